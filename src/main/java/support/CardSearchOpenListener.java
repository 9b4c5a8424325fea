package support;

import android.view.View;

import mobile.banking.activity.DestCardWithCardListActivity;

/**
 * For its caller (DestCardWithCardListActivity): the search bar's button of the
 * card book opens the card-number search.
 */
public final class CardSearchOpenListener implements View.OnClickListener {
    private final DestCardWithCardListActivity activity;

    public CardSearchOpenListener(DestCardWithCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openCardInput();
    }
}
