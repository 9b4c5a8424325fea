package support;

import message.TransactionRequest;

/**
 * Written for the build from its caller (LoanListActivity2.createRequest): the transaction-channel request
 * for the customer's loan list; it carries only the customer's fields.
 */
public class DefaultPayloadBuilder extends TransactionRequest {
}
