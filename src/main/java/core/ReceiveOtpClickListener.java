package core;

import android.content.DialogInterface;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's card OTP dialog, MBS off): the
 * dialog's receive-OTP button asks for the card's OTP to be shown in the dialog, through the screen's
 * OTP launch step (launchCardOtp with the in-dialog flag set).
 */
public final class ReceiveOtpClickListener implements DialogInterface.OnClickListener {
    private final ShaparakCardListActivity activity;
    private final String cardNumber;

    public ReceiveOtpClickListener(ShaparakCardListActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ShaparakCardListActivity.dispatch(new Object[]{activity, cardNumber, Boolean.TRUE}, 1181357573, -1181357536,
                System.identityHashCode(activity));
    }
}
