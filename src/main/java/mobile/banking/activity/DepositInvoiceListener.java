package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (DepositListActivity's statement option): opens the statement form of the
 * row's deposit (DepositInvoiceActivity with the deposit as its "deposit" extra, as the deposit tab's statement cell).
 */
public final class DepositInvoiceListener implements View.OnClickListener {
    private final DepositListActivity activity;

    public DepositInvoiceListener(DepositListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DepositInvoiceActivity.class);
        intent.putExtra("deposit", DepositListActivity.toDeposit(view.getTag()));
        activity.startActivity(intent);
    }
}
