/*
 * Lists issued cheques on the submitted-cheque list screen. Choosing a row stores that cheque in
 * the static SubmittedChequeDetailActivity.selectedCheque and then starts
 * IssuedChequeDetailActivity, which inherits that field.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.session.ChequeInfo;

public class IssuedChequeListActivity extends SubmittedChequeListActivity {

	@Override
	protected void onChequeSelected(int position) {
        ArrayList items = adapter.cheques;
        // If the adapter has no list, the detail screen receives a null cheque.
        SubmittedChequeDetailActivity.selectedCheque = (ChequeInfo) (items != null ? items.get(position) : null);
        Intent intent = new Intent(this, IssuedChequeDetailActivity.class);
        startActivity(intent);
    }

	@Override
	public String getScreenTitle() {
		return getString(R.string.server_report_check_issued);
	}
}
