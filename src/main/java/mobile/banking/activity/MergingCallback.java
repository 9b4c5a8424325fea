package mobile.banking.activity;

import android.app.Activity;

/**
 * For its caller (MergingCreateUserActivity: the OK of the message that answers the user
 * it created in the other bank): the merging flow is done, so the screen closes with RESULT_OK, as the merging
 * screen's own answers close it.
 */
public final class MergingCallback implements Runnable {
    private final Activity screen;

    public MergingCallback(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.setResult(Activity.RESULT_OK);
        screen.finish();
    }
}
