/*
 * Click listener that ignores the clicked view and calls the deposit invoice list activity's
 * static click handler.
 */
package o;

import android.view.View;

import mobile.banking.activity.DepositInvoiceListActivityGen2;

public final class DepositInvoiceClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        DepositInvoiceListActivityGen2.handleClick();
    }
}
