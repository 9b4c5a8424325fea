package mobile.banking.activity;

import mob.banking.android.pasargad.R;
import requests.PayaListRequest;
import message.TransactionRequest;

/**
 * This is the same filter form as the deposit transfer list. Only the title and the request type
 * differ.
 */
public class PeriodicListPayaActivity extends PeriodicListTransferActivity {


    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_periodic_transfer_paya2);
    }

    @Override
    public TransactionRequest createRequest() {
        return new PayaListRequest();
    }

}
