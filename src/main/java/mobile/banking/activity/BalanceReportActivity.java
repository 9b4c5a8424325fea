/*
 * Detail screen for a saved balance report. fillReportDetails adds one row for the balance and one
 * for the real balance, addExtraViews adds the share title row, and canShare returns false so
 * sharing is off.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import reports.BalanceReport;
import service.ServiceLocator;
import service.TransactionService;

public class BalanceReportActivity extends CardReportActivity {

    @Override
    public void fillReportDetails(LinearLayout parent) {

        // Each row is added only when its value is non-blank after trimming; both fields must be
        // non-null, since trim is called on them.
        if (((BalanceReport) transaction).balance.trim().length() > 0)
            AppUtil.addIconRow(parent, getResources().getString(R.string.main_Balance), AppUtil.formatAmount(((BalanceReport) transaction).balance), R
                    .drawable.rial);

        if (((BalanceReport) transaction).realBalance.trim().length() > 0)
            AppUtil.addIconRow(parent, getResources().getString(R.string.realBalanceAmount), AppUtil.formatAmount(((BalanceReport) transaction)
                    .realBalance), R.drawable.rial);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_Balance);
    }

    @Override
    public boolean canShare() {
        return false;
    }

    @Override
    public void addExtraViews(LinearLayout parent) {
        AppUtil.addTitleRow(parent, getString(R.string.main_Title2), getString(R.string.report_Share_Balance), 0);
    }
}
