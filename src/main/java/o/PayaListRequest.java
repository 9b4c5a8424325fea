package o;

import android.content.Context;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PayaListResultActivity;

/**
 * Shows the Paya list result screen built from the raw response text.
 */
public final class PayaListRequest extends TextRequest {
    public PayaListRequest(int i, byte[] bArr, RequestEvents.ResponseListener responseListener) {
        super(i, bArr, responseListener);
    }

    @Override
    protected final TaskResult parse(byte[] bArr) {
        // The bytes are decoded with the platform default charset.
        return new PayaResult(new String(bArr));
    }

    @Override
    protected final String execute() throws Exception {
        // The payload reaches the activity through a static field, so it is set before the
        // activity starts.
        PayaListResultActivity.resultData = ((PayaResult) this.response).payload;
        Context context = GeneralActivity.currentActivity;
        context.startActivity(new Intent(context.getApplicationContext(), PayaListResultActivity.class));
        return "";
    }

    @Override
    protected final String getText() {
        String body = this.response.getBody();
        // Error-code bodies become translated messages, and any other body is returned unchanged.
        return UiUtils.isErrorCode(body) ? ErrorCodeMessages.translate(body) : body;
    }

    @Override
    protected final String process(String str) {
        return ErrorCodeMessages.translate(str);
    }
}
