/*
 * Dialog click listener that ignores which button was pressed and always passes its fragment to
 * BillConfirmFragment.onConfirmDialogClick.
 */
package o;

import android.content.DialogInterface;

public final class BillConfirmClickListener implements DialogInterface.OnClickListener {
    private BillConfirmFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BillConfirmFragment.onConfirmDialogClick(this.fragment);
    }

    public BillConfirmClickListener(BillConfirmFragment billConfirmFragment) {
        this.fragment = billConfirmFragment;
    }
}
