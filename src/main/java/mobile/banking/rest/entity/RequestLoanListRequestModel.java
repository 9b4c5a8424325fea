package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (LoanRequestViewModel.getRequestLoanList and the generated
 * Gson adapter common.NavigationTransitions.RequestLoanListRequestModelAdapter): one page of the
 * customer's loan requests, optionally limited to a date range or one request's serial number.
 */
public class RequestLoanListRequestModel extends UserCustomerInfo {
    @SerializedName("FromDate")
    public String fromDate;
    @SerializedName("ToDate")
    public String toDate;
    @SerializedName("PageNumber")
    public int pageNumber;
    @SerializedName("PageSize")
    public int pageSize;
    @SerializedName("SerialNumber")
    public String serialNumber;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
