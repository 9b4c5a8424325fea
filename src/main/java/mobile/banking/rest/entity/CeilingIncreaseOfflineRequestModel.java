package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * For its callers (TransferCeilingFilterActivity, TransferCeilingOfflineRequestsActivity):
 * the user's query for the transfer ceiling increase requests made offline, from and to a date and with a
 * status (0: all), passed between the two screens as an extra and sent as the list request's payload.
 */
public class CeilingIncreaseOfflineRequestModel extends UserInfo implements Serializable {

    @SerializedName("fromDate")
    private String fromDate;
    @SerializedName("toDate")
    private String toDate;
    @SerializedName("status")
    private int status;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
