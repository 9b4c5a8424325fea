/*
 * Opens the deposit selection screen for a result through one shared instance. Each getInstance
 * call replaces the activity, so openSourceSelector launches from the Activity passed most
 * recently.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.EntityDestinationDepositSelectActivity;

public final class DepositSourceNavigator {
    public static DepositSourceNavigator instance;
    public Activity activity;

    /**
     * Any exception, such as from a null activity or transaction type, is reported and dropped,
     * and no screen opens.
     */
    public final void openSourceSelector(TransactionType transactionType, boolean z) {
        try {
            Intent intent = new Intent(this.activity, EntityDestinationDepositSelectActivity.class);
            // The flag and the transaction type's name go as extras. The result comes back to the
            // activity's onActivityResult under request code 1021.
            intent.putExtra("show_source_deposit", z);
            intent.putExtra("transferSourceType", transactionType.getName());
            this.activity.startActivityForResult(intent, 1021);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.reportFailure();
        }
    }

    // ---- DepositTransferActivity's entry (the this-bank tab's list button) ----
    /** The one navigator, opening its selectors from the given screen from now on. */
    public static DepositSourceNavigator getInstance(Activity activity) {
        if (instance == null) {
            instance = new DepositSourceNavigator();
        }
        instance.activity = activity;
        return instance;
    }
}
