/*
 * Sends a merging authentication that carries a token in a MergingTokenAuthData payload. The token
 * is written after the parent has filled the request. Both the session check and the session-init
 * check return false.
 */
package mobile.banking.request;

import message.MergingTokenAuthData;
import message.TransactionRequest;

public class MergingAuthenticateWithTokenRequest extends MergingWithTokenRequest {

    public String token;

    @Override
    public boolean isSessionCheckEnabled() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void fillRequest() {
        super.fillRequest();
        ((MergingTokenAuthData) request).token = token;
    }

    @Override
    public TransactionRequest createRequest() {
        return new MergingTokenAuthData();
    }
}
