package o;

import java.util.ArrayList;

import common.SessionData;
import model.CustomerCard;
import state.AppState;

/**
 * For its caller (o.CardActionRequest, the answer handler of CardListRequest): keeps the
 * card list that the bank sent as the session's cards, where the card screens read them (AppState.cards: the card
 * list and the cardless withdrawal; SessionData's cards: the card pickers of CardListMultiPurposeActivity;
 * AppState.mbsCards: EntityMBSCardSelect's, which CardActionRequest opens on the list asked for the limitation
 * report), and whether an answer was handled.
 */
public final class CardWidgetState {
    public static boolean handled;

    private CardWidgetState() {
    }

    public static void prepare(ArrayList<CustomerCard> cards) {
        if (cards == null) {
            return;
        }
        AppState.cards.clear();
        AppState.cards.addAll(cards);
        SessionData.cards = new ArrayList(cards);
        AppState.mbsCards = new ArrayList<>(cards);
    }
}
