/*
 * Reuses the submitted-cheque detail screen and changes only its title to the issued-cheque
 * report.
 */
package mobile.banking.activity;

import mob.banking.android.pasargad.R;

public class IssuedChequeDetailActivity extends SubmittedChequeDetailActivity {

	@Override
	public String getScreenTitle() {
		return getString(R.string.server_report_check_issued);
	}

}
