package mobile.banking.rest.entity;

/**
 * A model that Gson fills field by field (its generated adapter CeilingTransferRequestAdapter).
 */
public class CeilingTransferRequestModel implements java.io.Serializable {
    public String comment;
    public String createDate;
    public String requestId;
    public String status;
    public String statusCode;
    public String statusName;
    public Integer subsystem;
    public String subsystemName;

    public String getRequestId() {
        return requestId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
