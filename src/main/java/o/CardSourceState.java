package o;

/**
 * For its caller (CardSourceComponent.setCard / setCardWithOutShowingSourceButton): a card was
 * given to the component.
 */
public enum CardSourceState {
    CARD
}
