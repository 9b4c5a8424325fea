/*
 * Click handler that opens SearchView with the current from-date button text and a fixed title.
 * The result returns to DepositInvoiceActivity under request code 301. Any failure while starting
 * is logged, and the click then does nothing.
 */
package o;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.DepositInvoiceActivity;

public final class DatePickerClickListener implements View.OnClickListener {
    private DepositInvoiceActivity activity;


    public DatePickerClickListener(DepositInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DepositInvoiceActivity activity = this.activity;
        try {
            Intent intent = new Intent(activity, SearchView.class);
            intent.putExtra("date", activity.fromDateButton.getText().toString());
            intent.putExtra("title", "از تاریخ");
            activity.startActivityForResult(intent, 301);
        } catch (Exception e) {

            e.getMessage();
            NoOpLogger.error();
        }
    }
}
