package mobile.banking.activity.request;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import mobile.banking.activity.GeneralActivity;

import common.CheckBillCompanyState;
import message.TransactionRequest;
import o.BillHelper;
import unnamed.ErrorLogger;
import util.DigitNormalizer;
import exception.ServiceException;

public class CheckBillCompanyRequest extends CardTransactionWithSubTypeActivity {

    private static final String TAG = CheckBillCompanyRequest.class.getSimpleName();

    public String billNumber;
    public String paymentCode;

    @Override
    protected String getTransactionTypeCode() {
        return null;
    }

    // Setter methods
    public void setBillNumber(String billNumber) {
        // Every stored value passes through DigitNormalizer.normalize, so validation and the request
        // both see the normalized form.
        this.billNumber = DigitNormalizer.normalize(billNumber);
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = DigitNormalizer.normalize(paymentCode);
    }

    @Override
    public void onTransactionSuccess() {
        if (isAnswerRefused()) return;
        dismissProgress();
        showSuccessAlert();
    }

    @Override
    public String getValidationError() {
        // The bill field check runs first; when it fails, bill_Alert0 is returned and
        // the base's checks are never called.
        if (!BillHelper.isValidPair(billNumber, paymentCode)) {
            return GeneralActivity.currentActivity.getResources().getString(R.string.bill_Alert0);
        }
        return super.getValidationError();
    }

    @Override
    public TransactionRequest createRequest() {
        return new CheckBillCompanyState();
    }

    /** The bank's answer (the checked bill) goes to the app's answer handler of this request. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CheckBillCompanyHandler(transaction.getRecId(), answer, null);
    }

    /**
     * The casts rely on createRequest returning a CheckBillCompanyState. Both bill fields are
     * set before the base fills the common fields.
     */
    @Override
    public void fillRequest() {
        ((CheckBillCompanyState) request).billId = billNumber;
        ((CheckBillCompanyState) request).paymentId = paymentCode;
        super.fillRequest();
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public void handleSendFailure() {
        dismissProgress();
        // A ServiceException from the base handling is logged and not rethrown, so the caller
        // continues normally.
        try {
            super.handleSendFailure();
        } catch (ServiceException e) {
            ErrorLogger.log(TAG, "handleSMSFailed", e);
        }
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // A failure while persisting the bill number is swallowed so that super.prepareTransaction still
        // always runs.
        try {
            BillHelper.saveBill(billNumber);
        } catch (Exception e) {
            // Errors here are ignored
        }

        super.prepareTransaction();
    }
}
