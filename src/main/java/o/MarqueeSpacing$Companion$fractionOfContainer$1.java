/*
 * Hands the decoded session list to ActiveSessionsActivity through a static field and starts that
 * screen from the UI thread.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.ActiveSessionsActivity;
import mobile.banking.activity.GeneralActivity;

/** The answer handler of ActiveSessionsRequest (its createAnswerHandler): opens the list of the open sessions. */
public final class MarqueeSpacing$Companion$fractionOfContainer$1 extends ChannelAnswerHandler {

    public MarqueeSpacing$Companion$fractionOfContainer$1(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected final String process() throws Exception {
        // A current activity is required, because the runnable reads
        // GeneralActivity.currentActivity when it runs, not when it is posted.
        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(GeneralActivity.currentActivity, ActiveSessionsActivity.class);
                // The static field is filled before startActivity is called.
                ActiveSessionsActivity.sessions = ((PressElement) MarqueeSpacing$Companion$fractionOfContainer$1.this.parsedResult).asBinder;
                GeneralActivity.currentActivity.startActivity(intent);
            }
        });
        return "";
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        // The bytes are decoded in the platform default charset.
        return new PressElement(new String(data));
    }
}
