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

    /** The bank's answer goes to the listener that CardLimitationReportActivity sets: the limitation deleted. */
    @Override
    public boolean answersListener() {
        return true;
    }

    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        return new support.LimitationCardItem(o.ResponseTokens.split(answer.text), 2);
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardLimitationDeleteData();
    }
}
