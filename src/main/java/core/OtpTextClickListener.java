package core;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity's card OTP dialog): a tap on the
 * OTP text asks again for the selected card's OTP into the dialog (the screen's launchCardOtp step with
 * the in-dialog flag), as CardListNewActivity's OtpTextClickListener; nothing happens while no card is
 * selected.
 */
public final class OtpTextClickListener implements View.OnClickListener {
    private final ShaparakCardListActivity activity;

    public OtpTextClickListener(ShaparakCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.cardAdapter == null || activity.cardAdapter.selectedCard == null
                || activity.cardAdapter.selectedCard.pan == null) {
            return;
        }
        String cardNumber = activity.cardAdapter.selectedCard.pan.replaceAll("[^\\d]", "");
        ShaparakCardListActivity.dispatch(new Object[]{activity, cardNumber, Boolean.TRUE}, 1181357573, -1181357536,
                System.identityHashCode(activity));
    }
}
