/*
 * Decodes the answer bytes into a CreditCardDetailMessage, then swaps the current screen for
 * CreditCardRequestActivity carrying the decoded detail.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.CreditCardRequestActivity;
import mobile.banking.activity.GeneralActivity;

/** The answer handler of CreditCardAccountDetailRequest (its createAnswerHandler): opens the card's payment screen. */
public final class CreditCardDetailAction extends ChannelAnswerHandler {
    public CreditCardDetailAction(int i, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(i, data, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // new String(data) uses the platform default charset.
        return new CreditCardDetailMessage(new String(data));
    }

    @Override
    protected final String process() throws Exception {
        // finish() only marks the activity to close, so it can still serve as the context for the
        // intent and startActivity below.
        GeneralActivity.currentActivity.finish();
        Intent intent = new Intent(GeneralActivity.currentActivity, CreditCardRequestActivity.class);
        intent.putExtra("credit_card_detail", ((CreditCardDetailMessage) parsedResult).detail);
        GeneralActivity.currentActivity.startActivity(intent);
        // The empty string is the processing result handed back to the ChannelAnswerHandler
        // machinery.
        return "";
    }
}
