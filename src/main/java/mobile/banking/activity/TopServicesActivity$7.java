/*
 * Launcher callback for card transfer. It creates the card-transfer fingerprint callback and makes
 * it the shared instance. If the current profile's settings require a fingerprint for
 * TransferCard, it asks for authentication; otherwise it calls the callback's success path
 * directly with null. The fields hand the activity and the easy-transfer flag on to that callback.
 */
package mobile.banking.activity;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.EdgeEffectState;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import support.TransactionType;

final class TopServicesActivity$7 implements EdgeEffectState
{
    final TopServicesActivity activity;
    final boolean showEasyTransfer;
    
    TopServicesActivity$7(final TopServicesActivity activity, final boolean showEasyTransfer) {
        this.activity = activity;
        this.showEasyTransfer = showEasyTransfer;
    }
    
    @Override
    public final void apply() {
        final IFingerPrintServiceCallback fingerPrintServiceCallback = new TopServicesActivity$7$1(this);
        IFingerPrintServiceCallback.instance = fingerPrintServiceCallback;
        if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferCard)) {
            FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, TransactionType.TransferCard, fingerPrintServiceCallback);
            return;
        }
        fingerPrintServiceCallback.onSuccess(null);
    }
}
