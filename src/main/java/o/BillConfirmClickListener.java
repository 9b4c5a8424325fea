package o;

import android.content.DialogInterface;

/**
 * Forwards any button click to BillConfirmFragment.onDialogClick. which is dropped, so buttons
 * aren't told apart.
 */
public final class BillConfirmClickListener implements DialogInterface.OnClickListener {
    private BillConfirmFragment fragment;

    public BillConfirmClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        BillConfirmFragment.onDialogClick(this.fragment, dialog);
    }
}
