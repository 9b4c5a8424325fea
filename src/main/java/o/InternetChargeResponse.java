package o;

import java.util.Vector;

/**
 * For its caller (o.InternetChargeHandler, and the fields that InternetReportActivity shows): the
 * bank's answer to an internet package bought with a card, code#1#pinCode#serialNumber#trackingCode#date#time#
 * referenceNumber#amountWithVat (the layout of o.ChargeResponse, then the reference number and the price with tax).
 */
public final class InternetChargeResponse extends ChargeResponse {
    public String pinCode;
    public String serialNumber;
    public String referenceNumber;
    public String amountWithVat;

    public InternetChargeResponse(String text) {
        super(text);
    }

    @Override
    protected void readFields(Vector<String> tokens) {
        pinCode = tokens.elementAt(2);
        serialNumber = tokens.elementAt(3);
        fourthField = tokens.elementAt(4);
        fifthField = tokens.elementAt(5);
        sixthField = tokens.elementAt(6);
        referenceNumber = tokens.elementAt(7);
        amountWithVat = tokens.elementAt(8);
    }
}
