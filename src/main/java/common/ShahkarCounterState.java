package common;

import requests.ActivationCodeRequest;

/**
 * For its caller (ActivationCodeRequestInMBSActivity: the request it sends for
 * AuthenticationMode.CoreSelfAuthentication, where the other purposes send a plain ActivationCodeRequest):
 * the activation-code request of the self-declaration (Shahkar) path, which also carries whether the
 * code's counter is on (the hyper-authentication setting), as "1" or "0" after the request's fields.
 */
public class ShahkarCounterState extends ActivationCodeRequest {
    public boolean counterEnable;

    @Override
    protected String tail() {
        return super.tail() + "#" + (counterEnable ? "1" : "0");
    }
}
