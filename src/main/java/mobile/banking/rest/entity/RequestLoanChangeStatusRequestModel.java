/*
 * Adds a serial number, request version, comment, status and panel type to the fields inherited
 * from UserCustomerInfo. Gson's SerializedName annotations map each field to a capitalized JSON
 * key such as SerialNumber.
 */
package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

public class RequestLoanChangeStatusRequestModel extends UserCustomerInfo {

    @SerializedName("SerialNumber")
    public String serialNumber;
    /**
     * A primitive long, so it is 0 rather than null until set, and Gson writes 0 for a version
     * that was never assigned.
     */
    @SerializedName("RequestVersion")
    public long requestVersion;
    @SerializedName("Comment")
    public String comment;
    /**
     * Likewise an int that stays 0 when never set.
     */
    @SerializedName("Status")
    public int status;
    @SerializedName("PanelType")
    public String panelType;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getRequestVersion() {
        return requestVersion;
    }

    public void setRequestVersion(long requestVersion) {
        this.requestVersion = requestVersion;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPanelType() {
        return panelType;
    }

    public void setPanelType(String panelType) {
        this.panelType = panelType;
    }
}
