package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

/**
 * Card-block request that is sent over the shared ConnectionHolder connection. Replies are parsed
 * into CardBlockResponse.
 */
public final class CardBlockedRequest extends BaseRequest {

    @Override
    protected final Class<? extends RequestMessage> getMessageClass() {
        return CardBlockMessage.class;
    }

    @Override
    protected final String getSuccessMessage() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        // Fixed success text, returned regardless of the response content.
        return "\u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f";
    }

    @Override
    protected final void sendRequest(Connection connection) throws Exception {
        connection.send(requestData);
    }

    @Override
    protected final Connection getConnection() {
        // The holder is created on first use and reused by later requests.
        if (ConnectionHolder.instance == null) {
            ConnectionHolder.instance = new ConnectionHolder();
        }
        return ConnectionHolder.instance.connection;
    }

    @Override
    protected final ResponseMessage parseResponse(byte[] bytes) {
        // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
        return new CardBlockResponse(new String(bytes));
    }

    public CardBlockedRequest(int i, byte[] payload, ResponseHandler.Callback callback) {
        super(i, payload, callback);
    }
}
