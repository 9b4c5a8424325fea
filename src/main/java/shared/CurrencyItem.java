package shared;

import java.io.Serializable;

/**
 * For its caller (DepositInvoiceBasicInformationViewState, which keeps the
 * deposit's currencies for the invoice screen's currency choice and parcels each one with
 * writeSerializable): one currency entry; the caller uses none of its members.
 */
public interface CurrencyItem extends Serializable {
}
