package mobile.banking.adapter;

import android.view.View;

import mobile.banking.entity.Deposit;

/**
 * For its callers (DepositRecyclerAdapter's row, each with its number of this listener):
 * 0 the update-balance cell, 9 the refresh icon (androidx.navigation.b_2(this, 9) in the adapter): the row's balance
 * shows its progress while the tab (the adapter's DepositListener) asks the bank for the balance of the row's deposit;
 * BalanceTimer ends the wait after 30 seconds.
 */
public final class HolderClickListener implements View.OnClickListener {
    private final DepositRecyclerAdapter.MyViewHolder holder;
    private final int action;

    public HolderClickListener(DepositRecyclerAdapter.MyViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0 && action != 9) {
            throw new IllegalStateException("no click action " + action);
        }
        DepositRecyclerAdapter adapter = (DepositRecyclerAdapter) holder.getBindingAdapter();
        Deposit deposit = (Deposit) view.getTag();
        if (adapter == null || deposit == null || adapter.listener == null) {
            return;
        }
        holder.refreshImage.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        adapter.listener.updateBalance(deposit);
        DepositRecyclerAdapter.startBalanceTimer(adapter, deposit, holder.progressBar, holder.refreshImage);
    }
}
