package mobile.banking.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Local broadcasts to the front screen (registered by GeneralActivity on resume): each one makes it check its session, then hands it to the screen. */
final class SessionReceiver extends BroadcastReceiver {
    private final GeneralActivity activity;

    SessionReceiver(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.checkSession();
        activity.onMessageReceived(intent);
    }
}
