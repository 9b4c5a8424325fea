/*
 * Drives the card fragment from the state of a second-version OTP request and matches the
 * first-version handler except on success. On success, after hiding progress, it saves and
 * broadcasts the card's timer window and rebinds the card, then shows the PIN alert instead of
 * filling in a code. Errors hide progress and show a failure alert.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import mob.banking.android.R;
import mobile.banking.util.AlertUtil;
import support.Resource;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.HarimV2OTPResponseEntity;

final class CardPaymentFragment$OtpV2StateHandler
        extends LambdaBase
        implements ResultHandler {
    private CardPaymentFragment fragment;

    CardPaymentFragment$OtpV2StateHandler(CardPaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Resource<?> uiState = (Resource<?>) result;
        // Statuses other than the three handled fall through with no effect.
        switch (uiState.status) {
            case LOADING:
                CardPaymentFragment.setLoading(this.fragment, true);
                break;
            case SUCCESS:
                CardPaymentFragment.setLoading(this.fragment, false);
                HarimV2OTPResponseEntity otpResponse =
                        (HarimV2OTPResponseEntity) uiState.data;
                // Null data on success only hides the progress view, with no timer and no alert.
                if (otpResponse != null) {
                    CardPaymentFragment cardPaymentFragment = this.fragment;
                    String parseCardNumber = cardPaymentFragment.cardItem.cardNumber;
                    long timerOffset = common.CardOtpTimer.otpTimeoutMillis();
                    try {
                        long currentTime = System.currentTimeMillis();
                        // The bounds are now and now plus the OTP timeout; a failure here is
                        // swallowed, so the broadcast still runs.
                        common.CardOtpTimer.saveTimerBounds(parseCardNumber, currentTime, timerOffset + currentTime);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    common.CardOtpTimer.sendOtpTimerBroadcast(cardPaymentFragment.cardItem.cardNumber);
                    CardPaymentFragment.setCardItem(cardPaymentFragment, cardPaymentFragment.cardItem);

                    // Shown only after the timer state is saved and the button is rebound.
                    CardPaymentFragment.showPinAlert(cardPaymentFragment);
                }
                break;
            case ERROR:
                CardPaymentFragment.setLoading(this.fragment, false);
                Context context = (Context) this.fragment.requireActivity();
                ErrorResponseMessage message = uiState.error;
                String errorMessage;
                // Falls back to the generic server error text when no message is available.
                if (message == null || (errorMessage = message.getErrorMessage()) == null) {
                    errorMessage = this.fragment.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(errorMessage, "");
                }
                AlertUtil.show(context, 0, errorMessage, AlertUtil.AlertType.Fail);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
