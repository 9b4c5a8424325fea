/*
 * Dialog button listener that holds a ChequeBookCancellation and a cancel-request entity, and
 * passes both to the static ChequeBookCancellation.onConfirmCancel when it is clicked.
 */
package o;

import android.content.DialogInterface;

import mobile.banking.rest.entity.CancelIssueChequeBookRequestEntity;

public final class InteractionConfirmListener implements DialogInterface.OnClickListener {
    private ChequeBookCancellation node;
    private CancelIssueChequeBookRequestEntity request;

    public InteractionConfirmListener(ChequeBookCancellation cancellation, CancelIssueChequeBookRequestEntity cancelIssueChequeBookRequestEntity) {
        this.node = cancellation;
        this.request = cancelIssueChequeBookRequestEntity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so any button wired to this listener starts the same
        // call.
        ChequeBookCancellation.onConfirmCancel(this.node, this.request);
    }
}
