package core;

import java.io.Serializable;

/**
 * For its caller (CardTransferViewState, which keeps the card transfer's
 * chosen destination deposit or IBAN and parcels it with writeSerializable/readSerializable);
 * the caller uses none of its members.
 */
public interface DestinationAccount extends Serializable {
}
