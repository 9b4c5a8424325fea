package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter CeilingTransferRequestAdapter).
 */
public class CeilingTransferRequestModel {
    public String comment;
    public String createDate;
    public String requestId;
    public String status;
    public String statusCode;
    public String statusName;
    public Integer subsystem;
    public String subsystemName;
}
