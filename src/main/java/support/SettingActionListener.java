package support;

import mobile.banking.activity.SettingListActivity;

/**
 * For its caller (SettingListActivity.updateSetting: the permission that the SMS
 * connection needs was refused): the setting is left as it was and the list shows it again.
 */
public class SettingActionListener implements Runnable {
    private final SettingListActivity activity;

    public SettingActionListener(SettingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshList();
    }
}
