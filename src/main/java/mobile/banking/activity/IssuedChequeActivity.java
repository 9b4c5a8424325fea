/*
 * Shows the issued-cheque report by reusing the submitted-cheque screen and replacing its request,
 * status filter choices, title and deposit button. submitRequest sends a
 * GetIssuedChequeListRequest with the default status and the caller's callback. getStatusItems
 * builds the filter list once into the inherited statusItems array. Tapping the deposit button
 * opens deposit selection for cheque services; every other click is handled by the parent.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import enums.ChequeStatusType;
import o.DepositType;
import mob.banking.android.pasargad.R;

import mobile.banking.request.GetIssuedChequeListRequest;
import support.ListItem;
import message.ChequeListCallback;

public class IssuedChequeActivity extends SubmittedChequeActivity {

	@Override
    public void submitRequest(ChequeListCallback callback) {
        // The anonymous subclass overrides the request's own title so that it matches this
        // screen's report title.
        new GetIssuedChequeListRequest(ChequeStatusType.Default, callback){
            @Override
            public String getScreenTitle() {
                return getString(R.string.server_report_check_issued);
            }
        }.execute();
    }

    @Override
    public ListItem[] getStatusItems() {
        // Built once and cached in statusItems, so later calls return the same array.
        if (statusItems == null) {
            // The first argument runs 1 to 12 and the last 0 to 11 in list order, so each item's
            // last value is its first minus one. The string resource suffixes follow a different
            // order, so moving a line changes which text is paired with which number.
            List<ListItem> items = new ArrayList<>();
            items.add(new ListItem(1, getResources().getString(R.string.cheque_State1), 0, 0));
            items.add(new ListItem(2, getResources().getString(R.string.cheque_State4), 0, 1));
            items.add(new ListItem(3, getResources().getString(R.string.cheque_State5), 0, 2));
            items.add(new ListItem(4, getResources().getString(R.string.cheque_State6), 0, 3));
            items.add(new ListItem(5, getResources().getString(R.string.cheque_State9), 0, 4));

            items.add(new ListItem(6, getResources().getString(R.string.cheque_State2), 0, 5));
            items.add(new ListItem(7, getResources().getString(R.string.cheque_State12), 0, 6));
            items.add(new ListItem(8, getResources().getString(R.string.cheque_State10), 0, 7));
            items.add(new ListItem(9, getResources().getString(R.string.cheque_State7), 0, 8));

            items.add(new ListItem(10, getResources().getString(R.string.cheque_State11), 0, 9));
            items.add(new ListItem(11, getResources().getString(R.string.cheque_State3), 0, 10));
            items.add(new ListItem(12, getResources().getString(R.string.cheque_State8), 0, 11));
            // Copies the list into the cached array element by element. The result has the same
            // order as the list.
            statusItems = new ListItem[items.size()];
            for (int i = 0; i < items.size(); i++) {
                statusItems[i] = items.get(i);
            }
        }
        return statusItems;
    }

	@Override
	public String getScreenTitle() {
		return getString(R.string.server_report_check_issued);
	}

	@Override
	public void setupViews() {
		super.setupViews();
		
		// Relabels the inherited deposit button for the guaranteed-deposit choice.
		depositButton.setText(getString(R.string.deposit_Guaranteed));
	}

    @Override
    public void onClick(View v) {
        // Compares by reference, so only the inherited button instance itself opens deposit
        // selection.
        if(depositButton == v) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", DepositType.ChequeServices);
            startActivityForResult(intent, 1020);
        } else {
            super.onClick(v);
        }
    }

}
