/*
 * Sends a card OTP request that includes the user's mobile number, or opens the activation-code
 * screen when no usable number is available. run reads two ConfigManager fields (a plain
 * mobileNumber and an encryptedMobileNumber), decrypts the second with SessionData.encryptionKey,
 * and needs both to pass PhoneValidator before CardOTPWithMBSRequest is sent.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import entity.ConfigManager;
import state.AppState;
import support.AuthenticationMode;
import mobile.banking.request.CardOTPWithMBSRequest;

public final class CardOtpWithMbsRunnable implements Runnable {
    private String cardNumber;

    public CardOtpWithMbsRunnable(String result) {
        this.cardNumber = result;
    }

    @Override
    public final void run() {
        try {
            String cardNumber = this.cardNumber;
            // A null number does nothing.
            if (cardNumber != null) {
                String pan = cardNumber.replace("-", "");
                boolean isApplicationSwitchCard2 = "1".equals(AppState.loginType);
                if (isApplicationSwitchCard2) {
                    NoOpLogger.onApplicationSwitch();
                } else {
                    NoOpLogger.onNormalMode();
                }
                // loginType is read again before each load, and each load result supplies only one
                // field: the encrypted number here and the plain number just below.
                String mobileNumber = ConfigManager.load(isApplicationSwitchCard2).encryptedMobileNumber;
                isApplicationSwitchCard2 = "1".equals(AppState.loginType);
                if (isApplicationSwitchCard2) {
                    NoOpLogger.onApplicationSwitch();
                } else {
                    NoOpLogger.onNormalMode();
                }
                String storedMobileNumber = ConfigManager.load(isApplicationSwitchCard2).mobileNumber;
                // The plain stored number gates the whole flow. If it fails validation, the
                // encrypted one is never decrypted and the activation screen opens with the
                // original, possibly dashed, number.
                if (PhoneValidator.isValid(storedMobileNumber)) {
                    Intrinsics.checkNotNullExpressionValue((Object) mobileNumber, "");
                    String key = common.SessionData.encryptionKey;
                    Intrinsics.checkNotNullParameter(key, "");
                    // The decrypted value must pass validation as well. If it does not, the
                    // request falls back to the same activation-code screen.
                    mobileNumber = CipherUtil.decryptWithHexKey(mobileNumber, key);
                    if (PhoneValidator.isValid(mobileNumber)) {
                        CardOTPWithMBSRequest cardOtpWithMBSRequest = new CardOTPWithMBSRequest(pan,
                                AuthenticationMode.GetCardOTPFromCardTransactionActivity, mobileNumber);
                        cardOtpWithMBSRequest.send();
                    } else {
                        CardOtpUtil.requestActivationCode(this.cardNumber, AuthenticationMode.GetCardOTPFromCardTransactionActivity);
                    }
                } else {
                    CardOtpUtil.requestActivationCode(this.cardNumber, AuthenticationMode.GetCardOTPFromCardTransactionActivity);
                }
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }
}
