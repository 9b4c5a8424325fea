/*
 * Drives the card fragment from the state of a first-version OTP request. LOADING shows the
 * progress view. SUCCESS hides it, records a timer window for the card, broadcasts it, rebinds the
 * card's button and writes the returned code into the OTP field. ERROR hides progress and shows a
 * failure alert. The fragment's view binding must exist before any state arrives.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.util.AlertUtil;
import support.Resource;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.HarimV1OTPResponseEntity;

final class CardPaymentFragment$OtpV1StateHandler extends LambdaBase implements ResultHandler {
    private CardPaymentFragment fragment;

    CardPaymentFragment$OtpV1StateHandler(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource<?> uiState = (Resource<?>) obj;
        switch (uiState.status) {
            case LOADING:
                CardPaymentFragment.setLoading(this.fragment, true);
                break;
            case SUCCESS:
                CardPaymentFragment.setLoading(this.fragment, false);
                HarimV1OTPResponseEntity otpResponse = (HarimV1OTPResponseEntity) uiState.data;
                // A success without data only hides the progress view.
                if (otpResponse != null) {
                    CardPaymentFragment cardPaymentFragment = this.fragment;
                    String parseCardNumber = cardPaymentFragment.cardItem.cardNumber;
                    long timerOffset = common.CardOtpTimer.otpTimeoutMillis();
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The window runs from now to now plus the timeout; for example, now 1000
                        // and a timeout of 120000 give 1000 to 121000. A failure while saving is
                        // swallowed, so the broadcast and rebind still happen.
                        common.CardOtpTimer.saveTimerBounds(parseCardNumber, currentTimeMillis, timerOffset + currentTimeMillis);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                    common.CardOtpTimer.sendOtpTimerBroadcast(cardPaymentFragment.cardItem.cardNumber);
                    // Rebinds the card so the receive button is restored or reset against the
                    // just-saved timer.
                    CardPaymentFragment.setCardItem(cardPaymentFragment, cardPaymentFragment.cardItem);
                    support.ViewCardPaymentComponentBinding binding = CardPaymentFragment.getBinding(cardPaymentFragment);
                    if (binding == null) {
                        // A missing binding throws here instead of continuing.
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        binding = null;
                    }
                    EditText write = binding.otpEditText;
                    write.setText((CharSequence) otpResponse.getOtp());
                    // Moves the cursor to the end of the inserted code.
                    write.setSelection(write.length());
                    break;
                }
                break;
            case ERROR:
                CardPaymentFragment.setLoading(this.fragment, false);
                Context context = (Context) this.fragment.requireActivity();
                ErrorResponseMessage message = uiState.error;
                String errorMessage;
                // A missing error object and a null message both use the generic server error
                // text.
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
