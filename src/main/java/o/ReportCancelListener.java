/*
 * Click handler on the report list that either processes the selected reports or, when nothing is
 * selected, asks for confirmation in a warning dialog. The activity's reportOptions.enabled flag
 * picks the path: it chooses the alert text, the confirming listener class, and the boolean passed
 * to processReports.
 */
package o;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ReportListActivity;
import mobile.banking.dialog.MessageBoxController;

public final class ReportCancelListener implements View.OnClickListener {
   private ReportListActivity activity;

   @Override
   public final void onClick(View view) {
      ReportListActivity act = this.activity;
      if (act.reportOptions.enabled) {

         // An empty selection never reaches processReports directly; the user must confirm in the
         // dialog, whose OK button runs ReportListConfirmListener with the activity.
         if (act.selection.length() == 0) {
            // The dialog is attached to the globally tracked current activity rather than to this
            // listener's activity.
            MessageDialog.Builder alertDialog = new MessageDialog.Builder(GeneralActivity.currentActivity);
            MessageBoxController.Params messageParams = alertDialog.params;
            messageParams.message = messageParams.context.getText(mob.banking.android.R.string.report_Alert8);
            MessageBoxController.Params cancelParams = alertDialog.params;
            cancelParams.negativeText = cancelParams.context.getText(mob.banking.android.R.string.cmd_Cancel);
            alertDialog.params.negativeListener = null;
            ReportListConfirmListener listener = new ReportListConfirmListener(act);
            MessageBoxController.Params okParams = alertDialog.params;
            okParams.positiveText = okParams.context.getText(mob.banking.android.R.string.cmd_Ok);
            alertDialog.params.positiveListener = listener;
            alertDialog.params.useWarningStyle = true;
            alertDialog.show();
         } else {
            act.processReports(true);
         }
      } else {

         // Same dialog shape as the enabled branch, but with report_Alert2 and
         // ReportListAlertListener, so the two modes confirm through different listeners.
         if (act.selection.length() == 0) {
            MessageDialog.Builder alertDialog = new MessageDialog.Builder(GeneralActivity.currentActivity);
            MessageBoxController.Params messageParams = alertDialog.params;
            messageParams.message = messageParams.context.getText(mob.banking.android.R.string.report_Alert2);
            MessageBoxController.Params cancelParams = alertDialog.params;
            cancelParams.negativeText = cancelParams.context.getText(mob.banking.android.R.string.cmd_Cancel);
            alertDialog.params.negativeListener = null;
            ReportListAlertListener listener = new ReportListAlertListener(act);
            MessageBoxController.Params okParams = alertDialog.params;
            okParams.positiveText = okParams.context.getText(mob.banking.android.R.string.cmd_Ok);
            alertDialog.params.positiveListener = listener;
            alertDialog.params.useWarningStyle = true;
            alertDialog.show();
         } else {
            // Passes false here against true in the enabled branch, mirroring the flag.
            act.processReports(false);
         }

      }
   }

   public ReportCancelListener(ReportListActivity activity) {
      this.activity = activity;
   }
}
