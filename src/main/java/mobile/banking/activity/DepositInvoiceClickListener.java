package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import mob.banking.android.R;

/**
 * For its caller (DepositInvoiceActivity's two date buttons): opens the date picker
 * for the statement's start date (which 0, result request 301) or its end date (any other, request 302),
 * starting at the button's date; DepositInvoiceActivity.onActivityResult puts the picked date on it.
 */
public final class DepositInvoiceClickListener implements View.OnClickListener {
    private final DepositInvoiceActivity activity;
    private final int which;

    public DepositInvoiceClickListener(DepositInvoiceActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        boolean from = which == 0;
        Intent intent = new Intent(activity, DatePickerActivity.class);
        intent.putExtra("date", (from ? activity.fromDateButton : activity.toDateButton).getText().toString());
        intent.putExtra("title", activity.getString(from ? R.string.invoice_DateFrom : R.string.invoice_DateTo));
        activity.startActivityForResult(intent, from ? 301 : 302);
    }
}
