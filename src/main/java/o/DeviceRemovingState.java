/*
 * Removes the deactivated device from the device list on screen, but only when
 * ActiveDevicesActivity is the current activity. It posts work to the UI thread that drops the
 * first adapter entry whose deviceId equals dataRecord.key, refreshes the adapter and switches
 * between the list and the empty view. The answer bytes are decoded into a plain string response.
 * process itself always returns an empty string.
 */
package o;

import android.view.View;

import mobile.banking.activity.ActiveDevicesActivity;
import common.ErrorLogger;
import mobile.banking.activity.GeneralActivity;
import session.ActiveSession;

/** The answer handler of InActiveMBSDeviceRequest (its createAnswerHandler): the deactivated device leaves the list. */
public final class DeviceRemovingState extends ChannelAnswerHandler {

    @Override
    protected final FieldResponse decode(final byte[] data) {
        // new String(data) decodes with the platform default charset.
        return new FieldResponse(new String(data)) {
        };
    }


    public DeviceRemovingState(int taskType, byte[] buffer, ChannelAnswerHandler.Listener listener) {
        super(taskType, buffer, listener);
    }

    @Override
    protected final String process() throws Exception {
        try {
            final DeviceRemovingState task = this;

            // The activity type is checked when the work is posted, not when it runs.
            if (GeneralActivity.currentActivity instanceof ActiveDevicesActivity)
                GeneralActivity.currentActivity.runOnUiThread(new Thread() {

                    @Override
                    public void run() {
                        try {
                            ActiveDevicesActivity activity = (ActiveDevicesActivity) GeneralActivity.currentActivity;
                            String token = task.dataRecord.key;
                            // The loop stops at the first matching deviceId, so only one entry is
                            // removed even if several match.
                            for (int i = 0; i < activity.adapter.getCount(); i++) {
                                if (((ActiveSession) activity.adapter.getItem(i)).deviceId.equals(token)) {
                                    // The entry is removed from the items list directly, so
                                    // notifyDataSetChanged below is what makes the list redraw.
                                    activity.adapter.items.remove(i);
                                    break;
                                }
                            }
                            activity.adapter.notifyDataSetChanged();

                            // With no devices left, the list is hidden and the empty view is
                            // shown. otherLabel stays visible in both branches.
                            if (activity.adapter.getCount() == 0) {
                                activity.otherLabel.setVisibility(View.VISIBLE);
                                activity.listView.setVisibility(View.GONE);
                                activity.emptyView.setVisibility(View.VISIBLE);
                            } else {
                                activity.otherLabel.setVisibility(View.VISIBLE);
                                activity.listView.setVisibility(View.VISIBLE);
                                activity.emptyView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Failures inside the UI work are only logged and never reach the
                            // caller.
                            e.getMessage();
                            ErrorLogger.log();
                        }
                    }
                });
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }

        // The empty string is returned whether or not a UI update was posted.
        return "";
    }
}
