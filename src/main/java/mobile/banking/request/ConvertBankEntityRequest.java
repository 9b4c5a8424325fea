package mobile.banking.request;

import exception.ServiceException;

import request.CardRequest;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

/**
 * Its body is a CardRequest with request type 0 and no card number. Finishing only dismisses the
 * progress dialog.
 */
public class ConvertBankEntityRequest extends TransactionWithSubTypeActivity {

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }


    @Override
    public String getScreenTitle() {
        return null;
    }


    @Override
    public TransactionRequest createRequest() {
        return new CardRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The request data can't be built here; this always ends in a NullPointerException.
        new StringBuilder().append((String) null).append("#");
        throw null;
    }

    @Override
    public void fillRequest() {
        CardRequest cardRequest = (CardRequest) request;

        cardRequest.requestType = 0;
        cardRequest.cardNumber = null;

        super.fillRequest();
    }

    @Override
    public void finishActivity() {
        dismissProgress(false);
    }
}
