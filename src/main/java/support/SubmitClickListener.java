package support;

import android.view.View;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

/**
 * Every click goes to onSubmitClick. The clicked view is ignored, so any view can share this
 * listener.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private DepositInvoiceListActivityGen2 activity;

    public SubmitClickListener(DepositInvoiceListActivityGen2 depositInvoiceListActivityGen2) {
        this.activity = depositInvoiceListActivityGen2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.toggleButton.performClick();
    }
}
