/*
 * Holds one bill's identifiers and details for the session, normalizing missing identifiers and
 * names to empty strings.
 */
package mobile.banking.session;

import mobile.banking.util.Strings;

public class BillEntityInfo {

    private String paymentId;
    private String mobileNumber;
    private String insuredName;
    private String billInfo;
    private String billId;
    /**
     * Public flag that no constructor sets, so it starts false until a caller assigns it.
     */
    public boolean old;


    public BillEntityInfo(String billId, String paymentId, String billInfo, String insuredName, String mobileNumber) {
        // The bill and payment ids go through Strings.orEmpty, the names through inline null
        // checks; billInfo is kept as given and may be null.
        this.billId = Strings.orEmpty(billId);
        this.paymentId = Strings.orEmpty(paymentId);
        this.billInfo = billInfo;
        this.insuredName = insuredName != null ? insuredName : "";
        this.mobileNumber = mobileNumber != null ? mobileNumber : "";
    }

    public BillEntityInfo(String billId, String paymentId, String billInfo, String insuredName) {
        // The four-argument form uses an empty mobile number.
        this(billId, paymentId, billInfo, insuredName, "");
    }

    @Override
    public String toString() {
        // Joins the two ids with no separator, so bill id "123" and payment id "45" print as
        // "12345".
        return billId + paymentId;
    }



    public String getPaymentId() {
        return paymentId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public String getBillInfo() {
        return billInfo;
    }

    public String getBillId() {
        return billId;
    }

}
