package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.session.ChequeInfo;

public class IssuedChequeListActivity extends SubmittedChequeListActivity {

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        ArrayList items = adapter.items;
        // The detail screen reads the cheque from this static field, so it must be set before the
        // activity starts; null items leave it null.
        SubmittedChequeDetailActivity.selectedCheque = (ChequeInfo) (items != null ? items.get(position) : null);
        Intent intent = new Intent(this, IssuedChequeDetailActivity.class);
        startActivity(intent);
    }

	@Override
	public String getScreenTitle() {
		return getString(R.string.server_report_check_issued);
	}
}
