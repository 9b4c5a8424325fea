package mb;

import message.TransactionRequest;

/**
 * Written for the build from its caller (CardLimitationAddRequest.fillRequest/createRequest): the
 * transaction-channel request that adds a card limitation; the limitation's fields follow the
 * customer's fields, the code and name lists joined with ','.
 */
public class CardLimitationAddData extends TransactionRequest {
    public String limitType;
    public String limitValue;
    public String[] limitCodes;
    public String[] limitNames;
    public int limitCount;
    public String limitReason;
    public int limitPeriod;
    public String limitNote;

    @Override
    protected String tail() {
        return super.tail() + "#" + limitType + "#" + limitValue + "#" + join(limitCodes) + "#" + join(limitNames)
                + "#" + limitCount + "#" + limitReason + "#" + limitPeriod + "#" + limitNote;
    }

    private static String join(String[] values) {
        return values == null ? "" : String.join(",", values);
    }
}
