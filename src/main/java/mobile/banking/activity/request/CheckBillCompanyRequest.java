package mobile.banking.activity.request;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.CardTransactionWithSubTypeActivity;
import mobile.banking.activity.GeneralActivity;

import unnamed.CheckBillRequestData;
import unnamed.ErrorLogger;
import unnamed.InputUtils;
import unnamed.RequestData;
import exception.ServiceException;

public class CheckBillCompanyRequest extends CardTransactionWithSubTypeActivity {

    private static final String TAG = CheckBillCompanyRequest.class.getSimpleName();

    public String billNumber;
    public String paymentCode;

    @Override
    protected String getRequestType() {
        return null;
    }

    // Setter methods
    public void setBillNumber(String billNumber) {
        // Every stored value passes through InputUtils.normalize, so validation and the request
        // both see the normalized form.
        this.billNumber = InputUtils.normalize(billNumber);
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = InputUtils.normalize(paymentCode);
    }

    @Override
    protected void initContent() {
        prepareScreen();
        startTransaction();
    }

    @Override
    protected String validateInput() {
        // The bill field check runs first; when it fails, bill_Alert0 is returned and
        // validateTransaction is never called.
        if (!InputUtils.arePaymentFieldsValid(billNumber, paymentCode)) {
            return GeneralActivity.currentActivity.getResources().getString(R.string.bill_Alert0);
        }
        return validateTransaction();
    }

    @Override
    protected RequestData createRequestObject() {
        return new CheckBillRequestData();
    }

    /**
     * The casts rely on createRequestObject returning a CheckBillRequestData. Both bill fields are
     * set before the base preparation runs.
     */
    @Override
    protected void prepareRequest() {
        ((CheckBillRequestData) requestObject).setBillNumber(billNumber);
        ((CheckBillRequestData) requestObject).setPaymentCode(paymentCode);
        super.prepareRequest();
    }

    @Override
    protected boolean isSmsEnabled() {
        return false;
    }

    @Override
    protected void handleSmsResult() {
        prepareScreen();
        // A ServiceException from the base handling is logged and not rethrown, so the caller
        // continues normally.
        try {
            super.handleSmsResult();
        } catch (ServiceException e) {
            ErrorLogger.log(TAG, "handleSMSFailed", e);
        }
    }

    @Override
    protected void onFinish() {
        // A failure while persisting the bill number is swallowed so that super.onFinish still
        // always runs.
        try {
            InputUtils.persistBillNumber(billNumber);
        } catch (Exception e) {
            // Errors here are ignored
        }

        super.onFinish();
    }
}
