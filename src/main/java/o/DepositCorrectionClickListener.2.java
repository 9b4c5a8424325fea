package o;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Enumeration;

import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.session.BillPaymentReportInfo;

/**
 * Restarts deposit bill payment in correction mode, refilling the shared bill list from the
 * report's items.
 */
final class DepositCorrectionClickListener implements DialogInterface.OnClickListener {
    private BillPaymentCorrectionTask owner;
    private BillPaymentReport report;

    DepositCorrectionClickListener(BillPaymentCorrectionTask billPaymentCorrectionTask, BillPaymentReport billPaymentReport) {
        this.owner = billPaymentCorrectionTask;
        this.report = billPaymentReport;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(GeneralActivity.currentActivity, DepositBillPaymentActivity.class);
        // The shared static list is cleared first, so bills from an earlier payment are not
        // carried into this one.
        DepositBillPaymentHolder.bills.clear();
        ArrayList<BillPaymentReportInfo> reportItems = this.report.getReportItems();
        for (int i2 = 0; i2 < reportItems.size(); i2++) {
            DepositBillPaymentHolder.bills.add(new CodedTextPair(reportItems.get(i2).getBillId(), reportItems.get(i2).getPaymentId(), reportItems.get(i2).getInfo(), reportItems.get(i2).getInsuredName()));
        }
        intent.putExtra("BILL_TYPE", DepositBillPaymentHolder.getBillType());
        // A deposit is attached only if its number equals the report's deposit number; the first
        // match wins. Without a match, neither "deposit" nor "showSourceButton" is set.
        if (DepositBillPaymentHolder.getDeposits().size() > 0) {
            Enumeration<Deposit> elements = DepositBillPaymentHolder.getDeposits().elements();
            while (true) {
                if (!elements.hasMoreElements()) {
                    break;
                }
                Deposit deposit = elements.nextElement();
                if (deposit.getNumber().equals(this.report.depositNumber)) {
                    intent.putExtra("deposit", deposit);
                    intent.putExtra("showSourceButton", true);
                    break;
                }
            }
        }
        // Set whether or not a deposit matched.
        intent.putExtra("correction", true);
        GeneralActivity.currentActivity.startActivity(intent);
    }
}
