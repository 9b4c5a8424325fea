/*
 * Adapts the charge card report to the Talia operator. It copies the pin of a
 * TaliaChargeTransaction, adds a row naming Talia as the operator, and reads records through
 * taliaChargeService.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import entity.TaliaChargeTransaction;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import service.ServiceLocator;
import service.TransactionService;

public  class TaliaChargeCardReportActivity extends ChargeCardReportActivity {

	@Override
	public void copyPin() {
		// Casts the inherited transaction, so the report must have been opened on a
		// TaliaChargeTransaction.
		AppUtil.copyToClipboard(((TaliaChargeTransaction)transaction).pin, null);
	}

	@Override
	public void addOperatorRow(LinearLayout layout){
		AppUtil.addRow(true, layout , getResources().getString(R.string.charge_Operator),
				getResources().getString(R.string.charge_Talia));
	}

	@Override
	public TransactionService createService() {
		return ServiceLocator.getInstance().taliaChargeService;
	}
}
