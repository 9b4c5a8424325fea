package o;

import android.view.View;

import enums.CardOtpType;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.request.ChangePinValidationStateRequest;
import model.CardInfo;

/**
 * For its caller (OtpCardAdapter: a tap on a card's PIN radio in the OTP card
 * list): asks the bank to switch the card's second PIN to the chosen kind (static, one-time or both)
 * with a ChangePinValidationStateRequest. The row shows the new kind once the card list is loaded
 * again (the card's otpType comes from the server's card list).
 */
public final class OtpCardSettings {
    private OtpCardSettings() {
    }

    /**
     * Sends the change unless the card already has that kind. flagged goes into the request as its
     * flag; done (may be null) runs once the request has been handed over.
     */
    public static void setPinType(CardInfo card, boolean flagged, CardOtpType type, Runnable done) {
        if (card == null || type == null || type == card.otpType) {
            return;
        }
        View okView = new View(GeneralActivity.currentActivity);
        okView.setTag("ok");
        new ChangePinValidationStateRequest(card.cardNumber, type, flagged).onClick(okView);
        if (done != null) {
            done.run();
        }
    }
}
