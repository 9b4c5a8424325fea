/*
 * Opens the transfer screen for a kind 101 deposit. The adapter's transfer button runs it either
 * after fingerprint authentication or at once when that check is off.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.FromDigitalTransferActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public class DigitalTransferCallback extends IFingerPrintServiceCallback {
    private DepositListAdapter presenter;
    private Deposit deposit;

    public DigitalTransferCallback(DepositListAdapter presenter, Deposit deposit) {
        this.presenter = presenter;
        this.deposit = deposit;
    }

    @Override
    public final void onSuccess(String resultCode) {
        // There is no try block here, so any exception while starting the screen propagates to
        // whoever called onSuccess.
        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), FromDigitalTransferActivity.class);
        intent.putExtra("deposit", this.deposit);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    @Override
    public final void onFailure(String resultCode) {
    }
}
