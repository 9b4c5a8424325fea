/*
 * Positive-button listener for the success dialog: it sets the owning activity's result to
 * RESULT_OK and finishes it, logging a warning if either call throws.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;

import o.NoOpLogger;

final class CardLimitationAddActivity$4$3 implements DialogInterface.OnClickListener {
    private CardLimitationAddActivity$4 owner;

    CardLimitationAddActivity$4$3(CardLimitationAddActivity$4 owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            // The result is set before finish so the caller receives RESULT_OK.
            owner.activity.setResult(Activity.RESULT_OK);
            owner.activity.finish();
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
