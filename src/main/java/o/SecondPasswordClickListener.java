/*
 * Handles the button click on the one-time password dialog. It posts a ClipboardCopyTask with the
 * task's code to the UI thread, then shows a success toast.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;

final class SecondPasswordClickListener implements View.OnClickListener {
    private SecondPasswordTask task;

    SecondPasswordClickListener(SecondPasswordTask secondPasswordTask) {
        this.task = secondPasswordTask;
    }

    @Override
    public final void onClick(View view) {
        String str = this.task.result.code;
        try {
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(str, null));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
        // The toast is shown even when posting the copy task failed.
        ToastHelper.INSTANCE.showOnUiThread(GeneralActivity.currentActivity, 1, "رمز یکبار مصرف در حافظه کپی شد", ToastHelper.ToastType.Success);
    }
}
