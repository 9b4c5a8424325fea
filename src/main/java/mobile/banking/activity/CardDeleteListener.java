package mobile.banking.activity;

import android.view.View;

import support.ListItem;

/**
 * For its caller (CardListActivity's delete option): deletes the card of the row whose
 * option was tapped (the row's ListItem is the option view's tag, its id the card's record id) and shows the
 * list again.
 */
public final class CardDeleteListener implements View.OnClickListener {
    private final CardListActivity activity;

    public CardDeleteListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ListItem row = (ListItem) view.getTag();
        CardListActivity.deleteCard(activity, row.id);
        activity.refreshList();
    }
}
