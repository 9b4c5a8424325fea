/*
 * Reuses the add-bill flow but replaces its screen with the activity_mci_transaction layout, takes
 * okButton as the action button, and shows a bill-inquiry title.
 */
package mobile.banking.activity;

import android.widget.Button;
import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;

public class InquiryBillActivity extends AddBillActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_mci_transaction);
        // Assigns the inherited actionButton field from this layout's okButton.
        actionButton = (Button) findViewById(R.id.okButton);
        LinearLayout billItem = (LinearLayout) findViewById(R.id.billItem);
    }

    @Override
    public String getScreenTitle() {
        return GeneralActivity.currentActivity.getString(R.string.bill_inquiry);
    }
}
