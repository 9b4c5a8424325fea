/*
 * Displays one loan's fields as report rows. A caller must set the static selectedLoan before the
 * panel is built; otherwise onPanelReady throws on its first access.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import loan.LoanInfo;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;

public class LoanDetailActivity extends SimpleReportActivity {

	/**
	 * A static handoff from the screen that opens this one. It is not cleared here.
	 */
	public static LoanInfo selectedLoan;

	@Override
	public void onPanelReady(LinearLayout layout) {
		AppUtil.addRow(true, layout, getString(R.string.loan_Number), String.valueOf(selectedLoan.number));
		AppUtil.addRow(true, layout, getString(R.string.loan_StartDate), String.valueOf(selectedLoan.startDate));
		AppUtil.addRow(true, layout, getString(R.string.loan_EndDate), String.valueOf(selectedLoan.endDate));
        // Amounts are added as icon rows with the rial drawable. The other fields go through
        // String.valueOf, so a null field shows as "null".
        AppUtil.addIconRow(layout, getString(R.string.loan_TotalAmount), selectedLoan.getTotalAmount(), R.drawable.rial);
        AppUtil.addIconRow(layout, getString(R.string.loan_RemainAmount), selectedLoan.getRemainAmount(), R.drawable.rial);
		AppUtil.addRow(true, layout, getString(R.string.loan_Type), String.valueOf(selectedLoan.type));
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.loan_Detail);
	}
}
