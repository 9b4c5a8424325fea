package common;

import android.view.View;

import mobile.banking.rest.entity.Customers;

/**
 * Click handler that captures a customer, the list adapter and the holder when it is built.
 */
public final class CustomerClickListener implements View.OnClickListener {
    private CustomerViewHolder anchorView;
    private CustomerListAdapter position;
    private Customers customer;

    public CustomerClickListener(Customers customer, CustomerListAdapter position, CustomerViewHolder anchorView) {
        this.customer = customer;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        // Forwards the values captured at construction, not the holder's current item.
        CustomerListAdapter.onCustomerClick(this.customer, this.position, this.anchorView);
    }
}
