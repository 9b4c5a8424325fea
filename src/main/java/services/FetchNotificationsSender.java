package services;

import network.NotificationRequestSender;
import state.AppState;

/**
 * For its callers (DotinInboxListActivity's inbox pages and SettingListActivity's
 * notifications row: new FetchNotificationsSender().send(FetchNotificationByCountAndOffset payload, callback,
 * activity, false)): fetches a page of the user's notification messages; the callback gets the answer's JSON
 * array of messages as text (an empty answer is an empty list). A request that needs a login (the default)
 * goes only while a session is active and otherwise tells its callback so; public messages (needsLogin false)
 * go without one. The path is nowhere in the source (chosen).
 */
public class FetchNotificationsSender extends NotificationRequestSender {
    public boolean needsLogin = true;

    @Override
    protected String getUrl() {
        return super.getUrl() + "/notification/fetchNotificationByCountAndOffset";
    }

    @Override
    protected boolean isRequestEnabled() {
        if (needsLogin && !AppState.isSessionActive()) {
            listener.onFailure(context.getString(mob.banking.android.R.string.session_Expired));
            return false;
        }
        return true;
    }

    @Override
    protected boolean isListResponse() {
        return true;
    }
}
