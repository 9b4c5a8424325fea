/*
 * Dialog button handler for the success message box. It sets RESULT_OK before calling finish,
 * because a result set after finishing would not reach the caller. A failure only logs a warning.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;

import o.NoOpLogger;

final class FinishOnOkListener implements DialogInterface.OnClickListener {
    private SpecialOrganizationConfirmActivity activity;

    FinishOnOkListener(SpecialOrganizationConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        try {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
