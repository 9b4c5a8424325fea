/*
 * Shows the loan services menu, with loan payment and Samat inquiry as sections. Tapping a row
 * reads the SelectionItem at that position from adapter.items and maps its id to the activity to
 * start. Ids 2 and 3 are handled but no section here carries them.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ActionItem;
import selection.SelectionItem;

public class LoanActionsActivity extends AbstractListActivity {

    @Override
    public void inflateLayout() {
        setContentView(R.layout.activity_setting_list);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.service_Loan);
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public ArrayList<ActionItem> createItems() {
        return null;
    }

    @Override
    public ArrayList<SelectionItem> createSections() {
        ArrayList<SelectionItem> sections = new ArrayList<>();
        // Ids 1 and 4 are the values onListItemClick switches on; changing them breaks the
        // routing.
        sections.add(new SelectionItem(1, getResources().getString(R.string.loan_loanPay), R.drawable.ic_loan, null));
        sections.add(new SelectionItem(4, getResources().getString(R.string.loan_samat_title), R.drawable.ic_samat, null));
        return sections;
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        try {
            ArrayList items = adapter.items;
            Intent intent = null;
            // If items is null, reading id from the null cast throws. The catch below swallows it
            // and nothing is started.
            switch (((SelectionItem) (items != null ? items.get(position) : null)).id) {
                case 1:
                    intent = new Intent(this, LoanListActivity2.class);
                    // Both list screens get "exit" set to false and "refreshLoan" set to true.
                    intent.putExtra("exit", false);
                    intent.putExtra("refreshLoan", true);
                    break;

                case 2:
                    intent = new Intent(this, LoanRequestListActivity.class);
                    intent.putExtra("exit", false);
                    intent.putExtra("refreshLoan", true);
                    break;

                case 3:
                    intent = new Intent(this, LoanRequestAddActivity.class);
                    break;

                case 4:
                    intent = new Intent(this, SamatLoanInquiryActivity.class);
                    break;
            }

            // An id with no case leaves intent null, so the tap does nothing.
            if (intent != null) {
                startActivity(intent);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }
}
