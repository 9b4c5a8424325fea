package core;

import java.io.Serializable;

/**
 * For its caller (CardTransferViewState, which keeps the card transfer's
 * chosen destination card and parcels it with writeSerializable/readSerializable);
 * the caller uses none of its members.
 */
public interface DestinationCard extends Serializable {
}
