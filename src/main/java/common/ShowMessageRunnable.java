package common;

import mob.banking.android.R;
import mobile.banking.activity.ShaparakCardListActivity;
import mobile.banking.util.DialogUtil;

/**
 * A closure of its caller (ShaparakCardListActivity.showCardMessage, run on the UI
 * thread): shows the screen's message in a message box with an ok button.
 */
public final class ShowMessageRunnable implements Runnable {
    private final ShaparakCardListActivity activity;
    private final String message;

    public ShowMessageRunnable(ShaparakCardListActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        DialogUtil.showMessage(message, null, activity.getString(R.string.cmd_Ok), null);
    }
}
