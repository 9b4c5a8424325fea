package common;

import message.TransactionRequest;

/**
 * For its caller (SatchelSearchActivity.createRequest): the
 * transaction-channel request that searches a deposit's satchel (cartable) requests, by request
 * type and state, or by reference number, from a date on. Its fields follow the request's common
 * ones in the '#'-joined line.
 */
public class SatchelRequest extends TransactionRequest {
    public String depositNumber;
    public int requestType;
    public int requestState;
    public String reference;
    public String date;

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber + "#" + requestType + "#" + requestState + "#" + reference + "#" + date;
    }
}
