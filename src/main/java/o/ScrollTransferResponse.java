package o;

import android.app.Activity;

import entity.AccountType;
import mobile.banking.activity.GeneralActivity;
import util.DigitNormalizer;

/**
 * Same two-line text as InterbankTransferMessage, the tracking number through DigitNormalizer.
 */
public final class ScrollTransferResponse extends TrackingResultHandler {
    public ScrollTransferResponse(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    /** A Pol transfer's state is not known from this answer (the state inquiry, o.ScrollTransferHandler, gives it): "8", waiting for Pol, in place of the channel's success code. */
    @Override
    protected final void prepareReport(AccountType report) {
        report.statusCode = "8";
    }

    @Override
    protected final String buildTrackingMessage(String str) {
        StringBuilder sb = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        // The trailing newline puts the label and number on their own line.
        sb.append("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0648\u0627\u0644\u0647 \u0628\u06cc\u0646 \u0628\u0627\u0646\u06a9\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n");
        Activity activity1 = GeneralActivity.currentActivity;
        StringBuilder append = sb.append("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc : ");
        String normalizeDigits = DigitNormalizer.normalize(str);
        append.append(normalizeDigits);
        return sb.toString();
    }
}
