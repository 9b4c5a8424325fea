package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

import common.BaseViewModel;

/**
 * Holds the three LiveData fields written by the menu inquiry callbacks: inquiry result, error
 * text and loading flag.
 */
public final class SayadChequeInquiryMenuViewModel extends BaseViewModel {

    public final MutableLiveData<SayadChequeInquiryResponseModel> inquiryResult;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> loading;

    public SayadChequeInquiryMenuViewModel(Application application) {
        super(application);

        inquiryResult = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        loading = new MutableLiveData<>();
    }

    /**
     * These static accessors give the callbacks the fields. The return type is raw
     * MutableLiveData, so posted values are not type-checked.
     */
    public static final MutableLiveData getLoading(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.loading;
    }

    public static final MutableLiveData getInquiryResult(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.inquiryResult;
    }

    public static final MutableLiveData getErrorMessage(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.errorMessage;
    }
}
