package common;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatnaListResultActivity;

public final class SatnaListHandler extends RequestTask {
    public SatnaListHandler(int i, byte[] payload, RequestManager.Callback callback) {
        super(i, payload, callback);
    }

    @Override
    protected final String onSuccess() throws Exception {
        // The result is handed over through a static field. It must be set before the activity
        // starts, because the activity reads it from there.
        SatnaListResultActivity.resultData = ((SatnaListResponse) this.response).result;
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SatnaListResultActivity.class));
        // An empty string means there is no message to show after success.
        return "";
    }

    @Override
    protected final String getMessageText() {
        String text = this.response.getText();
        // Error codes are mapped to their message text, and any other text is shown as received.
        return UiUtils.isErrorCode(text) ? ErrorCodeMessages.getMessage(text) : text;
    }

    @Override
    protected final String convertMessage(String str) {
        return ErrorCodeMessages.getMessage(str);
    }

    @Override
    protected final HoverEntryBase parseResponse(byte[] payload) {
        // Bytes are decoded with the platform default charset.
        return new SatnaListResponse(new String(payload));
    }

    @Override
    protected final void onFinished() {
    }
}
