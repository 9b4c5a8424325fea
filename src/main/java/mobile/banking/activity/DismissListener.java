/*
 * Dialog button handler that finishes the special-organization confirm activity without setting a
 * result. An exception thrown by finish is swallowed, and the only trace is a warning log.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

import o.NoOpLogger;

final class DismissListener implements DialogInterface.OnClickListener {
    private SpecialOrganizationConfirmActivity activity;

    DismissListener(SpecialOrganizationConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        try {
            activity.finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
