package support;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.viewmodel.SayadChequeAcceptViewModel;

/**
 * For its caller, SayadChequeAcceptActivity: makes the screen's
 * SayadChequeAcceptViewModel with the inquiry answer that the screen is opened with (the cheque's
 * bank and Sayad id, sent with the holder's decision), as SayadChequeStatusViewModelFactory does
 * for the status screen.
 */
public final class ChequeViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final SayadChequeInquiryResponseModel inquiryResponse;

    public ChequeViewModelFactory(Application application, SayadChequeInquiryResponseModel inquiryResponse) {
        this.application = application;
        this.inquiryResponse = inquiryResponse;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(SayadChequeAcceptViewModel.class)) {
            throw new IllegalArgumentException("unknown view model " + modelClass.getName());
        }
        return (T) new SayadChequeAcceptViewModel(inquiryResponse, application);
    }
}
