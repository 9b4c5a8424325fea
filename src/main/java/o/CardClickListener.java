/*
 * Forwards a click on a card row to the card list activity's detail display, for the card number
 * captured when the listener was built.
 */
package o;

import android.view.View;

import mobile.banking.activity.ShaparakCardListActivity;

public final class CardClickListener implements View.OnClickListener {
    private ShaparakCardListActivity activity;
    private String cardNumber;

    public CardClickListener(ShaparakCardListActivity activity, String numberPan) {
        this.activity = activity;
        this.cardNumber = numberPan;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.activity.showCardDetail(this.cardNumber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
