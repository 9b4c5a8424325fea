package message;

/**
 * For its caller (MergingAuthenticateWithTokenRequest: createRequest, fillRequest):
 * the transaction-channel request that authenticates a merging bank's customer with the bank's token,
 * sent after the customer's fields.
 */
public class MergingTokenAuthData extends TokenRequestState {
    public String token;

    @Override
    protected String tail() {
        return super.tail() + "#" + token;
    }
}
