package mb;

import requests.ActivationCodeRequest;

/**
 * For its caller (mobile.banking.request.ShahkarValidateWithPhoneRequest, which
 * sends it to have the bank check, through the Shahkar service, that the typed phone number belongs to the
 * customer before it sends the activation code): an activation-code request that also carries that phone
 * number after the request's fields.
 */
public class ActivationCodeRequestWithShahkarMessage extends ActivationCodeRequest {
    public String phoneNumber;

    @Override
    protected String tail() {
        return super.tail() + "#" + phoneNumber;
    }
}
