/*
 * Observes a loading flag for the fingerprint login screen. A true value shows a progress dialog
 * with a fixed message. A false or null value dismisses the dialog and removes the first entry of
 * the login state's transition spec.
 */
package o;

import androidx.lifecycle.Observer;

import mobile.banking.activity.FingerprintLoginActivity;

public final class FingerprintObserver implements Observer {
    private FingerprintLoginActivity activity;

    public FingerprintObserver(FingerprintLoginActivity fingerprintLoginActivity) {
        this.activity = fingerprintLoginActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        FingerprintLoginActivity fingerprintLoginActivity = this.activity;
        Boolean loading = (Boolean) value;
        // A null value takes the same path as false.
        if (loading != null && loading.booleanValue()) {
            ProgressDialogs.show(fingerprintLoginActivity, "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f");
            return;
        }
        ProgressDialogs.dismiss();
        SizeTransitionSpec sizeTransitionSpec = fingerprintLoginActivity.loginState.transitionSpec;
        NoOpLogger.log();
        sizeTransitionSpec.entries.remove(0);
    }
}
