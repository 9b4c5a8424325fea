package o;

import java.util.Vector;

/**
 * For its caller (o.ChequeBookRegisterTask): the bank's answer to a cheque book request
 * (code#status#message#id); data is the id that the bank gave the request.
 */
public final class ChequeBookRegisterResponse extends FieldResponse {
    public String data;

    public ChequeBookRegisterResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        data = tokens.size() > 3 ? tokens.elementAt(3) : null;
    }
}
