/*
 * Card transaction screen for a mobile line's bill. It checks the entered mobile number, sends it
 * as a string payload and records it as a card transaction. The bank's answer then goes to an
 * answer handler. Local number checks run before the base's checks. The transaction service comes
 * from the shared locator.
 */
package mobile.banking.activity.request;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.GeneralActivity;
import entity.CardModelImpl;
import entity.TransactionRecord;

import common.StringEncodedPayloadBuilder;
import message.TransactionRequest;
import service.TransactionService;
import exception.ServiceException;
import service.ServiceLocator;

public class MCIBillRequest extends CardTransactionActivity {

    public String mobileNumber;

    @Override
    protected String getTransactionTypeCode() {
        return null;
    }

    @Override
    public TransactionService createService() {
        // The store comes from the shared ServiceLocator instance.
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer stops here, before the progress is dismissed or the success alert is
        // shown.
        if (isAnswerRefused()) return;
        dismissProgress();
        showSuccessAlert();
    }

    @Override
    public String getValidationError() {
        // An empty or null number returns bill_Alert5. The second check is reached only with some
        // text, so it cannot see null.
        if (mobileNumber == null || mobileNumber.length() <= 0) {
            return GeneralActivity.currentActivity.getString(R.string.bill_Alert5);
        }
        // The number must be exactly 11 characters and start with "09". For example, "0912345678"
        // has only 10 characters, so it returns bill_Alert4 and the base's checks never run.
        if (mobileNumber.length() != 11 || !mobileNumber.startsWith("09")) {
            return GeneralActivity.currentActivity.getString(R.string.bill_Alert4);
        }
        return super.getValidationError();
    }

    @Override
    public TransactionRequest createRequest() {
        // The whole payload is the raw mobile number stored in the builder's value field.
        StringEncodedPayloadBuilder requestData = new StringEncodedPayloadBuilder();
        requestData.value = mobileNumber;
        return requestData;
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    /** The bank's answer (the line's bill) goes to the app's answer handler of a mobile bill's inquiry. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositBillPaymentRequest(transaction.getRecId(), answer, null);
    }

    @Override
    public void prepareTransaction() throws ServiceException {

        super.prepareTransaction();
    }
}
