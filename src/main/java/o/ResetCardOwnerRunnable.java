package o;

import android.view.View;

/**
 * Clears the owner display once the number is no longer 16 digits. It posts the spinner hiding,
 * hides and empties cardOwner, and empties accountId only when loadViews found it.
 */
final class ResetCardOwnerRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            CardNumberInputHelper.activity.runOnUiThread(new HideProgressRunnable());
            CardNumberInputHelper.cardOwner.setVisibility(View.GONE);
            CardNumberInputHelper.cardOwner.setText("");
            if (CardNumberInputHelper.accountId != null) {
                CardNumberInputHelper.accountId.setText("");
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
