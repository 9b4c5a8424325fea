package mobile.banking.request;

import enums.ChequeStatusType;

import exception.ServiceException;

import message.ChequeListCallback;
import message.IssuedChequeListData;
import message.TransactionRequest;

public class GetIssuedChequeListRequest extends GetSubmittedChequeListRequest {

    public ChequeStatusType chequeStatusType;

    @Override
    public void prepareTransaction() throws ServiceException {
        // The parent gives the transaction a random key and saves it; the key below replaces that
        // one on the saved record. If building it throws, the parent's key stays.
        super.prepareTransaction();
        try {
            // Key is depositNumber, '#', then the status ordinal. For example, account "100" with
            // ordinal 2 gives "100#2", so reordering ChequeStatusType changes every key.
            transaction.key = submittedChequeData.depositNumber + "#" + chequeStatusType.ordinal();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public GetIssuedChequeListRequest(ChequeStatusType chequeStatusType, ChequeListCallback submittedChequeData) {
        super(submittedChequeData);
        this.chequeStatusType = chequeStatusType;
    }

    @Override
    public TransactionRequest createRequest() {
        return new IssuedChequeListData();
    }

    /**
     * The issued cheques' answer is read as the submitted ones' (o.SubmittedChequeListLauncher, which keeps
     * them in SubmittedChequeListActivity.cheques); its openChequeList, which the launcher leaves to subclasses for
     * another screen, opens IssuedChequeListActivity, the list of those cheques. The cheque register screen's pick list
     * (RegisterCheque) goes back to ChequeTransactionActivity ("send_cheque_list", which keeps it for the deposit) and
     * opens RegisterIssuedChequeListActivity with it, where a cheque's number is chosen.
     */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.SubmittedChequeListLauncher(transaction.getRecId(), answer, null) {
            @Override
            protected void openChequeList() {
                if (chequeStatusType == ChequeStatusType.RegisterCheque) {
                    android.content.Intent list = new android.content.Intent("send_cheque_list")
                            .putParcelableArrayListExtra("cheque_list", mobile.banking.activity.SubmittedChequeListActivity.cheques)
                            .putExtra("depositNumber", submittedChequeData.depositNumber);
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(
                            mobile.banking.activity.GeneralActivity.currentActivity).sendBroadcast(list);
                    mobile.banking.activity.GeneralActivity.currentActivity.startActivity(new android.content.Intent(
                            mobile.banking.activity.GeneralActivity.currentActivity, mobile.banking.activity.RegisterIssuedChequeListActivity.class)
                            .putParcelableArrayListExtra("cheque_list", mobile.banking.activity.SubmittedChequeListActivity.cheques));
                    return;
                }
                mobile.banking.activity.GeneralActivity.currentActivity.startActivity(new android.content.Intent(
                        mobile.banking.activity.GeneralActivity.currentActivity.getApplicationContext(),
                        mobile.banking.activity.IssuedChequeListActivity.class));
            }
        };
    }
}
