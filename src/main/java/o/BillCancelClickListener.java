/*
 * Dialog button handler that forwards every click, whatever button index it receives, to the
 * static cancel routine of the fragment it was built with.
 */
package o;

import android.content.DialogInterface;

public final class BillCancelClickListener implements DialogInterface.OnClickListener {
    private BillConfirmFragment fragment;

    public BillCancelClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BillConfirmFragment.cancel(fragment);
    }
}
