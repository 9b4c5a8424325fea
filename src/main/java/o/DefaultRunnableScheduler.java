package o;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's card OTP dialog): a tap on the
 * dialog's receive-OTP view asks for the card's OTP to be shown in the dialog, through the screen's OTP
 * launch step (launchCardOtp with the in-dialog flag set), as CardListNewActivity's
 * ReceiveOtpClickListener.
 */
public final class DefaultRunnableScheduler implements View.OnClickListener {
    private final ShaparakCardListActivity activity;
    private final String cardNumber;

    public DefaultRunnableScheduler(ShaparakCardListActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(View view) {
        ShaparakCardListActivity.dispatch(new Object[]{activity, cardNumber, Boolean.TRUE}, 1181357573, -1181357536,
                System.identityHashCode(activity));
    }
}
