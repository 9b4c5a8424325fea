/*
 * Forwards a tap on a loan row to LoanInquiryAdapter.handleItemClick with the model captured when
 * the row was bound. That method passes the model to the adapter's click listener.
 */
package o;

import android.view.View;

import mobile.banking.rest.entity.LoansInquiryModel;

public final class LoanRowClickListener implements View.OnClickListener {
    private LoanInquiryAdapter adapter;
    private LoansInquiryModel model;

    public LoanRowClickListener(LoanInquiryAdapter loanInquiryAdapter, LoansInquiryModel loansInquiryModel) {
        this.adapter = loanInquiryAdapter;
        this.model = loansInquiryModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoanInquiryAdapter.handleItemClick(this.adapter, this.model);
    }
}
