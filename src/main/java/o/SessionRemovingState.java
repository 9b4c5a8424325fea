package o;

import android.view.View;

import mobile.banking.activity.ActiveSessionsActivity;
import mobile.banking.activity.GeneralActivity;

public final class SessionRemovingState extends ResultTask {

    @Override
    protected final TaskResult createResult(final byte[] data) {
        return new ThemeTaskResult(ByteArrayUtils.read(data));
    }


    public SessionRemovingState(int taskType, byte[] buffer, ResultCodec codec) {
        super(taskType, buffer, codec);
    }

    @Override
    protected final String runInBackground() throws Exception {
        final SessionRemovingState task = this;

        // Same flow as the device screen: this is a no-op unless the sessions screen is current.
        if (GeneralActivity.currentActivity instanceof ActiveSessionsActivity)
            GeneralActivity.currentActivity.runOnUiThread(new Thread() {

                @Override
                public void run() {
                    // Nothing here catches exceptions, so a failure inside run() is raised on the
                    // UI thread.
                    ActiveSessionsActivity activity = (ActiveSessionsActivity) GeneralActivity.currentActivity;
                    String token = task.request.getToken();
                    // Removes at most one matching item. Breaking right after remove keeps the
                    // shifted next item from being skipped.
                    for (int i = 0; i < activity.adapter.getCount(); i++) {
                        if (((ActiveSessionItem) activity.adapter.getItem(i)).token.equals(token)) {
                            activity.adapter.items.remove(i);
                            break;
                        }
                    }
                    activity.adapter.notifyDataSetChanged();

                    if (activity.adapter.getCount() == 0) {
                        activity.listContainer.setVisibility(View.VISIBLE);
                        activity.listView.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.listContainer.setVisibility(View.VISIBLE);
                        activity.listView.setVisibility(View.VISIBLE);
                        activity.emptyView.setVisibility(View.GONE);
                    }
                }
            });

        return "";
    }
}
