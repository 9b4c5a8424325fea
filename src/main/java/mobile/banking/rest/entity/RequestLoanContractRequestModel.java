package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (LoanRequestViewModel.confirm and the generated Gson adapter
 * RequestLoanContractRequestModelTypeAdapter): names one of the customer's loan requests (its serial
 * number and version) whose contract is asked for.
 */
public class RequestLoanContractRequestModel extends UserCustomerInfo {
    @SerializedName("RequestVersion")
    public String requestVersion;
    @SerializedName("SerialNumber")
    public String serialNumber;

    public void setRequestVersion(String requestVersion) {
        this.requestVersion = requestVersion;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
