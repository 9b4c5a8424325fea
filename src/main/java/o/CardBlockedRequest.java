package o;

import android.app.Activity;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mobile.banking.activity.GeneralActivity;
import service.ServiceLocator;
import service.TransactionService;

/**
 * Card-block request that is sent over the shared ConnectionHolder connection. Replies are parsed
 * into CardBlockResponse.
 * the answer handler of CardBlockRequest (o.ChannelAnswerHandler's steps; the answer read as SingleValueResponse).
 */
public final class CardBlockedRequest extends ChannelAnswerHandler {

    @Override
    protected final Class<? extends TransactionRecord> getResponseType() {
        return CardModelImpl.class;
    }

    @Override
    protected final String process() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        // Fixed success text, returned regardless of the response content.
        return "\u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f";
    }

    @Override
    protected final void saveRecord(TransactionService connection) throws Exception {
        connection.save(dataRecord);
    }

    @Override
    protected final TransactionService getReader() {
        // The store of CardBlockRequest's records (its createService).
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected final FieldResponse decode(byte[] bytes) {
        // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return new SingleValueResponse(new String(bytes));
    }

    public CardBlockedRequest(int i, byte[] payload, ChannelAnswerHandler.Listener callback) {
        super(i, payload, callback);
    }
}
