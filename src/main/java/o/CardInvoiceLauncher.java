package o;

import android.content.Intent;

import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * Runnable that opens the card invoice screen, without extras, over the current activity. Failures
 * are only logged.
 */
public final class CardInvoiceLauncher implements Runnable {
    private mobile.banking.util.InvoiceHelper owner;

    public CardInvoiceLauncher(mobile.banking.util.InvoiceHelper navigator) {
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
