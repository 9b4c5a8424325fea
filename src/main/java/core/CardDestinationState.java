package core;

/**
 * For its caller (CardTransferViewState: which destination the card
 * transfer screen shows, parcelled by constant name with valueOf/name()); like o.ActivationState,
 * it holds the constants that the code names (the inquiry's destination types, in the selector's order).
 */
public enum CardDestinationState {
    ToCardState,
    ToDepositState,
    ToShebaState;
}
