package mobile.banking.activity;

import message.PayaTransferViewModel;
import message.TransactionRequest;
import mob.banking.android.pasargad.R;

/**
 * Paya version of the Satna confirm screen. Only the description title and the request type
 * differ.
 */
public class PayaTransferConfirmActivity extends SatnaTransferConfirmActivity {

    @Override
    public String getDestinationLabel() {
        return getResources().getString(R.string.transfer_Description);
    }

    /** The bank's answer to the Paya transfer goes to the app's o.InterbankTransferMessage (its tracking number shown). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.InterbankTransferMessage(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionRequest createRequest() {
        return new PayaTransferViewModel();
    }
}
