package common;

import android.content.DialogInterface;

/**
 * Dialog click listener that forwards the click to the fragment
 */
public final class BillConfirmDialogListener implements DialogInterface.OnClickListener {
    private BillConfirmFragment fragment;

    public BillConfirmDialogListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button goes to the same handler, and which is not passed on.
        BillConfirmFragment.onDialogClick(fragment, dialog);
    }
}
