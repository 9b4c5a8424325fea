package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

/**
 * For its caller, SayadChequeStatusActivity: makes the status screen's view model with the
 * inquiry's answer that the screen was opened with (as o.TransferOtpViewModelFactory does for its view model).
 */
public final class SayadChequeStatusViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final SayadChequeInquiryResponseModel inquiryResponse;

    public SayadChequeStatusViewModelFactory(Application application, SayadChequeInquiryResponseModel inquiryResponse) {
        this.application = application;
        this.inquiryResponse = inquiryResponse;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(SayadChequeStatusViewModel.class)) {
            throw new IllegalArgumentException("unknown view model " + modelClass.getName());
        }
        return (T) new SayadChequeStatusViewModel(application, inquiryResponse);
    }
}
