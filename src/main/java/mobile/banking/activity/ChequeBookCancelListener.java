package mobile.banking.activity;

import android.content.DialogInterface;

import cheque.ChequeBookInfo2;
import mobile.banking.request.ChequeBookCancelRequest;

/**
 * Written for the build from its caller (o.ChequeBookRequestAdapter, the OK of its "cancel this cheque book
 * request?" dialog, named ChequeBookListActivity$3 there): keeps the book as the list's selected one and sends
 * the cancel request for its id; the book is marked canceled once "actionChequeBookRegisterCanceled" comes
 * back (ChequeBookListActivity.handleNewIntent).
 */
public final class ChequeBookCancelListener implements DialogInterface.OnClickListener {
    private final ChequeBookListActivity activity;
    private final ChequeBookInfo2 chequeBook;

    public ChequeBookCancelListener(ChequeBookListActivity activity, ChequeBookInfo2 chequeBook) {
        this.activity = activity;
        this.chequeBook = chequeBook;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.selectedChequeBook = chequeBook;
            ChequeBookCancelRequest cancelRequest = new ChequeBookCancelRequest();
            cancelRequest.payload = chequeBook.uniqueId;
            cancelRequest.send();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
