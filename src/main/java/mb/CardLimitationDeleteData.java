package mb;

import message.TransactionRequest;

/**
 * Written for the build from its caller (CardLimitationDeleteRequest.fillRequest/createRequest): the
 * transaction-channel request that deletes a card limitation, named by its id and its record id.
 */
public class CardLimitationDeleteData extends TransactionRequest {
    public String limitId;
    public long limitRecId;

    @Override
    protected String tail() {
        return super.tail() + "#" + limitId + "#" + limitRecId;
    }
}
