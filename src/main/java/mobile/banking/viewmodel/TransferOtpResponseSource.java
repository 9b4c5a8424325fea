package mobile.banking.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import o.OTPTransferRequestApiEntity;
import support.TransferOtpResponse;

/**
 * For its caller (DepositTransferConfirmActivity.initViewModel, switchMap over otpRequest):
 * for each one-time code request, the bank's answer (where the code went): observing it starts the view model's
 * call for that request (TransferOtpViewModel.result) and yields what the call posts.
 */
public class TransferOtpResponseSource implements kotlin.jvm.functions.Function1<OTPTransferRequestApiEntity, LiveData<TransferOtpResponse>> {
    private final TransferOtpViewModel viewModel;

    public TransferOtpResponseSource(TransferOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<TransferOtpResponse> invoke(OTPTransferRequestApiEntity request) {
        return Transformations.switchMap(viewModel.result, job -> viewModel.responseLiveData);
    }
}
