package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (DepositListActivity's balance option): shows the balance of the row's deposit
 * on the deposit's detail screen (DepositDetailActivity, which the deposit tab's row opens the same way: the deposit
 * in its static field). The row's ListItem is the option view's tag; DepositListActivity.toDeposit reads its deposit.
 */
public final class DepositBalanceListener implements View.OnClickListener {
    private final DepositListActivity activity;

    public DepositBalanceListener(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DepositDetailActivity.deposit = DepositListActivity.toDeposit(view.getTag());
        activity.startActivity(new Intent(activity, DepositDetailActivity.class));
    }
}
