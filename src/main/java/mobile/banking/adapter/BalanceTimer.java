package mobile.banking.adapter;

import android.os.CountDownTimer;

import mobile.banking.entity.Deposit;

/**
 * For its caller (DepositRecyclerAdapter.startBalanceTimer): the wait for a deposit's balance;
 * when it ends the rows are bound again (the balance as the deposit now holds it, the progress hidden).
 */
public final class BalanceTimer extends CountDownTimer {
    private final DepositRecyclerAdapter adapter;
    private final Deposit deposit;

    public BalanceTimer(DepositRecyclerAdapter adapter, long millisInFuture, long countDownInterval, Deposit deposit) {
        super(millisInFuture, countDownInterval);
        this.adapter = adapter;
        this.deposit = deposit;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        adapter.notifyDataSetChanged();
    }
}
