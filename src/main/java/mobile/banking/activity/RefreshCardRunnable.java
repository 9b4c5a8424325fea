package mobile.banking.activity;

import android.content.Intent;

import mob.banking.android.pasargad.R;
import mobile.banking.util.DialogUtil;
import model.CardInfo;
import model.CustomerCard;
import o.CardType;
import state.AppState;

/**
 * For its callers (CardRecyclerAdapter; o.CardActionRequest names it
 * CardListNewActivity$4): the card list's step of changing a card's main account, once the
 * server's card list is at hand. It is the CardListNewActivity counterpart of o.CardSelectionTask:
 * a debit card of the customer opens the change-main-account screen with the card, any other card
 * gets a message, and a card that is not the customer's gets the unknown-card message.
 */
public final class RefreshCardRunnable implements Runnable {
    private final CardListNewActivity activity;
    private final String cardNumber;

    public RefreshCardRunnable(CardListNewActivity activity, String cardNumber) {
        this.activity = activity;
        this.cardNumber = cardNumber;
    }

    @Override
    public void run() {
        try {
            String number = cardNumber.replaceAll("[^\\d]", "");
            CardInfo card = activity.cardHashMap.get(number);
            for (CustomerCard customerCard : AppState.accountCards) {
                if (card != null && number.equals(customerCard.cardNumber.replaceAll("[^\\d]", ""))) {
                    if (customerCard.cardType == CardType.Debit) {
                        Intent intent = new Intent(activity, ChangeMainAccountOfCardActivity.class);
                        intent.putExtra("card", card);
                        activity.startActivity(intent);
                    } else {
                        DialogUtil.showMessage(activity.getString(R.string.card_mainAccountDebitOnly), null, activity.getString(R.string.cmd_Ok), null);
                    }
                    return;
                }
            }
            DialogUtil.showMessage(activity.getString(R.string.cardIsUnknown), null, activity.getString(R.string.cmd_Ok), null);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
