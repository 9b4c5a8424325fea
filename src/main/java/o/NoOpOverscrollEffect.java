package o;

import android.content.Intent;

import mobile.banking.activity.CreditCardReportActivity;
import mobile.banking.activity.CreditCardReportResultActivity;
import mobile.banking.activity.GeneralActivity;

public final class NoOpOverscrollEffect extends getScrollerState {
    public NoOpOverscrollEffect(int i, byte[] data, setReversed.read callback) {
        super(i, data, callback);
    }

    @Override
    protected final String RemoteActionCompatParcelizer() throws Exception {
        // The result screen opens only while the current activity is CreditCardReportActivity;
        // otherwise the response is dropped.
        if (GeneralActivity.currentActivity != null && (GeneralActivity.currentActivity instanceof CreditCardReportActivity)) {
            Intent intent = new Intent(GeneralActivity.currentActivity, CreditCardReportResultActivity.class);
            // The parsed asInterface field travels under the "credit_card_report_result" extra.
            intent.putExtra("credit_card_report_result", ((ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1) this.onConnected).asInterface);
            GeneralActivity.currentActivity.startActivity(intent);
        }
        return "";
    }

    @Override
    protected final HoverEntryBase onTransact(byte[] data) {
        // Parses the response from raw bytes using the platform default charset.
        return new ClickableKt$clickable_XHw0xAI$$inlined$debugInspectorInfo$1(new String(data));
    }

    @Override
    protected final void onTransact() {
    }
}
