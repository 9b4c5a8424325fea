package mobile.banking.adapter;

import android.content.Intent;

import mobile.banking.activity.FromDigitalTransferActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

/**
 * Runs after fingerprint success, or directly when fingerprint is not required, and opens the
 * digital transfer screen for the stored deposit.
 */
class TransferFromDigitalCallback extends IFingerPrintServiceCallback {

    public final Deposit deposit;

    public TransferFromDigitalCallback(DepositRecyclerAdapter adapter, Deposit deposit) {
        this.deposit = deposit;
    }

    @Override
    public void onSuccess(String result) {
        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(),
                FromDigitalTransferActivity.class);
        intent.putExtra("deposit", deposit);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    /**
     * A failed authentication does nothing, and no message is shown.
     */
    @Override
    public void onFailure(String message) {

    }
}
