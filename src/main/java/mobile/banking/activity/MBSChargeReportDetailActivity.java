/*
 * Renders a read-only detail screen for one charge report held in the static report field.
 * onPanelCreated adds the title row. onPanelReady fills rows for source, date, amount, operator,
 * charge type, mobile number, PIN, sequence and reference. The charge type code maps to a label
 * only for the numeric values 1 and 2; any other value shows as an empty row. An exception while
 * building rows stops the filling, so the rows added before it stay on screen.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

public class MBSChargeReportDetailActivity extends SimpleReportActivity {
    /**
     * Static, so it is shared by every instance; it must be set before onPanelReady runs, and a
     * null here is caught by the catch block, leaving the panel empty.
     */
    public static o.OrdinalLabelHolder report;

    @Override
    public void onPanelReady(LinearLayout ly) {
        try {
            // Each plain row goes through String.valueOf, so a null field shows as the text "null"
            // rather than failing.
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.chargeReportSourcePayment), String.valueOf(report.sourcePayment));
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.chargeReportDate), String.valueOf(report.date));
            // The amount row uses the rial icon and shows the value from formatAmount instead of
            // the raw field.
            mobile.banking.util.AppUtil.addIconRow(ly, getResources().getString(R.string.charge_Type2), mobile.banking.util.AppUtil.formatAmount(report.amount), R.drawable.rial);
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.charge_Operator), String.valueOf(report.operatorName()));

            //adding byte type
            String byteType = "";
            // byteType stays empty unless the switch below maps it, so this row is always added,
            // possibly with a blank value.
            String title = getString(R.string.chargeReportByteType);

            // isNumeric keeps Integer.valueOf from throwing; for example "2" gives the top-up
            // label, while "3" or "abc" leave the value empty.
            if (report.typeCode != null && mobile.banking.util.AppUtil.isNumeric(report.typeCode)) {
                // Labels are read through the shared current activity rather than this one; if
                // that is null the type value stays empty.
                if (GeneralActivity.currentActivity != null) {
                    switch (Integer.valueOf(report.typeCode)) {
                        case 1:
                            byteType = GeneralActivity.currentActivity.getString(R.string.chargeReportChargeCard);
                            break;
                        case 2:
                            byteType = GeneralActivity.currentActivity.getString(R.string.chargeReportTopUpCharge);
                            break;
                    }
                }
            }
            mobile.banking.util.AppUtil.addRow(true, ly, title, String.valueOf(byteType));
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.charge_MobileNumber), String.valueOf(report.mobileNumber));
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.charge_Pin), String.valueOf(report.pinNumber));
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.report_Seq), String.valueOf(report.sequence));
            mobile.banking.util.AppUtil.addRow(true, ly, getString(R.string.report_Ref), String.valueOf(report.reference));
        } catch (Exception x) {
            // Swallowed, so a bad field leaves a partly filled panel instead of closing the
            // screen.
            x.getMessage();
        }
    }

    @Override
    public boolean isShareVisible() {
        // Returning true turns on the inherited share option for this report.
        return true;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public void onPanelCreated(LinearLayout ly) {
        mobile.banking.util.AppUtil.addTitleRow(ly, getString(R.string.main_Title2), getString(R.string.chargeReport2), 0);
    }
}
