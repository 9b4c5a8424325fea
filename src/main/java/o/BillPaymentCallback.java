/*
 * Opens the bill payment screen for one deposit once the fingerprint step passes or is skipped.
 * The deposit list adapter creates this callback, stores it as the shared current callback, and
 * then either hands it to the authenticator or calls onSuccess directly.
 */
package o;

import android.content.Context;
import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public class BillPaymentCallback extends IFingerPrintServiceCallback {
    private DepositListAdapter.DepositViewHolder holder;
    private Deposit deposit;

    public BillPaymentCallback(DepositListAdapter.DepositViewHolder holder, Deposit deposit) {
        this.holder = holder;
        this.deposit = deposit;
    }

    @Override
    public final void onSuccess(String resultCode) {
        try {
            Context context = GeneralActivity.currentActivity.getApplicationContext();
            ActivityClassProvider classProvider = ActivityClassProvider.INSTANCE;
            // Index 0 picks the screen from the provider. The extras carry the deposit, set the
            // bill type to MENU and the payment type to 0, and hide the source button.
            Intent intent = new Intent(context, ActivityClassProvider.getActivityClass(0));
            intent.putExtra("BILL_TYPE", BillType.MENU);
            intent.putExtra("deposit", this.deposit);
            intent.putExtra("BILL_TYPE_PAYMENT", 0);
            intent.putExtra("showSourceButton", false);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * A failed check launches nothing and leaves the user on the deposit list.
     */
    @Override
    public final void onFailure(String resultCode) {
    }
}
