package o;

import java.util.Vector;

/**
 * For its callers (o.OneTimePasswordRequest, CopyRunnable, CopyClickListener): the bank's answer
 * to the mobile bank's two-factor code (OTPMBSRequest: code#1#password#seconds): the password.
 */
public class OneTimePasswordMessage extends FieldResponse {
    public String password;

    public OneTimePasswordMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        password = successful && tokens.size() > 2 ? tokens.elementAt(2) : null;
    }
}
