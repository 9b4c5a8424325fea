package listeners;

import mobile.banking.entity.Deposit;

/**
 * For its callers (adapter.DepositRecyclerAdapter's listener, which its update-balance cell
 * and refresh icon call through adapter.HolderClickListener): the deposit tab asks the bank for a deposit's balance.
 */
public interface DepositListener {
    void updateBalance(Deposit deposit);
}
