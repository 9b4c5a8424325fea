package mobile.banking.activity;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.EdgeEffectState;
import common.FingerprintGate;
import common.FingerprintGate$DefaultImpls;
import common.TransactionType;

final class TopServicesActivity$7 implements EdgeEffectState
{
    final TopServicesActivity activity;
    final boolean showEasyTransfer;
    
    TopServicesActivity$7(final TopServicesActivity activity, final boolean showEasyTransfer) {
        this.activity = activity;
        this.showEasyTransfer = showEasyTransfer;
    }
    
    @Override
    public final void execute() {
        final IFingerPrintServiceCallback fingerPrintServiceCallback = new TopServicesActivity$7$1(this);
        IFingerPrintServiceCallback.pendingCallback = fingerPrintServiceCallback;
        if (FingerprintGate.isFingerprintRequired(TransactionType.TransferCard)) {
            FingerprintGate$DefaultImpls.authenticate(GeneralActivity.currentActivity, TransactionType.TransferCard, fingerPrintServiceCallback);
            return;
        }
        fingerPrintServiceCallback.onSuccess(null);
    }
}
