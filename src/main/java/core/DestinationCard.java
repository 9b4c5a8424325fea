package core;

import java.io.Serializable;

/**
 * For its caller (CardTransferViewState, which keeps the card transfer's
 * chosen destination card and parcels it with writeSerializable/readSerializable);
 * the card transfer's inquiry keeps a support.RecipientState in it.
 */
public interface DestinationCard extends Serializable {
}
