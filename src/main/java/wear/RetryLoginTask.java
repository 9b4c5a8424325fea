package wear;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.service.WatchLoginRequest;
import state.AppState;

/**
 * For its caller (mobile.banking.service.ListenerService, which posts it 1000 ms after a watch
 * request that found no session): retries the watch's login, as the listener sends it (WatchLoginRequest through a
 * view tagged "ok" on the current screen), once the session and its user token are there; else nothing is sent.
 */
public class RetryLoginTask implements Runnable {

    @Override
    public void run() {
        try {
            if (AppState.sessionKey != null && AppState.userToken != null && GeneralActivity.currentActivity != null) {
                View view = new View(GeneralActivity.currentActivity);
                view.setTag("ok");
                new WatchLoginRequest().onClick(view);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
