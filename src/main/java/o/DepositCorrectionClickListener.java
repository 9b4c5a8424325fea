/*
 * Handles the correction button of a failed-transaction dialog by starting a screen where the user
 * can retry with the earlier data. The constructor used decides the path: when a report was given,
 * onClick takes the bill payment branch. Otherwise it reopens the transfer screen from the stored
 * deposit and the owner handler's dataRecord. Both paths start from
 * GeneralActivity.currentActivity, so that static must hold a live activity when the button is
 * pressed.
 */
package o;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Enumeration;

import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.DepositTransferActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.session.BillPaymentReportInfo;
import common.SessionData;
import entity.BillPaymentReport;
import state.AppState;

/**
 * Correction button handler. It reopens DepositTransferActivity with the deposit and the failed
 * report, marked as a correction and with the source button shown.
 * one class of the two of this name (the other was DepositCorrectionClickListener.2.java): made with a
 * bill payment's correction task and its report, it restarts deposit bill payment in correction mode instead.
 */
final class DepositCorrectionClickListener implements DialogInterface.OnClickListener {
    private ChannelAnswerHandler owner;
    private Deposit deposit;
    private BillPaymentCorrectionTask billOwner;
    private BillPaymentReport report;

    DepositCorrectionClickListener(ChannelAnswerHandler owner, Deposit deposit) {
        this.owner = owner;
        this.deposit = deposit;
    }

    /**
     * Leaves owner and deposit null; onClick relies on the non-null report to take the bill
     * payment branch instead of reading them.
     */
    DepositCorrectionClickListener(BillPaymentCorrectionTask billPaymentCorrectionTask, BillPaymentReport billPaymentReport) {
        this.billOwner = billPaymentCorrectionTask;
        this.report = billPaymentReport;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The report field is the switch between the two paths, since only the bill payment
        // constructor sets it.
        if (this.report != null) {
        Intent intent = new Intent(GeneralActivity.currentActivity, DepositBillPaymentActivity.class);
        // billItems is a static list read by DepositBillPaymentActivity, so it is cleared first;
        // without this, items from an earlier correction would appear again next to these.
        DepositBillPaymentActivity.billItems.clear();
        ArrayList<BillPaymentReportInfo> reportItems = this.report.getReportItems();
        // Copies each report item's bill id, payment id, info and insured name into one
        // CodedTextPair, keeping report order; an empty report leaves the list empty.
        for (int i2 = 0; i2 < reportItems.size(); i2++) {
            DepositBillPaymentActivity.billItems.add(new CodedTextPair(reportItems.get(i2).getBillId(), reportItems.get(i2).getPaymentId(), reportItems.get(i2).getInfo(), reportItems.get(i2).getInsuredName()));
        }
        intent.putExtra("BILL_TYPE", AppState.billType);
        // Looks for the session deposit whose number equals the report's depositNumber and
        // attaches the first match with the source button shown. If none matches, the activity
        // starts with neither the deposit extra nor the source button flag.
        if (SessionData.getDeposits().size() > 0) {
            Enumeration<Deposit> elements = SessionData.getDeposits().elements();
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
        // The correction flag is set whether or not a deposit matched.
        intent.putExtra("correction", true);
        GeneralActivity.currentActivity.startActivity(intent);
            return;
        }
        // Only this transfer branch is guarded: an exception while building or starting the intent
        // is dropped after a no-op log, and the click then does nothing.
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, DepositTransferActivity.class);
            intent.putExtra("deposit", this.deposit);
            // The transfer report is taken from the owner handler's dataRecord at click time, not
            // when the listener was built.
            intent.putExtra("key_transfer_report", this.owner.dataRecord);
            intent.putExtra("showSourceButton", true);
            intent.putExtra("correction", true);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
