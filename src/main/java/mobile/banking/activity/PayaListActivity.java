/*
 * Searches Paya transfers for one chosen source deposit, extending the Satna list screen with a
 * deposit button. The button opens a deposit picker. On return, its text shows the alias or number
 * and its tag holds the deposit number, which validateInput requires and fillRequest copies into
 * the request. The start date field is prefilled with a relative date, and the status filter list
 * is built once and then cached.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import o.DepositType;
import message.PayaListViewModel;
import message.TransactionRequest;
import mob.banking.android.pasargad.R;
import support.ListItem;
import m5.DateUtil;

public class PayaListActivity extends SatnaListActivity {

    public Button depositButton;

    @Override
    public void initViews() {
        super.initViews();
        // Made visible here and wired to this activity's onClick.
        depositButton = (Button) findViewById(R.id.paya_list_deposit_button);
        depositButton.setVisibility(View.VISIBLE);
        depositButton.setOnClickListener(this);
        dateFromField.setText(DateUtil.getRelativeDate(-7));
    }

    @Override
    public void onClick(View view) {
        // Compared by identity; every click, including this one, still goes on to the parent
        // handler afterwards.
        if (depositButton == view) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", DepositType.PayaList);
            // Request code 1020 must match the check in onActivityResult.
            startActivityForResult(intent, 1020);
        }

        super.onClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the button unchanged.
        if (resultCode == android.app.Activity.RESULT_OK)
            if (requestCode == 1020) {
                // The picker leaves its choice in a static field, which is cleared after reading
                // so a later return does not reuse it.
                depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
                depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());

                EntitySourceDepositSelectActivity.selectedDeposit = null;
            }
    }

    @Override
    public TransactionRequest createRequest() {
        return new PayaListViewModel();
    }

    @Override
    public void fillRequest() {
        super.fillRequest();
        PayaListViewModel viewModel = (PayaListViewModel) this.request;
        // toString is called on the tag, so it must be set; validateInput is what rejects a
        // missing or empty tag.
        viewModel.depositTag = depositButton.getTag().toString();
    }

    /** The Paya list's answer goes to the app's o.PayaListRequest (the Paya list result screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler gets the transaction's record id together with the raw answer bytes.
        return new o.PayaListRequest(transaction.getRecId(), answer, null);
    }

    @Override
    public String validateInput() {
        // The deposit check comes first, so the parent's checks run only once a deposit is chosen.
        if (depositButton.getTag() == null || depositButton.getTag().toString().length() <= 0) {
            return getString(R.string.paya_list_alert_0);
        }
        return super.validateInput();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_paya_list);
    }

    @Override
    public ListItem[] getStatusFilters() {
        // Built on the first call and reused from the statusFilters field afterwards.
        if (statusFilters == null) {
            List<ListItem> statusFilterList = new ArrayList<>();

            // The last argument pairs each label with a status string; the "all" option uses an
            // empty one.
            statusFilterList.add(new ListItem(1, getResources().getString(R.string.paya_list_status_all), 0, ""));
            statusFilterList.add(new ListItem(2, getResources().getString(R.string.paya_list_status_confirmed), 0, "confirmed"));
            statusFilterList.add(new ListItem(3, getResources().getString(R.string.paya_list_status_central_bank_sent), 0, "sent"));
            statusFilterList.add(new ListItem(4, getResources().getString(R.string.paya_list_status_central_bank_canceled), 0, "centralbank_rejected"));
            statusFilterList.add(new ListItem(5, getResources().getString(R.string.paya_list_status_central_bank_recieved), 0, "sent_recieved"));
            statusFilterList.add(new ListItem(6, getResources().getString(R.string.paya_list_status_mutual_bank_canceled), 0, "rejected"));

            // The list is copied into an array of the same size, keeping the order above.
            statusFilters = new ListItem[statusFilterList.size()];
            for (int i = 0; i < statusFilterList.size(); i++)
                statusFilters[i] = statusFilterList.get(i);
        }
        return statusFilters;
    }

}
