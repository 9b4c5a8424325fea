/*
 * Confirm handler for the same dialog. It finishes the current screen, then sends the request that
 * matches the activity's purpose for the card number it was given. Each request receives a new
 * View tagged "ok" in its onClick. A purpose outside the four tested sends nothing. Any exception
 * is logged and swallowed.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

import mobile.banking.request.CardBlockRequest;
import mobile.banking.request.CardPin2BlockRequest;
import mobile.banking.request.ChangePinValidationStateRequest;

import o.CardOperation;
import o.NoOpLogger;
import enums.CardOtpType;

final class CardListMultiPurposeActivity$5$3 implements DialogInterface.OnClickListener {
    private CardListMultiPurposeActivity$5 outer;
    private String cardNumber;

    CardListMultiPurposeActivity$5$3(CardListMultiPurposeActivity$5 cardListMultiPurposeActivity$5, String cardNumber) {
        this.outer = cardListMultiPurposeActivity$5;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            GeneralActivity.currentActivity.finish();

            // The view is never added to a layout; it is built only to be passed, tagged, to the
            // request's onClick.
            View userSuppliedButton = new View(GeneralActivity.currentActivity);
            userSuppliedButton.setTag("ok");

            // Activating pin validation asks for CardOtpType.Otp and deactivating asks for Static;
            // ChargeReport sends no request.
            if (outer.activity.purpose == CardOperation.CardBlock)
                new CardBlockRequest(cardNumber).onClick(userSuppliedButton);
            else if (outer.activity.purpose == CardOperation.BlockCardPin2)
                new CardPin2BlockRequest(cardNumber).onClick(userSuppliedButton);
            else if (outer.activity.purpose == CardOperation.ActivatePinValidationState)
                new ChangePinValidationStateRequest(cardNumber, CardOtpType.Otp).onClick(userSuppliedButton);
            else if (outer.activity.purpose == CardOperation.DeactivatePinValidationState)
                new ChangePinValidationStateRequest(cardNumber, CardOtpType.Static).onClick(userSuppliedButton);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
