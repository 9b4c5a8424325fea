package mobile.banking.viewmodel;

import androidx.lifecycle.LiveData;

import o.OTPTransferRequestApiEntity;

/**
 * For its caller (DepositTransferConfirmActivity.initViewModel, switchMap over otpRequest):
 * for each one-time code request, the error that the view model's call posts when the bank refuses it.
 */
public class TransferOtpErrorSource implements kotlin.jvm.functions.Function1<OTPTransferRequestApiEntity, LiveData<String>> {
    private final TransferOtpViewModel viewModel;

    public TransferOtpErrorSource(TransferOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<String> invoke(OTPTransferRequestApiEntity request) {
        return viewModel.errorLiveData;
    }
}
