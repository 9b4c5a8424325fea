/*
 * Fills a report detail panel for a deposit-related transaction that onCreate loads by id.
 * fillReportPanel writes rows in a fixed order: report id, rows from the subclass through
 * onFillPanel, date, time, status, an optional last-state row for report types 54 and 55, and
 * finally the message row. transaction must be set before the panel is filled, and onCreate shows
 * an error when the id matches no stored record.
 */
package mobile.banking.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import service.ServiceLocator;

import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import entity.AccountType;

public abstract class DepositReportActivity extends AbstractReportActivity {

    @Override
    public void fillReportPanel(LinearLayout layout) {

        // Drop the prefix up to the dash from the report id
        String reportId = transaction.key;
        // Only the part after the first dash is kept, so ab-123-4 shows as 123-4, and an id
        // without a dash is shown unchanged.
        if (reportId.contains("-")) {
            int index = kotlin.text.StringsKt.indexOf(reportId, "-", 0, false);
            if (index != -1) {
                reportId = reportId.substring(index + 1, reportId.length());
            }
        }
        AppUtil.addRow(true, layout, getResources().getString(R.string.report_Id), reportId);

        onFillPanel(layout);

        AppUtil.addRow(true, layout, getResources().getString(R.string.report_Date), transaction.getDate("/"));
        AppUtil.addRow(true, layout, getResources().getString(R.string.report_Time), transaction.getTime());
        AppUtil.addRow(true, layout, getResources().getString(R.string.report_State2), getStatusText(transaction.status));

        if (transaction.reportType != null
                && (transaction.reportType.equals(String.valueOf(54))
                || transaction.reportType.equals(String.valueOf(55)))) {
            AccountType deposit = (AccountType) transaction;
            boolean displayLastState;
            // Status codes 0, 1, 3 and empty add no last-state row; any other code gets one, with
            // 8 shown as waiting, 2 as registered and anything else as in process.
            switch (deposit.statusCode) {
                case "1":
                case "0":
                case "3":
                case "":
                    displayLastState = false;
                    break;
                default:
                    displayLastState = true;
                    break;
            }

            if (displayLastState)
                AppUtil.addRow(true, layout, getResources().getString(R.string.report_LastState),
                        getResources()
                                .getString(
                                        deposit.statusCode.equals("8")
                                                ? R.string.report_WaitingForPol
                                                : deposit.statusCode.equals("3")
                                                ? R.string.report_Rejected
                                                : deposit.statusCode.equals("2")
                                                ? R.string.report_Registered
                                                : deposit.statusCode.equals("1")
                                                ? R.string.report_Fail
                                                : deposit.statusCode.equals("0")
                                                ? R.string.report_Success
                                                : R.string.report_InProcess));
        }
        addMessageRow(layout);
    }

    /**
     * Adds the transaction details, passed through AppUtil.formatText, as the final message row.
     */
    public void addMessageRow(LinearLayout layout) {
        String additionalDetails = AppUtil.formatText(transaction.details);
        AppUtil.addRow(true, layout, getResources().getString(R.string.report_Message), additionalDetails);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Presence is checked first because Bundle.getInt returns 0 for a missing key.
            if (bundle.get("report_id") != null) {
                final int reportId = bundle.getInt("report_id");
                transaction = (AccountType) ServiceLocator.getInstance().accountStore.findById(reportId, AccountType.class);
                if (transaction == null) {
                    showNullDepositError();
                }
            }
        }
    }
}
