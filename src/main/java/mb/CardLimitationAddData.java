package mb;

import message.TransactionRequest;

/**
 * For its callers (CardLimitationAddRequest.fillRequest/createRequest, CardLimitationAddActivity): the
 * transaction-channel request that adds a card limitation; the limitation's fields follow the
 * customer's fields, the operation and terminal type lists joined with ','.
 */
public class CardLimitationAddData extends TransactionRequest {
    public String periodType;
    public String amount;
    public String[] operationTypes;
    public String[] terminalTypes;
    public int requestCode;
    public String limitReason;
    public int actionType;
    public String cardNumber;

    /** The card limitation service's type code (the request code that CardLimitationAddActivity names, 364). */
    public CardLimitationAddData() {
        setTypeCode(364);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + periodType + "#" + amount + "#" + join(operationTypes) + "#" + join(terminalTypes)
                + "#" + requestCode + "#" + limitReason + "#" + actionType + "#" + cardNumber;
    }

    private static String join(String[] values) {
        return values == null ? "" : String.join(",", values);
    }
}
