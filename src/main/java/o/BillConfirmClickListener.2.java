package o;

import android.view.View;

import mobile.banking.rest.entity.PodInvoiceBillEntity;

/**
 * Holds the bill given at construction, so a changed bill needs a new listener.
 */
public final class BillConfirmClickListener implements View.OnClickListener {
    private PodInvoiceBillEntity bill;
    private BillConfirmFragment fragment;

    public BillConfirmClickListener(BillConfirmFragment fragment, PodInvoiceBillEntity bill) {
        this.fragment = fragment;
        this.bill = bill;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the click to the fragment's static confirm with that stored bill.
        BillConfirmFragment.confirm(fragment, bill);
    }
}
