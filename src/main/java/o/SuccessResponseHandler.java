package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;
import util.DigitNormalizer;

public final class SuccessResponseHandler extends TrackingResultHandler {
    public SuccessResponseHandler(int i, byte[] bytes, ChannelAnswerHandler.Listener callback) {
        super(i, bytes, callback);
    }

    /**
     * The result is two lines: a fixed first line, then a fixed label, " : " and str passed
     * through DigitNormalizer.normalize.
     */
    @Override // o.TrackingResultHandler
    protected final String buildTrackingMessage(String str) {
        Activity activity = GeneralActivity.currentActivity;
        StringBuilder builder = new StringBuilder();
        Activity activity2 = GeneralActivity.currentActivity;
        builder.append("درخواست با موفقیت ثبت شد\n");
        builder.append("شماره پیگیری");
        builder.append(" : ");
        builder.append(DigitNormalizer.normalize(str));
        return builder.toString();
    }
}
