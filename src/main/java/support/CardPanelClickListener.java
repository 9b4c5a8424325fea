package support;

import android.view.View;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.ShaparakCardListActivity;

/**
 * A closure of its caller (ShaparakCardListActivity.bindCardPanel, the add-widget panel
 * of the card OTP dialog): a tap adds the card to the home-screen widget through the card list
 * screen's $internal$openCardByKey step (reloads the card list first when the session has none), as
 * CardListNewActivity's add-widget button calls addCardToWidget.
 */
public final class CardPanelClickListener implements View.OnClickListener {
    private final String cardNumber;

    public CardPanelClickListener(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public void onClick(View view) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) GeneralActivity.currentActivity;
        ShaparakCardListActivity.dispatch(new Object[]{activity, cardNumber}, 955446869, -955446865,
                System.identityHashCode(activity));
    }
}
