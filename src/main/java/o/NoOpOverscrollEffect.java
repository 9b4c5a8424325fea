/*
 * Turns a reply into a screen change. decode wraps the bytes, read as a default-charset string,
 * and process forwards the parsed value under "credit_card_report_result".
 */
package o;

import android.content.Intent;

import mobile.banking.activity.CreditCardReportActivity;
import mobile.banking.activity.CreditCardReportResultActivity;
import mobile.banking.activity.GeneralActivity;

/** The answer handler of CreditCardReportRequest (its createAnswerHandler): opens the report's result list. */
public final class NoOpOverscrollEffect extends ChannelAnswerHandler {
    public NoOpOverscrollEffect(int i, byte[] data, ChannelAnswerHandler.Listener callback) {
        super(i, data, callback);
    }

    @Override
    protected final String process() throws Exception {
        // Opens the result screen only while the current activity is a CreditCardReportActivity;
        // otherwise the reply is dropped, and an empty string is still returned.
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof CreditCardReportActivity)) {
            Intent intent = new Intent(GeneralActivity.currentActivity, CreditCardReportResultActivity.class);
            intent.putExtra("credit_card_report_result", ((ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1) this.parsedResult).asInterface);
            GeneralActivity.currentActivity.startActivity(intent);
        }
        return "";
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1(new String(data));
    }

    @Override
    protected final void onComplete() {
    }
}
