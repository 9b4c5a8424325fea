package util;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.InternetPackageListRequest:
 * createRequest, fillRequest): the transaction-channel request of the internet packages on offer: the
 * package filter, the operator (1 MCI, 2 Irancell, 3 Rightel, 4 Talia) and the third value of the list
 * query ("0") after the common fields.
 */
public class DebugIndicationInstance extends TransactionRequest {
    public String firstValue = "";
    public String secondValue = "";
    public String thirdValue = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + firstValue + "#" + secondValue + "#" + thirdValue;
    }
}
