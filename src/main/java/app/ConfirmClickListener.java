/*
 * Forwards a click to one of two handlers, picked by which constructor built the listener: a view
 * click calls BillConfirmFragment.handleConfirmClick with the stored fragment, and a dialog button
 * click calls CardDialogHelper.onConfirmClicked with the stored host.
 */
package app;

import android.content.DialogInterface;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private BillConfirmFragment fragment;
    private DialogHost states;

    public ConfirmClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BillConfirmFragment.handleConfirmClick(fragment);
    }

    public ConfirmClickListener(DialogHost states) {
        this.states = states;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CardDialogHelper.onConfirmClicked(this.states, dialogInterface);
    }
}
