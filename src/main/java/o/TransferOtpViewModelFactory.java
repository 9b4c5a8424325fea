/*
 * ViewModelProvider factory that builds TransferOtpViewModel from the stored Application and
 * TouchSlopHandler. The constructor arguments must be non-null, and so must the requested class.
 */
package o;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.viewmodel.TransferOtpViewModel;

public final class TransferOtpViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final TouchSlopHandler handler;

    public TransferOtpViewModelFactory(Application application, TouchSlopHandler touchSlopHandler) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(touchSlopHandler, "");
        this.application = application;
        this.handler = touchSlopHandler;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass, "");
        // Any class that TransferOtpViewModel is assignable to passes, including ViewModel itself.
        // Every other class throws IllegalArgumentException, and the cast to T is unchecked.
        if (!modelClass.isAssignableFrom(TransferOtpViewModel.class)) {
            throw new IllegalArgumentException("unknown exception");
        }
        return (T) new TransferOtpViewModel(this.application, this.handler);
    }
}
