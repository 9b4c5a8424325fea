package mobile.banking.rest.entity;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter RequestLoanInsuranceResponseModelTypeAdapter).
 */
public class RequestLoanInsuranceResponseModel {
    public String amount;
}
