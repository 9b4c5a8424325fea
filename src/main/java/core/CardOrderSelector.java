package core;

import java.util.function.ToIntFunction;

import model.CardInfo;

/**
 * A closure of its caller (ShaparakCardListActivity's sort comparator,
 * Comparator.comparingInt): a card's place in the customer's list, its order (as CardListNewActivity's
 * CardOrderComparator sorts the cards).
 */
public final class CardOrderSelector implements ToIntFunction<CardInfo> {
    @Override
    public int applyAsInt(CardInfo card) {
        return card.order;
    }
}
