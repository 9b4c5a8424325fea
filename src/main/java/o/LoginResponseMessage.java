package o;

import java.util.Vector;

/**
 * For its caller (o.LoginResponseHandler.parse and process): the transaction channel's
 * answer to the login request (requests.LoginRequestBody). Tokens as FieldResponse reads them (request code, then
 * status "1" for success); on success the session's access token, the customer number, the customer's name and
 * mobile number follow, then the session's encryption key (hex; core.LoginHandler's loginResponse.encryptionKey),
 * then the bank's fingerprint-login switch ("1": offered; core.LoginHandler's SessionManager.isFingerprintEnabled);
 * on a refusal the status is the error code and the message follows. o.LoginResponseHandler reads the answer to the
 * mobile bank's verify (ActivationCodeVerifyInMBSActivity) with it: its token is the verified mobile number.
 */
public class LoginResponseMessage extends FieldResponse {
    /** The session's access token; null when the login was refused. */
    public String token;
    public String customerNumber;
    public String fullName;
    public String mobileNumber;
    /** The session's key (hex text) that the profile's values are encrypted with; null when the login was refused. */
    public String encryptionKey;
    /** Whether the bank offers this customer fingerprint login (the settings row, ServicesActivity's set-up). */
    public boolean fingerprintEnabled;

    public LoginResponseMessage(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful) {
            token = tokens.size() > 2 ? tokens.elementAt(2) : null;
            customerNumber = tokens.size() > 3 ? tokens.elementAt(3) : null;
            fullName = tokens.size() > 4 ? tokens.elementAt(4) : null;
            mobileNumber = tokens.size() > 5 ? tokens.elementAt(5) : null;
            encryptionKey = tokens.size() > 6 ? tokens.elementAt(6) : null;
            fingerprintEnabled = tokens.size() > 7 && "1".equals(tokens.elementAt(7));
        }
    }
}
