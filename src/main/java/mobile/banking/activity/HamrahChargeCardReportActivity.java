/*
 * Specializes the charge card report for one operator. It copies the pin of an
 * MciChargeTransaction, adds an operator row labelled with the charge_Hamrah string, and supplies
 * the service locator's hamrahChargeService. The cast in copyPin requires transaction to be an
 * MciChargeTransaction.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;

import mobile.banking.util.AppUtil;

import entity.MciChargeTransaction;

public class HamrahChargeCardReportActivity extends ChargeCardReportActivity {

    @Override
    public void copyPin() {
        AppUtil.copyToClipboard(((MciChargeTransaction) this.transaction).pin, null);
    }

    @Override
    public void addOperatorRow(LinearLayout linearLayout) {
        AppUtil.addRow(true, linearLayout, getResources().getString(R.string.charge_Operator), getResources().getString(R.string.charge_Hamrah));
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().hamrahChargeService;
    }
}
