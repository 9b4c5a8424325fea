package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * A model that Gson fills field by field (its generated adapter RequestLoanInsuranceResponseModelTypeAdapter).
 * LoanRequestAddActivity hands it to LoanRequestInsuranceActivity as an intent extra, which shows its amount.
 */
public class RequestLoanInsuranceResponseModel implements Serializable {
    public String amount;

    public String getAmount() {
        return amount;
    }
}
