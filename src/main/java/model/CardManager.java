package model;

import java.util.Map;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import o.CardType;
import shared.SourceCardCache;
import state.AppState;

/**
 * For its callers (CardRecyclerAdapter, CardInvoiceActivity): the customer's
 * cards of one profile (the main login or the secondary one) as the card screens ask about them.
 * A deposit card is a debit card: it draws on a deposit, so its invoice is that deposit's invoice
 * (CardInvoiceActivity then asks for the deposit number or the dates instead of the card's PIN).
 */
public final class CardManager {
    private static final CardManager[] instances = new CardManager[2];

    /** The profile whose cards this manager answers for. */
    private final boolean secondaryProfile;

    private CardManager(boolean secondaryProfile) {
        this.secondaryProfile = secondaryProfile;
    }

    /** The one manager of the main (false) or the secondary (true) profile. */
    public static synchronized CardManager getInstance(boolean secondaryProfile) {
        int index = secondaryProfile ? 1 : 0;
        if (instances[index] == null) {
            instances[index] = new CardManager(secondaryProfile);
        }
        return instances[index];
    }

    /**
     * Whether the card is a debit card of the session: its type as the server's card list
     * (AppState.cards) or the loaded source cards (SourceCardCache) report it. Dashes in the number
     * are ignored. False when neither list holds the card, or when this manager's profile is not
     * the one signed in (the session's lists belong to that profile).
     */
    public boolean isDepositCard(String cardNumber) {
        if (cardNumber == null || secondaryProfile != AppState.secondaryProfile) {
            return false;
        }
        String number = cardNumber.replace("-", "");
        for (CustomerCard card : AppState.cards) {
            if (card.cardNumber != null && card.cardNumber.replace("-", "").equals(number)) {
                return card.cardType == CardType.Debit;
            }
        }
        Map<String, SourceCardResponseDomainModel> sourceCards = SourceCardCache.getCards();
        if (sourceCards != null) {
            for (SourceCardResponseDomainModel card : sourceCards.values()) {
                if (card.cardNumber != null && card.cardNumber.replace("-", "").equals(number)) {
                    return card.cardType == CardType.Debit;
                }
            }
        }
        return false;
    }
}
