/*
 * Click listener for one promissory list row. It keeps the adapter and the row's model, and on
 * click passes both to PromissoryInquiryAdapter.dispatchItemClick, which hands the model to the
 * adapter's selection listener.
 */
package o;

import android.view.View;

import mobile.banking.rest.entity.PromissoryInquiryListModel;

public final class PromissoryItemClickListener implements View.OnClickListener {
    
    /**
     * Fixed when the adapter binds the row, so a recycled row gets a new listener and not an
     * updated one.
     */
    private PromissoryInquiryListModel model;
    private PromissoryInquiryAdapter adapter;

    public PromissoryItemClickListener(PromissoryInquiryAdapter adapter, PromissoryInquiryListModel promissoryInquiryListModel) {
        this.adapter = adapter;
        this.model = promissoryInquiryListModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromissoryInquiryAdapter.dispatchItemClick(this.adapter, this.model);
    }
}
