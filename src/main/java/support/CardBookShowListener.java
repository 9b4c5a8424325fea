package support;

import android.view.View;

import mobile.banking.activity.DestCardWithCardListActivity;

/**
 * For its caller (DestCardWithCardListActivity): the close button of the card
 * search brings the screen's card book back.
 */
public final class CardBookShowListener implements View.OnClickListener {
    private final DestCardWithCardListActivity activity;

    public CardBookShowListener(DestCardWithCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshCardList();
    }
}
