/*
 * Fingerprint callback that, on success, opens ChargeDepositActivity2 from the current activity
 * with the stored deposit as the "deposit" extra; failure does nothing.
 */
package mobile.banking.adapter;

import android.content.Intent;

import mobile.banking.activity.ChargeDepositActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

class ChargeDepositCallback extends IFingerPrintServiceCallback {

    public final Deposit deposit;

    public ChargeDepositCallback(DepositRecyclerAdapter.MyViewHolder holder, Deposit deposit) {
        this.deposit = deposit;
    }

    @Override
    public void onSuccess(String result) {
        // Any exception here, such as a null current activity, is swallowed, so the charge screen
        // simply does not open.
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, ChargeDepositActivity2.class);
            intent.putExtra("deposit", deposit);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailure(String message) {

    }
}
