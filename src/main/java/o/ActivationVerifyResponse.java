package o;

import java.util.Vector;

/**
 * For its caller (ActivationVerifyStep): the bank's answer to the activation code request
 * asked from within the mobile bank (code#1#message#mobileNumber): the mobile number that the code went to.
 */
public class ActivationVerifyResponse extends FieldResponse {
    public String mobileNumber;

    public ActivationVerifyResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        mobileNumber = successful && tokens.size() > 3 ? tokens.elementAt(3) : null;
    }
}
