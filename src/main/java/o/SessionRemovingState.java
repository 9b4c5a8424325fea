/*
 * Removes the ended session from the session list on screen, but only when ActiveSessionsActivity
 * is the current activity. It posts UI work that drops the first adapter entry whose sessionId
 * equals dataRecord.requestData, refreshes the adapter and toggles the list and empty views.
 * process always returns an empty string.
 */
package o;

import android.view.View;

import mobile.banking.activity.ActiveSessionsActivity;
import mobile.banking.activity.GeneralActivity;
import session.SessionInfo;

/** The answer handler of InActiveSessionRequest (its createAnswerHandler): the ended session leaves the list. */
public final class SessionRemovingState extends ChannelAnswerHandler {

    @Override
    protected final FieldResponse decode(final byte[] data) {
        // The answer bytes are decoded with the platform default charset.
        return new FieldResponse(new String(data)) {
        };
    }


    public SessionRemovingState(int taskType, byte[] buffer, ChannelAnswerHandler.Listener listener) {
        super(taskType, buffer, listener);
    }

    @Override
    protected final String process() throws Exception {
        final SessionRemovingState task = this;

        if (GeneralActivity.currentActivity instanceof ActiveSessionsActivity)
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {

                @Override
                public void run() {
                    // The activity may have changed between posting and running, so the type is
                    // checked again before the cast.
                    if (!(GeneralActivity.currentActivity instanceof ActiveSessionsActivity))
                        return;
                    ActiveSessionsActivity activity = (ActiveSessionsActivity) GeneralActivity.currentActivity;
                    String token = task.dataRecord.requestData;
                    // The loop stops at the first matching sessionId, so at most one entry is
                    // removed.
                    for (int i = 0; i < activity.sessionAdapter.getCount(); i++) {
                        if (((SessionInfo) activity.sessionAdapter.getItem(i)).sessionId.equals(token)) {
                            activity.sessionAdapter.items.remove(i);
                            break;
                        }
                    }
                    // The items list was changed directly, so the adapter must be told to redraw.
                    activity.sessionAdapter.notifyDataSetChanged();

                    // An empty adapter hides the list and shows the empty view. otherTextView
                    // stays visible either way.
                    if (activity.sessionAdapter.getCount() == 0) {
                        activity.otherTextView.setVisibility(View.VISIBLE);
                        activity.SessionListView.setVisibility(View.GONE);
                        activity.emptyListView.setVisibility(View.VISIBLE);
                    } else {
                        activity.otherTextView.setVisibility(View.VISIBLE);
                        activity.SessionListView.setVisibility(View.VISIBLE);
                        activity.emptyListView.setVisibility(View.GONE);
                    }
                }
            });

        // The same empty result is returned whether or not any UI work was posted.
        return "";
    }
}
