/*
 * Gives a balance request 30 seconds. If the deposit has not reached the UPDATED state by then, it
 * is marked as failed and the list is redrawn.
 */
package o;

import android.os.CountDownTimer;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import support.AmountState;

/**
 * Private timer to provide functionality of timeout in retrieve data.
 */
final class UpdateTimeoutTimer extends CountDownTimer {
    private Deposit deposit;
    private DepositListAdapter presenter;

    UpdateTimeoutTimer(DepositListAdapter presenter, Deposit deposit) {
        // Total time and interval are both 30,000 ms, so the only work happens once, in onFinish,
        // 30 s after start.
        super(30000, 30000);
        this.presenter = presenter;
        this.deposit = deposit;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        try {
            // The timer is never cancelled, so a balance that arrived in time is recognised only
            // by the UPDATED state. The stored amount becomes the same failure text that
            // bindAmount matches. The redraw then shows that text and hides the spinner.
            if (deposit.getDepositAmountState().ordinal() != AmountState.UPDATED.ordinal()) {
                deposit.setAmount("خطا در بروزرسانی");
                deposit.setDepositAmountState(AmountState.FAILED_UPDATE);
                try {
                    GeneralActivity.currentActivity.runOnUiThread(new NotifyDataThread(presenter));
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.error();
                }
            }
            NoOpLogger.trace();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
}
