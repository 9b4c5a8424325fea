package o;

import android.content.Intent;

import common.SessionData;
import mobile.banking.activity.CreditCardActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * For its caller (CreditCardListRequest's createAnswerHandler, sent by the settings' credit
 * card row): the customer's credit cards become the session's (SessionData.getCreditCards, which the row and the
 * card pickers read) and the credit card screen opens, as the row opens it once the list is filled.
 */
public final class CreditCardListHandler extends ChannelAnswerHandler {

    public CreditCardListHandler(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final String process() throws Exception {
        SessionData.getCreditCards().clear();
        SessionData.getCreditCards().addAll(((CreditCardListResponse) this.parsedResult).cards);
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity, CreditCardActivity.class));
        return "";
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new CreditCardListResponse(new String(data));
    }
}
