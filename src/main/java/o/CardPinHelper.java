/*
 * Decides what happens when the user asks to change a card's second PIN. It either returns a
 * message explaining why not, or opens CardChangePinActivity and returns an empty string. The
 * card's PAN is looked up in one of two session lists, chosen by SessionData.otpCardFlag, and the
 * first match supplies the PIN status and type. Everything runs inside a try block, so any
 * exception is logged and also ends in an empty return.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import mobile.banking.activity.CardChangePinActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.OTPCard;

public final class CardPinHelper {
    /**
     * Returns the text the caller should show. An empty result means no message: either the change
     * screen was started or something failed.
     */
    public static String getPinMessage(BankCard card) {
        try {
            // A missing card returns the prompt message at once, before any list is read.
            if (card == null) {
                Activity activity = GeneralActivity.currentActivity;
                return "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            }
            // Dashes are stripped so the number can match the stored PANs, e.g. "1234-5678"
            // becomes "12345678".
            String pan = card.cardNumber.replace("-", "");
            // Only the exact string "1" selects OTP mode; null or any other value uses the plain
            // card list.
            boolean isOtpMode = "1".equals(SessionData.otpCardFlag);
            if (isOtpMode) {
                ErrorLogger.logOtpMode();
            } else {
                ErrorLogger.logCardMode();
            }
            if (isOtpMode) {
                // The first matching card decides; a card not in the list counts as enabled
                boolean enabled = true;
                boolean isOtp = false;
                for (int index = 0; index < SessionData.getOtpCards().size(); index++) {
                    if (((OTPCard) SessionData.getOtpCards().get(index)).pan.equals(pan)) {
                        // OTP cards store status and type as ints, so the status goes through
                        // fromInteger and the type is compared with the enum ordinal.
                        enabled = SecondPinStatus.fromInteger(((OTPCard) SessionData.getOtpCards().get(index)).secondPinStatus) == SecondPinStatus.Enabled;
                        if (((OTPCard) SessionData.getOtpCards().get(index)).secondPinType == SecondPinType.Otp.ordinal()) {
                            isOtp = true;
                        }
                        break;
                    }
                }
                // The disabled check comes first, so a card that is both disabled and of OTP type
                // gets the disabled message.
                if (!enabled) {
                    Activity activity = GeneralActivity.currentActivity;
                    return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a";
                }
                if (isOtp) {
                    Activity activity = GeneralActivity.currentActivity;
                    return "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u062f\u0648\u0645 \u0627\u06cc\u0633\u062a\u0627\u060c \u0627\u0628\u062a\u062f\u0627 \u0645\u06cc\u200c\u0628\u0627\u06cc\u0633\u062a \u0631\u0645\u0632 \u062f\u0648\u0645 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u06cc\u0633\u062a\u0627 \u0648 \u06cc\u0627 \u0627\u06cc\u0633\u062a\u0627-\u067e\u0648\u06cc\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f";
                }
                openChangePin(card);
                return "";
            }
            // Same lookup over CardInfo objects, whose status and type are already enum values. An
            // unmatched PAN again falls through to opening the screen.
            boolean enabled = true;
            boolean isOtp = false;
            for (int index = 0; index < SessionData.getCards().size(); index++) {
                if (((CardInfo) SessionData.getCards().get(index)).pan.equals(pan)) {
                    enabled = ((CardInfo) SessionData.getCards().get(index)).secondPinStatus == SecondPinStatus.Enabled;
                    if (((CardInfo) SessionData.getCards().get(index)).secondPinType == SecondPinType.Otp) {
                        isOtp = true;
                    }
                    break;
                }
            }
            if (!enabled) {
                Activity activity = GeneralActivity.currentActivity;
                return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a";
            }
            if (isOtp) {
                Activity activity = GeneralActivity.currentActivity;
                return "\u0628\u0631\u0627\u06cc \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u062f\u0648\u0645 \u0627\u06cc\u0633\u062a\u0627\u060c \u0627\u0628\u062a\u062f\u0627 \u0645\u06cc\u200c\u0628\u0627\u06cc\u0633\u062a \u0631\u0645\u0632 \u062f\u0648\u0645 \u0631\u0627 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u06cc\u0633\u062a\u0627 \u0648 \u06cc\u0627 \u0627\u06cc\u0633\u062a\u0627-\u067e\u0648\u06cc\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f";
            }
            openChangePin(card);
            return "";
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logEvent();
        }
        return "";
    }

    /**
     * Starts CardChangePinActivity from whatever GeneralActivity.currentActivity holds and passes
     * the card as the "card" extra. A launch failure is logged here, and the caller still returns
     * an empty string.
     */
    private static void openChangePin(BankCard card) {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, CardChangePinActivity.class);
            intent.putExtra("card", card);
            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }
}
