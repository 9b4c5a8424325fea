package o;

import java.util.Vector;

/**
 * For its callers (o.OtpMessageHandler, OtpCopyRunnable, OtpCopyClickListener): the bank's
 * answer to a card's one-time password asked through the mobile bank (CardOTPWithMBSRequest: code#1#password#seconds):
 * the password.
 */
public class OtpResponse extends FieldResponse {
    public String code;

    public OtpResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        code = successful && tokens.size() > 2 ? tokens.elementAt(2) : null;
    }
}
