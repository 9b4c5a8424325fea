/*
 * Fingerprint callback for charging from a deposit. On success it opens the deposit charge screen
 * with the source button shown. It prefills mobile number, operator id and amount when a last
 * charge item was passed, and a null item opens the screen empty. A failure callback does nothing.
 */
package mobile.banking.activity;

import android.content.Intent;

import mobile.banking.interfaces.IFingerPrintServiceCallback;

import model.LastChargeItem;

class TopServicesActivity$8 extends IFingerPrintServiceCallback {
    private TopServicesActivity activity;
    private LastChargeItem item;

    TopServicesActivity$8(TopServicesActivity activity, LastChargeItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onSuccess(String str) {
        // the deposit charge screen is not in the build (see its row): named by its class name, as adapter.ChargeDepositCallback does
        Intent intent = new Intent().setClassName(this.activity, "mobile.banking.activity.ChargeDepositActivity2");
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
