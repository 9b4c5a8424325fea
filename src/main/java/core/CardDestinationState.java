package core;

/**
 * For its caller (CardTransferViewState: which destination the card
 * transfer screen shows, parcelled by constant name with valueOf/name()); like o.ActivationState,
 * it holds only the constants that the code names (none).
 */
public enum CardDestinationState {
    ;
}
