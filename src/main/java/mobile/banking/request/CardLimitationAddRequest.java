package mobile.banking.request;

import mb.CardLimitationAddData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

/**
 * Adds a card limitation. The public fields are copied into the request as they stand when
 * fillRequest runs, so they must be set beforehand.
 */
public class CardLimitationAddRequest extends TransactionWithSubTypeActivity {
    public String limitType;
    public String limitNote;
    public String limitValue;
    public int limitPeriod;
    public int limitCount;
    public String limitReason;
    public String[] limitCodes;
    public String[] limitNames;

    @Override
    public void fillRequest() {

        // The base fill runs first, so the limitation values assigned after it are the ones the
        // request carries.
        super.fillRequest();

        ((CardLimitationAddData) request).limitType = limitType;
        ((CardLimitationAddData) request).limitValue = limitValue;
        ((CardLimitationAddData) request).limitCodes = limitCodes;
        ((CardLimitationAddData) request).limitNames = limitNames;
        ((CardLimitationAddData) request).limitCount = limitCount;
        ((CardLimitationAddData) request).limitReason = limitReason;
        ((CardLimitationAddData) request).limitPeriod = limitPeriod;
        ((CardLimitationAddData) request).limitNote = limitNote;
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
     * Finishing only dismisses the progress dialog, and the activity stays open.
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
        return new CardLimitationAddData();
    }
}
