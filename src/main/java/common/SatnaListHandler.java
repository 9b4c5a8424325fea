/*
 * Handles a channel answer for the Satna list. decode turns the payload into a SatnaListResponse,
 * process hands its result to SatnaListResultActivity and opens that screen, and fallback turns
 * the response text into a message, looking numeric codes up in ErrorCodeMessages.
 */
package common;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SatnaListResultActivity;
import o.ChannelAnswerHandler;
import o.ErrorCodeMessages;
import o.FieldResponse;
import o.UiUtils;

public final class SatnaListHandler extends ChannelAnswerHandler {
    public SatnaListHandler(int i, byte[] payload, ChannelAnswerHandler.Listener callback) {
        super(i, payload, callback);
    }

    @Override
    protected final String process() throws Exception {
        // The list goes into a static field before the activity starts, so it is already set by
        // the time the new screen is created.
        SatnaListResultActivity.items = ((SatnaListResponse) this.parsedResult).result;
        GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), SatnaListResultActivity.class));
        return "";
    }

    @Override
    protected final String fallback() {
        String text = ((SatnaListResponse) this.parsedResult).getText();
        return UiUtils.isNumeric(text) ? ErrorCodeMessages.messageFor(text) : text;
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }

    @Override
    protected final FieldResponse decode(byte[] payload) {
        // The bytes are decoded with the platform default charset.
        return new SatnaListResponse(new String(payload));
    }

    @Override
    protected final void onComplete() {
    }
}
