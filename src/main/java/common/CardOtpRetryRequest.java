package common;

import enums.CardOtpType;
import mobile.banking.request.ChangePinValidationStateRequest;
import o.Completable;

/**
 * For its caller (CardOtpTimer.sendRequest with retry): the card OTP state request
 * sent again (its retry flag set); once the bank has answered, the caller's completable is finished.
 */
public class CardOtpRetryRequest extends ChangePinValidationStateRequest {
    private final Completable completable;

    public CardOtpRetryRequest(String cardNumber, CardOtpType otpType, boolean retry, Completable completable) {
        super(cardNumber, otpType, retry);
        this.completable = completable;
    }

    @Override
    public void onTransactionSuccess() {
        super.onTransactionSuccess();
        if (completable != null) {
            completable.finish();
        }
    }
}
