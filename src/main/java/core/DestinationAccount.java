package core;

import java.io.Serializable;

/**
 * For its caller (CardTransferViewState, which keeps the card transfer's
 * chosen destination deposit or IBAN and parcels it with writeSerializable/readSerializable);
 * the inquiry reads its number.
 */
public interface DestinationAccount extends Serializable {
    /** The deposit's or IBAN's number (the card transfer's inquiry reads it). */
    String getNumber();
}
