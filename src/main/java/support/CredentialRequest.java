package support;

import message.TransactionRequest;

/**
 * For its caller (ChangeUserIdActivity.createRequest): a transaction-channel
 * request that carries a user id and the password that confirms it, after the request's common
 * fields.
 */
public abstract class CredentialRequest extends TransactionRequest {
    public String userId;
    public String password;

    @Override
    protected String tail() {
        return super.tail() + "#" + userId + "#" + password;
    }
}
