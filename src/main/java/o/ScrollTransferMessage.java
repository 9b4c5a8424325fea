/*
 * Handles the answer to a periodic transfer request. The decoded PeriodicTransferResponse goes
 * through TrackingResultHandler, and the text shown on success is one fixed string.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

/**
 * The response is decoded with ByteDecoder.decode into a PeriodicTransferResponse.
 */
public final class ScrollTransferMessage extends TrackingResultHandler {
    public ScrollTransferMessage(int i, byte[] bArr, ChannelAnswerHandler.Listener callback) {
        super(i, bArr, callback);
    }

    /**
     * The tracking number in str is not put into the text, so every successful request gets the
     * same message, unlike InterbankTransferMessage, which appends the number.
     */
    @Override
    protected final String buildTrackingMessage(String str) {
        Activity activity = GeneralActivity.currentActivity;
        return "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0633\u0627\u06cc\u0631\u060c \u0645\u0646\u0648\u06cc \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new PeriodicTransferResponse(ByteDecoder.decode(bArr));
    }
}
