/*
 * Fingerprint callback for charging by card. On success it opens ChargeCardActivity2 with the
 * source button shown and prefills mobile number, operator id and amount from the last charge item
 * if one was given. A failure callback does nothing.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import model.LastChargeItem;

class TopServicesActivity$9 extends IFingerPrintServiceCallback {
    private TopServicesActivity activity;
    private LastChargeItem item;

    TopServicesActivity$9(TopServicesActivity activity, LastChargeItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onSuccess(String str) {
        Intent intent = new Intent(this.activity, ChargeCardActivity2.class);
        if (this.item != null) {
            intent.putExtra("mobileNumber", this.item.mobileNumber);
            intent.putExtra("operator", this.item.operatorId);
            intent.putExtra("amount", this.item.amount);
        }
        intent.putExtra("showSourceButton", true);
        this.activity.startActivity(intent);
    }

    @Override
    public final void onFailure(String errorMessage) {
    }
}
