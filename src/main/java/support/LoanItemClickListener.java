/*
 * Opens the loan detail screen when a loan in the list is clicked. The selected loan is passed to
 * that screen through a static field.
 */
package support;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import mobile.banking.activity.LoanDetailActivity;
import mobile.banking.activity.LoanListActivity2;

public final class LoanItemClickListener implements AdapterView.OnItemClickListener {
    private LoanListActivity2 activity;

    public LoanItemClickListener(LoanListActivity2 loanListActivity2) {
        this.activity = loanListActivity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Context context = this.activity;
        // The position indexes the list returned by getLoanItems, so the list view must show items
        // in that same order. A null item opens nothing.
        LoanDetailActivity.selectedLoan = LoanListActivity2.getLoanItems().get(i);
        if (LoanDetailActivity.selectedLoan != null) {
            context.startActivity(new Intent(context, LoanDetailActivity.class));
        }
    }
}
