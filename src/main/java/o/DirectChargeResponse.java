package o;

import java.util.Vector;

/**
 * For its caller (o.ChargePinRequest, the charge of a mobile number bought with a card): the
 * bank's answer to a direct charge, code#1#mobileNumber#amount#trackingCode#date#time.
 */
public final class DirectChargeResponse extends ChargeResponse {
    public String mobileNumber;
    public String amount;

    public DirectChargeResponse(String text) {
        super(text);
    }

    @Override
    protected void readFields(Vector<String> tokens) {
        mobileNumber = tokens.elementAt(2);
        amount = tokens.elementAt(3);
        fourthField = tokens.elementAt(4);
        fifthField = tokens.elementAt(5);
        sixthField = tokens.elementAt(6);
    }
}
