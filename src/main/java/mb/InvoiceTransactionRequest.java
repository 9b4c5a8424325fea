package mb;

import support.CardTransactionModel;

/**
 * For its caller (CardInvoiceActivity.createRequest): the transaction-channel
 * request for a card's statement (invoice); it carries the card fields of CardTransactionModel only, under the
 * type code that its screen names (CardInvoiceActivity.getTransactionTypeCode: 5).
 */
public class InvoiceTransactionRequest extends CardTransactionModel {
    public InvoiceTransactionRequest() {
        setTypeCode(5);
    }
}
