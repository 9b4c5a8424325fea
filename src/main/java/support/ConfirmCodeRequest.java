package support;

import message.TransactionRequest;

/**
 * For its caller (CardActivationCodeConfirmActivity.createRequest/fillRequest): the
 * transaction-channel request that confirms an activation code, with the client's data and the encoded
 * random key that the answer is read with.
 */
public class ConfirmCodeRequest extends TransactionRequest {
    public String code;
    public String clientData;
    private String payload;

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + code + "#" + clientData + "#" + payload;
    }
}
