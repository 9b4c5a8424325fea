/*
 * Hands the decoded device list to ActiveDevicesActivity through a static field and starts that
 * screen from the UI thread.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.ActiveDevicesActivity;
import mobile.banking.activity.GeneralActivity;

/** The answer handler of ActiveMBSDevicesRequest (its createAnswerHandler): opens the list of the active devices. */
public final class MarqueeSpacing extends ChannelAnswerHandler {

    public MarqueeSpacing(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected final String process() throws Exception {
        // There are two guards. The outer one catches failures in posting the runnable, such as a
        // null current activity, and the inner one catches failures during the UI-thread work.
        // Both call the logger, and the answer still returns "".
        try {
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    try {
                        Intent intent = new Intent(GeneralActivity.currentActivity, ActiveDevicesActivity.class);
                        // The static field is set before startActivity is called.
                        ActiveDevicesActivity.sessions = ((ReadElement) MarqueeSpacing.this.parsedResult).read;
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.onTransact();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.onTransact();
        }
        return "";
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new ReadElement(new String(data));
    }
}
