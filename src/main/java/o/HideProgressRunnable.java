package o;

import android.view.View;

/**
 * Hides both spinners. Each is null-checked, since cardNameProgress stays null until loadViews
 * runs. The timeout, the failure callback, the reset and the owner result all post it.
 */
public final class HideProgressRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            if (CardNumberInputHelper.cardNumberProgress != null) {
                CardNumberInputHelper.cardNumberProgress.setVisibility(View.GONE);
            }
            if (CardNumberInputHelper.cardNameProgress != null) {
                CardNumberInputHelper.cardNameProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
