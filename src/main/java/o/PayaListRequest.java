/*
 * Handles a Paya list answer by decoding the raw bytes into a PayaResult. On processing, the
 * payload is stored on PayaListResultActivity and that screen is started from the current
 * activity. Failure text is translated through the error-code table or shown as received.
 */
package o;

import android.content.Context;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayaListResultActivity;

public final class PayaListRequest extends ChannelAnswerHandler {
    public PayaListRequest(int i, byte[] bArr, ChannelAnswerHandler.Listener responseListener) {
        super(i, bArr, responseListener);
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new PayaResult(new String(bArr));
    }

    @Override
    protected final String process() throws Exception {
        PayaListResultActivity.results = ((PayaResult) this.parsedResult).payload;
        Context context = GeneralActivity.currentActivity;
        context.startActivity(new Intent(context.getApplicationContext(), PayaListResultActivity.class));
        return "";
    }

    @Override
    protected final String fallback() {
        String body = this.parsedResult.message;
        // A numeric body is treated as an error code and translated, so "12" becomes its mapped
        // message while plain text passes through.
        return UiUtils.isNumeric(body) ? ErrorCodeMessages.messageFor(body) : body;
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }
}
