/*
 * Forwards a click on a customer row to CustomerAdapter.bindCustomer, passing the customer,
 * adapter and row binding captured at construction; the clicked view itself is not used.
 */
package common;

import android.view.View;

import mobile.banking.rest.entity.Customers;
import o.CustomerAdapter;
import o.ItemCustomerBinding;

public final class CustomerClickListener implements View.OnClickListener {
    private ItemCustomerBinding anchorView;
    private CustomerAdapter position;
    private Customers customer;

    public CustomerClickListener(Customers customer, CustomerAdapter position, ItemCustomerBinding anchorView) {
        this.customer = customer;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        CustomerAdapter.bindCustomer(this.customer, this.position, this.anchorView);
    }
}
