package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import support.ComposeDestination;

/**
 * For its caller (DepositListActivity's transfer option): opens the deposit transfer from the
 * row's deposit (ComposeActivity at its DepositTransfer destination with the deposit as its "deposit" extra, as the
 * deposit tab's transfer cell does for a deposit).
 */
public final class DepositTransferListener implements View.OnClickListener {
    private final DepositListActivity activity;

    public DepositTransferListener(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ComposeActivity.class);
        intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
        intent.putExtra("deposit", DepositListActivity.toDeposit(view.getTag()));
        activity.startActivity(intent);
    }
}
