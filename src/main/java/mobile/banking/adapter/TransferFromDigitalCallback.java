/*
 * Fingerprint callback that, on success, opens the transfer screen for a digital deposit, passing
 * the deposit as the "deposit" extra; failure does nothing.
 */
package mobile.banking.adapter;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

class TransferFromDigitalCallback extends IFingerPrintServiceCallback {

    public final Deposit deposit;

    public TransferFromDigitalCallback(DepositRecyclerAdapter adapter, Deposit deposit) {
        this.deposit = deposit;
    }

    @Override
    public void onSuccess(String result) {
        // by name: the digital account's transfer screen is declared nowhere in the tree
        Intent intent = new Intent().setClassName(GeneralActivity.currentActivity.getApplicationContext(),
                "mobile.banking.activity.FromDigitalTransferActivity");
        intent.putExtra("deposit", deposit);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    @Override
    public void onFailure(String message) {

    }
}
