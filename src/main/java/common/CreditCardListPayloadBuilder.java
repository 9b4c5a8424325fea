package common;

import message.TransactionRequest;

/**
 * Written for the build from its caller (mobile.banking.request.CreditCardListRequest.createRequest): the
 * transaction-channel request for the customer's credit card list; it carries no fields of its own.
 */
public class CreditCardListPayloadBuilder extends TransactionRequest {
}
