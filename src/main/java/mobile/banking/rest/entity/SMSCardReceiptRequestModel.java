package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (SendReceiptBySMSUtil, o.SmsReceiptSender and its adapter
 * o.SMSCardReceiptRequestModelAdapter): the request that has a card transaction's receipt sent by SMS:
 * the mobile number and the receipt's encrypted text, after the user's info.
 */
public class SMSCardReceiptRequestModel extends UserInfo {

    @SerializedName("mobileNumber")
    public String mobileNumber;
    @SerializedName("encryptedSMS")
    public String encryptedSMS;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setEncryptedSMS(String encryptedSMS) {
        this.encryptedSMS = encryptedSMS;
    }
}
