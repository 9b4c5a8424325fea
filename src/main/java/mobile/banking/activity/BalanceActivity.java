/*
 * Card balance inquiry screen. It supplies the shared transaction service, a BalanceRequest built
 * with 0, a BalanceReport record and the handler for the bank's answer; CardTransactionActivity
 * runs the transaction using these pieces.
 */
package mobile.banking.activity;

import mob.banking.android.pasargad.R;
import reports.BalanceReport;
import entity.TransactionRecord;
import requests.BalanceRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;

public class BalanceActivity extends CardTransactionActivity {


    @Override
    public String getScreenTitle() {
        return getString(R.string.main_Balance);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public int getTransactionType() {
        return 4;
    }

    @Override
    public TransactionRequest createRequest() {
        return new BalanceRequest(0);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new BalanceReport();
    }

    /** The balance answer goes to the app's o.BalanceRequest (the balance dialog, the record, the card list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Written fully qualified because o.BalanceRequest has the same simple name as the
        // imported requests.BalanceRequest; the record id ties the answer to this transaction's
        // record.
        return new o.BalanceRequest(transaction.getRecId(), answer, null);
    }
}
