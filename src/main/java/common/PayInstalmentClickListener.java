/*
 * A click listener that starts an instalment payment for its record holder. It builds an
 * InstallmentCallback and runs it either after fingerprint authentication or right away.
 */
package common;

import android.view.View;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

public final class PayInstalmentClickListener implements View.OnClickListener {
    private TransferRecordHolder holder;

    public PayInstalmentClickListener(TransferRecordHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TransferRecordHolder holder = this.holder;
        InstallmentCallback installmentCallback = new InstallmentCallback(holder, view);
        // Stores the callback in the static pendingCallback slot before authenticating, replacing
        // any callback put there earlier.
        IFingerPrintServiceCallback.pendingCallback = installmentCallback;
        // Fingerprint settings are checked for the PayInstalment transaction type in particular.
        if (FingerprintSettings.isEnabledFor(TransactionType.PayInstalment)) {
            FingerprintAuthenticator.authenticate(holder.activity, TransactionType.PayInstalment, installmentCallback);
        } else {
            // When fingerprint is off for this type, the callback runs at once with a null result
            // and no authentication.
            installmentCallback.onResult(null);
        }
    }
}
