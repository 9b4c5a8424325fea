package mobile.banking.rest.entity.sayyad;

/**
 * A model that Gson fills field by field (its generated adapter
 * o.ShahabChequeRequestAdapter).
 */
public class ShahabChequeRequestModel {
    public String nationalNumber;
}
