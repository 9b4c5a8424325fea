package o;

import android.view.View;

/**
 * Marks the start of an owner request and restarts its timeout. The spinner and placeholder go to
 * whichever owner display is active: the inline cardOwner label, or the card-name layout when
 * loadViews found it visible.
 */
final class RestartTimerRunnable implements Runnable {
    private CardNumberInputHelper cardNumberInput;

    RestartTimerRunnable(CardNumberInputHelper cardNumberInput) {
        this.cardNumberInput = cardNumberInput;
    }

    @Override
    public final void run() {
        try {
            // With no visible name layout, cardOwner shows " - " as a placeholder beside the
            // card-number spinner; otherwise only the name layout's spinner is shown.
            if (CardNumberInputHelper.cardNameLayout == null || CardNumberInputHelper.cardNameLayout.getVisibility() != View.VISIBLE) {
                CardNumberInputHelper.cardOwner.setVisibility(View.VISIBLE);
                CardNumberInputHelper.cardOwner.setText(" - ");
                CardNumberInputHelper.cardNumberProgress.setVisibility(View.VISIBLE);
            } else {
                CardNumberInputHelper.cardNameProgress.setVisibility(View.VISIBLE);
            }
            try {
                // Cancelling before starting gives every request a full 30 seconds, so an earlier
                // request's countdown cannot hide the spinner of a later one.
                if (this.cardNumberInput.connectionTimer != null) {
                    this.cardNumberInput.connectionTimer.cancel();
                    this.cardNumberInput.connectionTimer.start();
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
