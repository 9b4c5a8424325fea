/*
 * Sends a request that adds a limit to a card. The caller sets the public fields, fillRequest
 * copies them into the CardLimitationAddData built by createRequest, and the answer text is split
 * by o.ResponseTokens.split and turned into a support.LimitationCardItem for the listener.
 * Finishing only dismisses the progress dialog, and a failure leaves the screen open.
 */
package mobile.banking.request;

import mb.CardLimitationAddData;
import message.TransactionRequest;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public class CardLimitationAddRequest extends TransactionWithSubTypeActivity {
    public String periodType;
    public String cardNumber;
    public String amount;
    public int actionType;
    public int requestCode;
    public String limitReason;
    public String[] operationTypes;
    public String[] terminalTypes;

    @Override
    public void fillRequest() {

        // The base fill runs first and the eight fields are copied after it, so these values are
        // the ones left in the request body. Any field left unset is sent as null, or as 0 for the
        // two ints.
        super.fillRequest();

        ((CardLimitationAddData) request).periodType = periodType;
        ((CardLimitationAddData) request).amount = amount;
        ((CardLimitationAddData) request).operationTypes = operationTypes;
        ((CardLimitationAddData) request).terminalTypes = terminalTypes;
        ((CardLimitationAddData) request).requestCode = requestCode;
        ((CardLimitationAddData) request).limitReason = limitReason;
        ((CardLimitationAddData) request).actionType = actionType;
        ((CardLimitationAddData) request).cardNumber = cardNumber;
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
    public void finishActivity() {
        // The activity is not closed here; only the progress dialog is dismissed.
        dismissProgress(false);
    }

    @Override
    public boolean shouldFinishOnFail() {
        return false;
    }

    /** The bank's answer goes to the listener that CardLimitationAddActivity.sendRequest sets: the limitation added. */
    @Override
    public boolean answersListener() {
        return true;
    }

    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        // The item is built from the split answer tokens together with the constant 2.
        return new support.LimitationCardItem(o.ResponseTokens.split(answer.text), 2);
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardLimitationAddData();
    }
}
