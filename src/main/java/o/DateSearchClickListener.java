/*
 * Opens a date picker for the to-date button of a deposit invoice screen, prefilled with that
 * button's current text and given a fixed title, and requests a result with code 302.
 */
package o;

import common.ErrorLogger;

import android.content.Intent;
import android.view.View;

import mobile.banking.activity.DatePickerActivity;
import mobile.banking.activity.DepositInvoiceActivity;

public final class DateSearchClickListener implements View.OnClickListener {
    private DepositInvoiceActivity activity;

    @Override
    public final void onClick(View v) {
        DepositInvoiceActivity activity = this.activity;
        try {
            Intent intent = new Intent(activity, DatePickerActivity.class);
            intent.putExtra("date", activity.toDateButton.getText().toString());
            intent.putExtra("title", "تا تاریخ");
            activity.startActivityForResult(intent, 302);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    public DateSearchClickListener(DepositInvoiceActivity depositInvoiceActivity) {
        this.activity = depositInvoiceActivity;
    }
}
