/*
 * Dialog click listener for a report screen. Unless
 * TransformEvent$TransformStopped.onConnectionSuspended returns true, it shows a fixed Persian
 * wait message through that class. It then starts a new thread running ReportMainActivityRunnable
 * for the activity.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.activity.ReportMainActivity;

public final class PleaseWaitClickListener implements DialogInterface.OnClickListener {
    private ReportMainActivity activity;

    public PleaseWaitClickListener(ReportMainActivity reportMainActivity) {
        this.activity = reportMainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        final ReportMainActivity reportMainActivity = this.activity;
        try {
            if (!TransformEvent$TransformStopped.onConnectionSuspended()) {
                TransformEvent$TransformStopped.onTransact(reportMainActivity, "لطفا منتظر بمانید ...");
                TransformEvent$TransformStopped.read("لطفا منتظر بمانید ...");
            }
            // The work runs on a separate thread, and the click handler returns without waiting
            // for it.
            new Thread(new ReportMainActivityRunnable(reportMainActivity)).start();
        } catch (Exception e) {
            try {
                e.getMessage();
                NoOpLogger.log();
            } catch (Exception e2) {
                e2.getMessage();
                NoOpLogger.log();
            }
        }
    }
}
