/*
 * Builds the success text shown for an interbank transfer request from the tracking number that
 * TrackingResultHandler passes in: a fixed heading line, then a fixed label followed by that
 * number.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;
import util.DigitNormalizer;

public final class InterbankTransferMessage extends TrackingResultHandler {
    public InterbankTransferMessage(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final String buildTrackingMessage(String str) {
        StringBuilder sb = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        sb.append("\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0648\u0627\u0644\u0647 \u0628\u06cc\u0646 \u0628\u0627\u0646\u06a9\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n");
        Activity activity1 = GeneralActivity.currentActivity;
        // StringBuilder.append returns the same builder, so append is sb and the number added
        // through it follows the label in the one string returned.
        StringBuilder append = sb.append("\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc : ");
        // The number goes through DigitNormalizer first; the newline in the first literal
        // keeps the label and number on a second line.
        String normalizeDigits = DigitNormalizer.normalize(str);
        append.append(normalizeDigits);
        return sb.toString();
    }
}
