package entity;

/**
 * For its caller (InternetChargeConfirmActivity.createTransaction): the local
 * record of an internet package bought with a card: the price, the mobile number charged, the operator
 * (1 MCI, 2 Irancell, 3 Rightel, 4 Talia) and the package's text.
 */
public class InternetChargeRecord extends util.CardTransactionReport {
    public String amount = "";
    public String mobileNumber = "";
    public String operatorType = "";
    public String packageDescription = "";

    @Override
    public String getAmount() {
        return amount;
    }

    // ---- what the report screen shows of the bank's answer (InternetReportActivity) ----
    public String amountWithVat = "";
    public String pinCode = "";
    public String serialNumber = "";
    public String trackingNumber = "";
    public String referenceNumber = "";

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    /** The tracking code of the bank's answer (o.InternetChargeHandler notes it), as a charge's report shows it. */
    @Override
    public String getTransactionNumber() {
        return trackingNumber;
    }
}
