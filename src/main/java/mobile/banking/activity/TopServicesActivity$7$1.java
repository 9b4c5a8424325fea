/*
 * Fingerprint callback that opens card transfer once authentication passes or is not required.
 * When CardDialogHelper reports enabled, it builds a compose intent at the CardTransfer
 * destination from the current activity; otherwise it opens CardTransferActivity from the owner's
 * activity. Both intents carry the owner's showEasyTransfer flag. A failure callback does nothing.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import o.CardDialogHelper;
import support.ComposeDestination;

class TopServicesActivity$7$1 extends IFingerPrintServiceCallback {
    private TopServicesActivity$7 owner;

    TopServicesActivity$7$1(TopServicesActivity$7 topServicesActivity$7) {
        this.owner = topServicesActivity$7;
    }

    @Override
    public final void onSuccess(String str) {
        Intent intent;
        if (CardDialogHelper.isEnabled()) {
            intent = new Intent(GeneralActivity.currentActivity, ComposeActivity.class);
            intent.putExtra("composeStartDestination", ComposeDestination.CardTransfer.name());
            intent.putExtra("showEasyTransfer", this.owner.showEasyTransfer);
        } else {
            intent = new Intent(this.owner.activity, CardTransferActivity.class);
        }
        intent.putExtra("showEasyTransfer", this.owner.showEasyTransfer);
        this.owner.activity.startActivity(intent);
    }

    @Override
    public final void onFailure(String errorMessage) {
    }
}
