package support;

import android.view.View;

import mobile.banking.activity.EntityDestinationDepositSelectActivity;

/**
 * A closure of its caller (EntityDestinationDepositSelectActivity): the try-again tap
 * of the destination deposit screen's state view loads the customer's deposits again (when still
 * logged in; else the screen shows the error), as support.StateRetryClickListener does for the card
 * select screen.
 */
public final class RetryClickListener implements View.OnClickListener {
    private final EntityDestinationDepositSelectActivity activity;

    public RetryClickListener(EntityDestinationDepositSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkLoginState();
    }
}
