package o;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mobile.banking.application.MobileApplication;

/**
 * For its receiver (ChequeBookListActivity, action "actionChequeBookRegisterCanceled" with
 * "uniqueId"): the answer handler of ChequeBookCancelRequest (its createAnswerHandler). The id of the cancelled
 * request is the one that was sent (the request's record keeps it).
 */
public final class ChequeBookCancelHandler extends ChannelAnswerHandler {

    public ChequeBookCancelHandler(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected String process() throws Exception {
        Intent intent = new Intent();
        intent.setAction("actionChequeBookRegisterCanceled");
        intent.putExtra("uniqueId", dataRecord.requestData);
        LocalBroadcastManager.getInstance(MobileApplication.getContext()).sendBroadcast(intent);
        return "";
    }

    @Override
    protected FieldResponse decode(byte[] data) {
        return new FieldResponse(new String(data)) {
        };
    }
}
