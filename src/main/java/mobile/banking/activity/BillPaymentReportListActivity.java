/*
 * Lists stored bill-payment reports and opens BillPaymentReportActivity for details. loadReports
 * reads every BillPaymentReport through the transaction service, and getReportTitle builds each
 * row title from the report's fields.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;
import common.BillType;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.AppUtil;
import o.BillHelper;
import entity.BillPaymentReport;
import entity.TransactionRecord;

public class BillPaymentReportListActivity extends ReportListActivity {

    @Override
    public TransactionService getReportManager() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.report_BillPayment);
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return BillPaymentReportActivity.class;
    }

    @Override
    public ArrayList<TransactionRecord> loadReports() {

        TransactionService service = getReportManager();
        new BillPaymentReport();
        // findAll returns an array. It is wrapped in a new ArrayList so the list the caller gets
        // can be changed.
        List list = Arrays.asList(service.findAll(BillPaymentReport.class, null));
        return new ArrayList<>(list);
    }

    /**
     * A billId of "-1" gives an organization payment titled by name, falling back to
     * organization_extra. A non-group report shows its amount and the type name from billId. A
     * group with one entry shows that entry's amount, an end-of-period or mid-of-period label for
     * MOBILE or MOBILENOW, and its info. Larger groups get the bill_Group label.
     */
    @Override
    public String getReportTitle(TransactionRecord entity) {

        BillPaymentReport crr = (BillPaymentReport) entity;
        if (crr.billId.equals("-1")) {
            String organization = AppUtil.getOrganizationName(crr.organizationId);
            if (!AppUtil.hasValue(organization)) {
                organization = getString(R.string.organization_extra);
            }
            return getString(R.string.report_Desc_BillPaymment_0) + " " + organization;
        } else if (!crr.isGroup()) {
            return formatAmount(BillHelper.toAmount(crr.amount)) + getString(R.string.report_Desc_BillPaymment_0) + " " + BillHelper.getBillTypeName(crr.billId.trim());
        } else {
            String descText = getString(R.string.report_Desc_BillPaymment_0);
            ArrayList<BillPaymentReportInfo> billInfos = crr.getBillInfos();
            if (billInfos.size() == 1) {
                String amount = formatAmount(BillHelper.toAmount(billInfos.get(0).getPaymentId()));

                String billType = "";
                BillType podBillType = billInfos.get(0).getPodBillType();
                if (podBillType == BillType.MOBILE) {
                    billType = getString(R.string.bill_end_of_period) + " ";
                } else if (podBillType == BillType.MOBILENOW) {
                    billType = getString(R.string.bill_mid_of_period) + " ";
                }

                return amount + descText + " " + billType + billInfos.get(0).getInfo().trim();
            } else {
                return descText + " "+ getString(R.string.bill_Group);
            }
        }
    }

    /**
     * Produces the amount label, the formatted amount and the Rial unit, ending with an Arabic
     * comma and a space so the description can follow.
     */
    public final String formatAmount(String amount){
        return getString(R.string.report_Desc_Amount) + " " + AppUtil.formatAmount(amount) + " " + getString(R.string.balance_Rial) + "، ";
    }

}
