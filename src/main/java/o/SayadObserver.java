/*
 * An Observer that calls showError on the activity it was built with, but only when the new String
 * value passes CardNumberValidator.isValid.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SayadBaseActivity;
import common.CardNumberValidator;
import common.ErrorLogger;

public final class SayadObserver implements Observer {
    private SayadBaseActivity activity;

    public SayadObserver(SayadBaseActivity sayadBaseActivity) {
        this.activity = sayadBaseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GeneralActivity generalActivity = this.activity;
        // A non-String value throws ClassCastException here, outside the try, so this catch does
        // not handle it.
        String str = (String) obj;
        // Rejected values are dropped silently. Exceptions from showError are logged and not
        // rethrown.
        try {
            if (CardNumberValidator.isValid(str)) {
                generalActivity.showError(str);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logException();
        }
    }
}
