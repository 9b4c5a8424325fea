package mobile.banking.rest.entity.sayyad;

/**
 * Written for the build from its callers: a model that Gson fills field by field (its generated adapter
 * o.ShahabChequeRequestAdapter).
 */
public class ShahabChequeRequestModel {
    public String nationalNumber;
}
