/*
 * Reacts to each state of the comment-save request on the invoice comment screen. It shows a
 * progress indicator while loading, and on success or error it dismisses the indicator before
 * showing a dialog or an error. On success it also copies the typed note into the shared report
 * invoice and stores that invoice in the list screen's cache.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.DepositInvoiceCommentGen2Activity;
import mobile.banking.activity.DepositInvoiceListActivityGen2;
import mobile.banking.activity.DepositInvoiceReportActivity;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.ProgressUtil;
import support.Resource;

public final class ResultStateObserver implements Observer {
    private DepositInvoiceCommentGen2Activity activity;

    public ResultStateObserver(DepositInvoiceCommentGen2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DepositInvoiceCommentGen2Activity depositInvoiceCommentGen2Activity = this.activity;
        Resource result = (Resource) obj;
        switch (result.status) {
            case LOADING:
                ProgressUtil.show(depositInvoiceCommentGen2Activity,
                        "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
                return;
            case SUCCESS:
                ProgressUtil.dismiss();
                AlertDialog2.DialogBuilder dialogBuilder = depositInvoiceCommentGen2Activity.newDialogBuilder();
                dialogBuilder.params.message = "\u06cc\u0627\u062f\u062f\u0627\u0634\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0631\u0648\u0632 \u0634\u062f.";
                // Back presses and outside touches do not dismiss the dialog, so the user closes
                // it through the positive button and its ActivityFinishListener.
                dialogBuilder.params.cancelable = false;
                ActivityFinishListener suggestion = new ActivityFinishListener(depositInvoiceCommentGen2Activity);
                dialogBuilder.params.positiveButtonText = "\u062a\u0627\u06cc\u06cc\u062f";
                dialogBuilder.params.positiveButtonListener = suggestion;
                dialogBuilder.show();
                // These updates run as soon as show() returns, without waiting for the button
                // press.
                DepositInvoiceReportActivity.invoice.setComment(depositInvoiceCommentGen2Activity.noteEditText.getText().toString());
                // The cache key is the comment screen's invoice row plus one, so an invoice in row
                // 4 is stored under 5.
                DepositInvoiceListActivityGen2.invoiceCache.put(DepositInvoiceCommentGen2Activity.invoice.getRow() + 1, DepositInvoiceReportActivity.invoice);
                return;
            case ERROR:
                ProgressUtil.dismiss();
                String message = result.message;
                // When UiUtils.isNotEmpty rejects the server's message, a fixed local message is
                // shown instead.
                if (!UiUtils.isNotEmpty(message)) {
                    message = "\u062e\u0637\u0627\u06cc \u062f\u0627\u062e\u0644\u06cc \u0633\u06cc\u0633\u062a\u0645 \u0628\u0627\u0646\u06a9\u06cc";
                }
                depositInvoiceCommentGen2Activity.showError(message);
                return;
            default:
                return;
        }
    }
}
