/*
 * Lazily hands the view-model lazy the held activity's ViewModelStore, reading it on each invoke,
 * so the inquiry view model is kept in that activity's store.
 */
package mobile.banking.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BailInquiryActivity$StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    private ComponentActivity activity;

    public BailInquiryActivity$StoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
