package o;

import android.view.View;

/**
 * For its caller (CardPaymentFragment's receive-OTP button): a click asks
 * the fragment to send the OTP request (CardPaymentFragment.sendOtp, which waits out a running countdown).
 */
public final class SendOtpClickListener implements View.OnClickListener {
    private final CardPaymentFragment fragment;

    public SendOtpClickListener(CardPaymentFragment cardPaymentFragment) {
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        CardPaymentFragment.sendOtp(this.fragment);
    }
}
