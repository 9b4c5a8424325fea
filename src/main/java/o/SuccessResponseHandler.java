package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

public final class SuccessResponseHandler extends MessageResponseHandler {
    @Override // o.MessageResponseHandler
    protected final boolean onConnected() {
        return false;
    }

    public SuccessResponseHandler(int i, byte[] bytes, ResponseDispatcher.Callback callback) {
        super(i, bytes, callback);
    }

    /**
     * The result is two lines: a fixed first line, then a fixed label, " : " and str passed
     * through TextFormatter.format.
     */
    @Override // o.MessageResponseHandler
    protected final String buildMessage(String str) {
        Activity activity = GeneralActivity.currentActivity;
        StringBuilder builder = new StringBuilder();
        Activity activity2 = GeneralActivity.currentActivity;
        builder.append("درخواست با موفقیت ثبت شد\n");
        builder.append("شماره پیگیری");
        builder.append(" : ");
        builder.append(TextFormatter.format(str));
        return builder.toString();
    }
}
