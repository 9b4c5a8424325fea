package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

/**
 * The answer handler of a periodic transfer's cancel (PeriodicTransferListActivity.PeriodicTransferItemTransaction's
 * createAnswerHandler). On success this always returns one fixed message, whatever the parsed
 * CancelPeriodicTransferResponse holds.
 */
public final class ScrollOperationStatus extends ChannelAnswerHandler {
    public ScrollOperationStatus(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String process() throws Exception {
        Activity activity = GeneralActivity.currentActivity;
        return "\u0644\u063a\u0648 \u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.";
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        // new String(bArr) decodes with the platform default charset.
        return new CancelPeriodicTransferResponse(new String(bArr));
    }
}
