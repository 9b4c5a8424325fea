package support;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.CharityListRequest.createRequest): the
 * transaction-channel request for the list of charities that donations can go to; it carries only the
 * customer's fields.
 */
public class CounterStateHolder extends TransactionRequest {
}
