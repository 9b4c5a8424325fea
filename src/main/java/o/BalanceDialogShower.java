/*
 * Builds and shows a balance popup for one card report, and is meant to run on the UI thread
 * through runOnUiThread. It takes the masked card number and the two balances from the report and
 * BalanceResult. Any failure while building the dialog is caught and reported through ErrorLogger,
 * so the dialog simply does not appear. The detail button opens BalanceReportActivity with the
 * same report, and cancel only dismisses.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.activity.BalanceReportActivity;
import mobile.banking.activity.GeneralActivity;
import reports.BalanceReport;
import support.ErrorLogger;

final class BalanceDialogShower implements Runnable {

    final BalanceReport record;
    private BalanceResult balance;
    private BalanceRequest outer;

    BalanceDialogShower(BalanceRequest request, BalanceReport record, BalanceResult balance) {
        super();
        this.outer = request;
        this.record = record;
        this.balance = balance;
    }

    @Override
    public final void run() {
        try {
            // The dialog is attached to whatever GeneralActivity.currentActivity is when run
            // executes, not to the activity that sent the request.
            final Dialog dialog = new Dialog(GeneralActivity.currentActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_balance);
            Button bd = (Button) dialog.findViewById(R.id.buttonBalanceDetail);
            Button cd = (Button) dialog.findViewById(R.id.buttonCancel);
            TextView cn = (TextView) dialog.findViewById(R.id.textViewCardNumber);
            TextView bt = (TextView) dialog.findViewById(R.id.textViewTotalBalance);
            TextView br = (TextView) dialog.findViewById(R.id.textViewRealBalance);
            TextView rt = (TextView) dialog.findViewById(R.id.textViewRealBalanceTitle);
            dialog.findViewById(R.id.viewBalanceDash);
            rt.bringToFront();
            br.bringToFront();
            br.bringToFront();
            br.bringToFront();
            // Dashes are removed and only the last four characters are kept. For example,
            // "6037-9912-3456-7890" becomes "6037991234567890" and then "7890", shown as "xxxx-"
            // plus Persian digits. Fewer than four remaining characters makes substring throw,
            // which the outer catch reports.
            String pan = this.record.sourceNumber.replace("-", "");
            pan = pan.substring(pan.length() - 4, pan.length());
            cn.setText("xxxx-" + ArabicTextUtils.toPersianDigits(pan));
            // The digits are converted first and then grouped with thousands separators, followed
            // by a space and a fixed unit suffix. The real balance below uses the same steps.
            bt.setText(TextFormatter.withThousandsSeparators(ArabicTextUtils.toPersianDigits(this.balance.totalBalance)) + " " + "\u0631\u06cc\u0627\u0644");
            br.setText(TextFormatter.withThousandsSeparators(ArabicTextUtils.toPersianDigits(this.balance.realBalance)) + " " + "\u0631\u06cc\u0627\u0644");
            ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView();
            // The font is loaded from assets each time the dialog is built and applied to every
            // view under the decor view.
            Typeface shabnam = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            UiUtils.applyFont(root, shabnam);
            // One listener serves both buttons and picks its action by the clicked view id. Other
            // ids do nothing.
            View.OnClickListener listener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.buttonBalanceDetail) {
                        try {
                            Intent i = new Intent(GeneralActivity.currentActivity, BalanceReportActivity.class);
                            i.putExtra("report", BalanceDialogShower.this.record);
                            GeneralActivity.currentActivity.startActivity(i);
                            // The dialog is dismissed only after startActivity returns. If
                            // starting fails, the error is reported and the dialog stays open.
                            dialog.dismiss();
                            return;
                        } catch (Exception ex) {
                            ex.getMessage();
                            ErrorLogger.report();
                            return;
                        }
                    }
                    if (id == R.id.buttonCancel) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ex) {
                            ex.getMessage();
                            ErrorLogger.report();
                        }
                    }
                }
            };
            bd.setOnClickListener(listener);
            cd.setOnClickListener(listener);
            dialog.show();
        } catch (Exception ex) {
            ex.getMessage();
            ErrorLogger.report();
        }
    }
}
