/*
 * Handles two kinds of click for a BillConfirmFragment. Dialog button clicks pass the dialog to
 * onDialogClick, and view clicks confirm the bill given at construction.
 */
package o;

import android.content.DialogInterface;
import android.view.View;

import mobile.banking.rest.entity.PodInvoiceBillEntity;

public final class BillConfirmClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    private BillConfirmFragment fragment;
    private PodInvoiceBillEntity bill;

    /**
     * Leaves bill null, so a view click on a listener built this way passes null to confirm.
     */
    public BillConfirmClickListener(BillConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        BillConfirmFragment.onDialogClick(this.fragment, dialog);
    }

    public BillConfirmClickListener(BillConfirmFragment fragment, PodInvoiceBillEntity bill) {
        this.fragment = fragment;
        this.bill = bill;
    }

    @Override
    public final void onClick(View view) {
        BillConfirmFragment.confirm(fragment, bill);
    }
}
