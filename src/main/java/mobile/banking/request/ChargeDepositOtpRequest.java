/*
 * Sends an OTP code for a charge paid from a deposit. The caller sets otpCode, depositId and
 * amount, and fillRequest copies them into ChargeDepositOtpData after the base fill. The
 * transaction is reportable, a failure keeps the screen open, and success dismisses progress and
 * shows the success alert.
 */
package mobile.banking.request;

import mb.ChargeDepositOtpData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class ChargeDepositOtpRequest extends TransactionWithSubTypeActivity {

    public String otpCode;
    public String depositId;
    public String amount;

    @Override
    public void fillRequest() {

        // The base fill runs first, so the three values copied afterwards are the ones left in the
        // body; unset ones are sent as null.
        super.fillRequest();

        ((ChargeDepositOtpData) request).otpCode = otpCode;
        ((ChargeDepositOtpData) request).depositId = depositId;
        ((ChargeDepositOtpData) request).amount = amount;
    }

    @Override
    public boolean isReportable() {
        return true;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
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
        return new ChargeDepositOtpData();
    }

    @Override
    public void onTransactionSuccess() {
        dismissProgress(false);
        showSuccessAlert();
    }
}
