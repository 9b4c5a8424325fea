/*
 * Builds and shows a confirmation message box whose message and button label come from string
 * resources. Its single positive button is wired to a new ClearReportsConfirmListener, which
 * handles the confirmation.
 */
package o;

import mobile.banking.activity.ReportMainActivity;
import mobile.banking.dialog.MessageBoxController;

/**
 * Shows the confirmation message box for clearing all reports.
 */
public final class ClearReportRunnable implements Runnable {
    /**
     * Current activity instance.
     */
    private ReportMainActivity activity;

    @Override
    public final void run() {
        MessageBox.Builder builder = ReportMainActivity.createMessageBuilder();
        MessageBoxController.Params params = builder.params;
        // Each text is resolved through the context held in the builder params before show is
        // called.
        params.message = params.context.getText(mob.banking.android.R.string.clearAllReportAlert2);
        ClearReportsConfirmListener positiveBtnListener = new ClearReportsConfirmListener();
        MessageBoxController.Params params2 = builder.params;
        params2.positiveButtonText = params2.context.getText(mob.banking.android.R.string.cmd_Ok);
        // A fresh listener is created on every run, so each box that is shown gets its own
        // handler.
        builder.params.positiveButtonListener = positiveBtnListener;
        builder.params.showPositiveButton = true;
        builder.show();
    }

    /**
     * Initialize clear runnable.
     *
     * @param activity current activity instance.
     */
    public ClearReportRunnable(ReportMainActivity activity) {
        this.activity = activity;
    }
}
