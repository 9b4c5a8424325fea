package requests;

import message.TransactionRequest;

/**
 * For its caller (CardActivationRequestActivity.createRequest/fillRequest): the
 * transaction-channel request for an activation, carrying the activation info and the encoded random key
 * that the answer is read with.
 */
public class ActivationRequest extends TransactionRequest {
    public String activationInfo;
    public String encodedKey;

    @Override
    protected String tail() {
        return super.tail() + "#" + activationInfo + "#" + encodedKey;
    }
}
