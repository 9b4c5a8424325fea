package request;

import message.TransactionRequest;

/**
 * For its caller (ChangePasswordActivityFirstSuper.createRequest): the
 * transaction-channel request that changes the user's password, carrying the old and the new one
 * after the request's common fields.
 */
public class ChangePasswordRequest extends TransactionRequest {
    public String oldPassword;
    public String newPassword;

    @Override
    protected String tail() {
        return super.tail() + "#" + oldPassword + "#" + newPassword;
    }
}
