/*
 * Opens the charge purchase screen for a deposit after the charge button passes the adapter's
 * withdraw check and the optional fingerprint step.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.ChargeDepositActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;

public class ChargeDepositCallback extends IFingerPrintServiceCallback {
    private DepositListAdapter.DepositViewHolder holder;
    private Deposit deposit;

    public ChargeDepositCallback(DepositListAdapter.DepositViewHolder holder, Deposit deposit) {
        this.holder = holder;
        this.deposit = deposit;
    }

    @Override
    public final void onSuccess(final String param) {
        try {
            // The parameter is ignored, because the adapter calls onSuccess(null) when fingerprint
            // checking is off. An exception while starting the screen is logged and swallowed.
            Intent intent = new Intent(GeneralActivity.currentActivity, ChargeDepositActivity2.class);
            intent.putExtra("deposit", deposit);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    public final void onFailure(String errorCode) {
    }
}
