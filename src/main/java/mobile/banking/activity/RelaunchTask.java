package mobile.banking.activity;

import android.content.Intent;

/**
 * For its caller (FingerAuthenticationActivity.onCreate, when there is no session
 * and neither card login nor the widget mode is on, so the widget's request can't go on): the app starts
 * again from its launcher in a fresh task (its own start and login), and the fingerprint screen closes
 * without a prompt.
 */
final class RelaunchTask implements Runnable {
    private final FingerAuthenticationActivity activity;

    RelaunchTask(FingerAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
