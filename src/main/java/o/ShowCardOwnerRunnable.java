package o;

import android.view.View;

/**
 * Shows a card owner's name, but only if the typed number still equals the number the answer was
 * for; an answer for an edited number is ignored and leaves the spinner as it is. A name that
 * PhoneValidator.hasText rejects only hides the spinners.
 */
public final class ShowCardOwnerRunnable implements Runnable {
    private String cardNumber;
    private String ownerName;

    public ShowCardOwnerRunnable(String cardNumber, String ownerName) {
        this.cardNumber = cardNumber;
        this.ownerName = ownerName;
    }

    @Override
    public final void run() {
        try {
            if (CardNumberInputHelper.getFullCardNumber().equals(this.cardNumber)) {
                CardNumberInputHelper.activity.runOnUiThread(new HideProgressRunnable());
                if (PhoneValidator.hasText(this.ownerName)) {
                    // A visible name layout takes the name in accountId, with the cursor moved to
                    // its end; otherwise the inline label shows it after " - ", for example " - "
                    // plus the name.
                    if (CardNumberInputHelper.cardNameLayout != null && CardNumberInputHelper.cardNameLayout.getVisibility() == View.VISIBLE) {
                        CardNumberInputHelper.accountId.setText(this.ownerName);
                        CardNumberInputHelper.accountId.setSelection(this.ownerName.length());
                    } else {
                        CardNumberInputHelper.cardOwner.setVisibility(View.VISIBLE);
                        CardNumberInputHelper.cardOwner.setText(new StringBuilder(" - ").append(this.ownerName).toString());
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
