package core;

import java.util.function.ToIntFunction;

import model.CardInfo;

/**
 * Written for the closure from its caller (ShaparakCardListActivity's sort comparator,
 * Comparator.comparingInt): a card's place in the customer's list, its order (as CardListNewActivity's
 * CardOrderComparator sorts the cards).
 */
public final class CardOrderSelector implements ToIntFunction<CardInfo> {
    @Override
    public int applyAsInt(CardInfo card) {
        return card.order;
    }
}
