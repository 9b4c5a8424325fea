package mobile.banking.rest.entity;

import com.google.gson.annotations.SerializedName;

/**
 * For its callers (LoanRequestViewModel.getAmountInsurance and the generated Gson
 * adapter RequestLoanInsuranceRequestModelTypeAdapter): the amount and the duration of a new loan request,
 * for which the server computes the insurance amount.
 */
public class RequestLoanInsuranceRequestModel extends UserCustomerInfo {
    @SerializedName("Amount")
    public String amount;
    @SerializedName("Duration")
    public String duration;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
