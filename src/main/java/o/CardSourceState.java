package o;

/**
 * Written for the build from its caller (CardSourceComponent.setCard / setCardWithOutShowingSourceButton): a card was
 * given to the component.
 */
public enum CardSourceState {
    CARD
}
