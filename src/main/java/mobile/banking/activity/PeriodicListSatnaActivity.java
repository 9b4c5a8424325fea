package mobile.banking.activity;

import mob.banking.android.pasargad.R;
import requests.SatnaListRequest;
import message.TransactionRequest;

/**
 * Inherits the Paya filter form and changes only the title and the request type.
 */
public class PeriodicListSatnaActivity extends PeriodicListPayaActivity {

    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_periodic_transfer_satna2);
    }

    @Override
    public TransactionRequest createRequest() {
        return new SatnaListRequest();
    }

    /** The bank's list of the deposit's periodic Satna transfers goes to the app's o.PeriodicSatnaListAction (PeriodicSatnaListActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.PeriodicSatnaListAction(transaction.getRecId(), answer, null);
    }
}
