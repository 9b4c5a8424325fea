package mobile.banking.request;

import mb.CardLimitationDeleteData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

/**
 * Deletes a card limitation by both limitId and limitRecId. Both are copied after the base fill.
 */
public class CardLimitationDeleteRequest extends TransactionWithSubTypeActivity {

    public String limitId;
    public long limitRecId;

    @Override
    public void fillRequest() {

        super.fillRequest();

        ((CardLimitationDeleteData) request).limitId = limitId;
        ((CardLimitationDeleteData) request).limitRecId = limitRecId;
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
