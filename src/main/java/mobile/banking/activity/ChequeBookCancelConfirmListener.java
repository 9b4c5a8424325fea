package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.request.ChequeBookCancelRequest;
import o.TransferRecordFull;

/**
 * For its caller (o.ChequeBookRequestAdapter, the delete area of a cheque book row,
 * which names it ChequeBookListActivity$3: that name clashes with the activity's own anonymous classes):
 * the OK button of the cancel question. It sends the cancel request of the row's cheque book request (its
 * reference), as ChequeBookListActivity.confirmCancelRequest does; the list marks the book canceled when
 * "actionChequeBookRegisterCanceled" arrives.
 */
public final class ChequeBookCancelConfirmListener implements DialogInterface.OnClickListener {

    private final ChequeBookListActivity activity;
    private final TransferRecordFull chequeBook;

    public ChequeBookCancelConfirmListener(ChequeBookListActivity activity, TransferRecordFull chequeBook) {
        this.activity = activity;
        this.chequeBook = chequeBook;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.selectedChequeBook = chequeBook;
            ChequeBookCancelRequest cancelRequest = new ChequeBookCancelRequest();
            cancelRequest.payload = chequeBook.reference;
            cancelRequest.send();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
