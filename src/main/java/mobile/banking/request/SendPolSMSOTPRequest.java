/*
 * Sends a national code, phone number and one-time code in a SendPolSmsOtpData payload. All three
 * come from the constructor and are copied before the base fills the rest. The request is
 * reportable and keeps the screen open on failure. On success it dismisses progress and shows the
 * success alert with no refusal check.
 */
package mobile.banking.request;

import message.SendPolSmsOtpData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class SendPolSMSOTPRequest extends TransactionWithSubTypeActivity {

    public String nationalCode,phoneNumber,otpCode;

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public String getSessionError() {
        return super.getSessionError();
    }


    @Override
    public void fillRequest() {
        ((SendPolSmsOtpData) request).nationalCode = nationalCode;
        ((SendPolSmsOtpData) request).phoneNumber = phoneNumber;
        ((SendPolSmsOtpData) request).otpCode = otpCode;
        // The base runs after the three codes are set.
        super.fillRequest();
    }

    public SendPolSMSOTPRequest(String nationalCode, String phoneNumber, String otpCode) {

        this.nationalCode = nationalCode;
        this.phoneNumber = phoneNumber;
        this.otpCode = otpCode;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new SendPolSmsOtpData();
    }

    @Override
    public void onTransactionSuccess() {

        dismissProgress(false);
        showSuccessAlert();

    }
}
