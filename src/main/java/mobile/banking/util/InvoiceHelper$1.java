package mobile.banking.util;

import android.content.Intent;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.GeneralActivity;
import o.NoOpLogger;

/**
 * Runnable that opens the card invoice screen, without extras, over the current activity. Failures
 * are only logged.
 */
public final class InvoiceHelper$1 implements Runnable {
    private InvoiceHelper owner;

    public InvoiceHelper$1(InvoiceHelper navigator) {
        this.owner = navigator;
    }

    @Override
    public final void run() {
        try {
            GeneralActivity.currentActivity.startActivity(new Intent(GeneralActivity.currentActivity.getApplicationContext(), CardInvoiceActivity.class));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
