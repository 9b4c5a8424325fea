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

    /** The bank's list of the deposit's periodic Paya transfers goes to the app's o.PeriodicPayaListAction (PeriodicPayaListActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.PeriodicPayaListAction(transaction.getRecId(), answer, null);
    }

}
