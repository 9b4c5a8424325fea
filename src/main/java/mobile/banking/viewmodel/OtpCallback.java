/*
 * Takes the answer to a ceiling increase OTP request. It posts the masked mobile number from the
 * response to TransferCeilingViewModel.maskedMobileNumber, or posts the failure text to
 * otpErrorMessage, a channel separate from the general errorMessage.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mobile.banking.rest.entity.CeilingIncreaseOTPResponseModel;
import mobile.banking.rest.service.IResultCallback;

import common.ErrorLogger;

public class OtpCallback implements IResultCallback {
    private TransferCeilingViewModel viewModel;

    public OtpCallback(TransferCeilingViewModel transferCeilingViewModel) {
        this.viewModel = transferCeilingViewModel;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onFailure(Object obj) {
        try {
            // Failure text goes to otpErrorMessage only, so screens watching errorMessage do not
            // see OTP failures.
            this.viewModel.otpErrorMessage.postValue((String) obj);
        } catch (Exception e) {
            String message = e.getMessage();
            ErrorLogger.logException();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public final void onSuccess(Object obj) {
        try {
            // A reply that is not a CeilingIncreaseOTPResponseModel throws at the cast; it is
            // logged and maskedMobileNumber is left unchanged.
            this.viewModel.maskedMobileNumber.postValue(((CeilingIncreaseOTPResponseModel) obj).getMaskedMobileNumber());
        } catch (Exception e) {
            ErrorLogger.logEvent();
        }
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public int describeContents() {
        return 0;
    }

    @Override // mobile.banking.rest.service.IResultCallback
    public void writeToParcel(Parcel parcel, int i) {
    }
}
