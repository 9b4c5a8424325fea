/*
 * Handles the bank's answer to a Satna transfer request. The decoded bytes become a
 * SingleValueResponse, and the tracking number is turned into a two-line confirmation text.
 */
package o;

import android.app.Activity;

import entity.AccountType;
import mobile.banking.activity.GeneralActivity;
import util.DigitNormalizer;

public final class SatnaTransferHandler extends TrackingResultHandler {
    @Override
    protected final void prepareReport(AccountType report) {
        // Every report passed through here has its amount forced to the string "0", whatever value
        // it held before.
        report.amount = "0";
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        // ByteDecoder.decode turns the raw bytes into the single value this response carries.
        return new SingleValueResponse(ByteDecoder.decode(bArr));
    }

    @Override
    protected final String buildTrackingMessage(String str) {
        StringBuilder builder = new StringBuilder();
        Activity activity = GeneralActivity.currentActivity;
        // The text has two lines: the success notice, then the tracking number formatted by
        // DigitNormalizer.
        StringBuilder builder1 = builder.append("درخواست ساتنا با موفقیت ثبت شد\n");
        Activity activity1 = GeneralActivity.currentActivity;
        return builder1.append("شماره پیگیری : ").append(DigitNormalizer.normalize(str)).toString();
    }

    public SatnaTransferHandler(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }
}
