package mobile.banking.request;

import mb.CardLimitationDeleteData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

/**
 * Deletes a card limitation by both cardNumber and limitationId. Both are copied after the base fill.
 */
public class CardLimitationDeleteRequest extends TransactionWithSubTypeActivity {

    public String cardNumber;
    public long limitationId;

    @Override
    public void fillRequest() {

        super.fillRequest();

        ((CardLimitationDeleteData) request).cardNumber = cardNumber;
        ((CardLimitationDeleteData) request).limitationId = limitationId;
    }

    @Override
    public boolean allowsSessionRetry() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    /**
     * Finishing only dismisses the progress dialog.
     */
    @Override
    public void finishActivity() {
        dismissProgress(false);
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardLimitationDeleteData();
    }
}
