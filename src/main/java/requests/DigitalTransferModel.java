package requests;

import o.LongTagSuffix;

/**
 * For its caller (DigitalTransferConfirmActivity.fillRequest): the confirmation (type 7, as
 * o.LongTagSuffix) of a transfer to a digital account that the form's request (requests.DigitalTransferRequest) has
 * already set out at the bank; it carries the transfer's details as the confirmation copies them from its record, and
 * sends the confirmation's description and one-time code.
 */
public class DigitalTransferModel extends LongTagSuffix {
    public String sourceDeposit;
    public String destinationDeposit;
    public String amount;
    public String destinationName;
    public String destinationBank;
    public String paymentId;
    public String transferReason;
    public String sourceName;
    public String referenceNumber;
    public String digitalId;
    public String mobileNumber;
    public String currency;

    public DigitalTransferModel() {
        setType(7);
    }
}
