/*
 * Lists saved balance reports. loadReports fetches every BalanceReport from the transaction
 * service, getReportTitle builds each row's text, and getDetailActivityClass returns
 * BalanceReportActivity as the detail screen.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.pasargad.R;
import support.AmountFormatter;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import reports.BalanceReport;
import entity.TransactionRecord;
import service.ServiceLocator;
import service.TransactionService;

public class BalanceReportListActivity extends ReportListActivity {

    @Override
    public TransactionService getReportManager() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.report_Balance);
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return BalanceReportActivity.class;
    }

    @Override
    public ArrayList<TransactionRecord> loadReports() {

        // Arrays.asList only wraps the array in a fixed-size list, so it is copied into a new
        // ArrayList.
        List<TransactionRecord> reports = Arrays.asList(getReportManager().findAll(BalanceReport.class, null));
        return new ArrayList<>(reports);
    }

    @Override
    public String getReportTitle(TransactionRecord report) {
        String description;

        // type must be non-null. An "S" report adds its real balance between two text parts, with
        // separators stripped and then formatted again; any other type gets only the
        // report_Desc_Balance_0 prefix. Both forms end with the amount formatted by
        // AmountFormatter.
        if (((BalanceReport) report).type.equals("S")) {
            description = getString(R.string.report_Desc_Balance_2) + " " +
                    AppUtil.formatAmount(StringUtil.stripSeparators(((BalanceReport) report).realBalance)) + " " +
                    getString(R.string.report_Desc_Balance_1) + " ";
        } else {
            description = getString(R.string.report_Desc_Balance_0) + " ";
        }

        description += AmountFormatter.format(((BalanceReport) report).amount);
        return description;
    }
}
