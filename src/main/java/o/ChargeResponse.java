package o;

import java.util.Vector;

/**
 * For its callers (o.ChargePinRequest; its subclasses o.ChangePinResponseFields, the charge
 * PIN bought, and o.DirectChargeResponse, a mobile charged directly): the transaction channel's answer to a charge
 * bought with a card, code#status#first#second#trackingCode#date#time. On a success the subclass reads its fields
 * (readFields); the tracking code and the bank's date and time stand in the fourth to sixth fields. A refusal
 * (code#errorCode#message) gives the bank's message.
 */
public abstract class ChargeResponse extends FieldResponse {
    public String fourthField;
    public String fifthField;
    public String sixthField;

    protected ChargeResponse(String text) {
        super(text);
    }

    @Override
    protected final void parseBody(Vector<String> tokens) {
        if (!successful) {
            return;
        }
        readFields(tokens);
    }

    /** The fields of a successful answer, from token 2 on. */
    protected abstract void readFields(Vector<String> tokens);

    /** The bank's tracking code of the purchase. */
    public String getTrackingCode() {
        return fourthField;
    }

    /** The bank's date and time of the purchase. */
    public String getDateTime() {
        return fifthField + " " + sixthField;
    }
}
