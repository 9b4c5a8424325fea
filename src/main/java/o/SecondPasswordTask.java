/*
 * A Runnable run on the UI thread that shows the one-time password in a message dialog. The
 * dialog's click listener copies the code to the clipboard.
 */
package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

final class SecondPasswordTask implements Runnable {
    /**
     * The click listener reads the code to copy from here.
     */
    final OtpResponse result;
    private SecondPasswordRequest request;

    SecondPasswordTask(SecondPasswordRequest secondPasswordRequest, OtpResponse secondPasswordResponse) {
        this.request = secondPasswordRequest;
        this.result = secondPasswordResponse;
    }

    @Override
    public final void run() {
        Activity activity = GeneralActivity.currentActivity;
        UiUtils.showMessageDialog("رمز دوم پویا (کارت)", this.result.code, true, new SecondPasswordClickListener(this), GeneralActivity.currentActivity, false);
    }
}
