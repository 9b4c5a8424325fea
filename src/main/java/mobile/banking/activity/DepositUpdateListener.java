package mobile.banking.activity;

import android.view.View;

import mobile.banking.request.DepositDetailRequest;
import o.DepositSource;

/**
 * For its caller (DepositListActivity's update option): asks the bank anew for the row's
 * deposit (DepositDetailRequest of kind DEPOSIT_REFRESH, as the watch's update does); its answer handler
 * (o.DepositDetailHandler) keeps the deposit's details and balance in the session's deposits, which the list reads.
 */
public final class DepositUpdateListener implements View.OnClickListener {
    public DepositUpdateListener(DepositListActivity activity) {
    }

    @Override
    public void onClick(View view) {
        new DepositDetailRequest(DepositListActivity.toDeposit(view.getTag()).getNumber(), DepositSource.DEPOSIT_REFRESH).performOkClick();
    }
}
