package mobile.banking.util;

import enums.CardOtpType;
import mobile.banking.request.OTPCardRequest;
import model.CardInfo;
import o.ResultCallback;
import support.PasswordBoxMode;

/**
 * A closure of its callers (CardListNewActivity.receiveCardOtp and
 * ShaparakCardListActivity.loadCardsWithCallback, the PIN radios of the card OTP dialog): asks the
 * bank for a one-time second PIN of one of the customer's cards. A card whose second PIN is static
 * only (or unknown) gets none: the callback's failure step runs. Otherwise the card OTP request is
 * sent (its answer is put in the password box when asked) and the callback's success step runs.
 * Also the moving input of the one-time codes that the app makes itself (ShaparakCardListActivity's
 * card OTP through the MBS card, core.OtpGenerator): the number of the current 30-second time step
 * since the epoch (the step length is not in the source: the usual one of time-based codes).
 */
public final class OtpUtil {

    static final long STEP_MILLIS = 30_000L;

    private OtpUtil() {
    }

    public static String getOtpInput() {
        return String.valueOf(System.currentTimeMillis() / STEP_MILLIS);
    }

    public static void requestCardOtp(CardInfo card, boolean putInPasswordBox, CardOtpType otpType, ResultCallback callback) {
        if (card == null || otpType == null || otpType == CardOtpType.Unknown || otpType == CardOtpType.Static) {
            callback.onFailure(card);
            return;
        }
        new OTPCardRequest(card.cardNumber,
                putInPasswordBox ? PasswordBoxMode.PutInPasswordBox : PasswordBoxMode.Default).onClick(null);
        callback.onSuccess(card);
    }
}
