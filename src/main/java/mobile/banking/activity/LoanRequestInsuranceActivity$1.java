/*
 * Dialog button listener for the loan success dialog: pressing it sets the wrapped activity's
 * result to RESULT_OK and finishes that activity.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;

final class LoanRequestInsuranceActivity$1 implements DialogInterface.OnClickListener
{
	private LoanRequestInsuranceActivity activity;
	LoanRequestInsuranceActivity$1(LoanRequestInsuranceActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
