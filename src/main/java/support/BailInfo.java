package support;

import com.google.gson.annotations.SerializedName;

/**
 * One guarantee of a bail inquiry answer (for its caller, BailInquiryPreviewActivity).
 * The JSON names are those of the inquiry's answer (app.BailInfo) where a field is the same datum.
 */
public final class BailInfo {
    @SerializedName("guaranteeAmount")
    public String guaranteeAmount;
    @SerializedName("guaranteeCode")
    public String guaranteeNumber;
    public String reference;
    @SerializedName("stakeHolder")
    public String submittedTo;
    @SerializedName("customerName")
    public String requestedBy;
    public String requestNumber;
    @SerializedName("issueDate")
    public String issueDate;
    @SerializedName("branchName")
    public String branch;
    public String account;
    @SerializedName("expireDate")
    public String expiryDate;
    @SerializedName("guaranteeStatusValue")
    public String status;
}
