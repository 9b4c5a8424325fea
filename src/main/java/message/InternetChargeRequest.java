package message;

import support.CardTransactionModel;

/**
 * For its caller (InternetChargeConfirmActivity.createRequest): the
 * transaction-channel request of an internet package bought with one of the customer's cards: after the
 * card fields of CardTransactionModel go the price (digits only), the operator (1 MCI, 2 Irancell,
 * 3 Rightel, 4 Talia), the mobile number and the bank's code of the package.
 */
public class InternetChargeRequest extends CardTransactionModel {
    public String amount = "";
    public String operatorType = "";
    public String mobileNumber = "";
    public String productCode = "";

    @Override
    protected String tail() {
        return super.tail() + "#" + amount + "#" + operatorType + "#" + mobileNumber + "#" + productCode;
    }
}
