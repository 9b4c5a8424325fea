package requests;

/**
 * For its caller (PeriodicListPayaActivity, the same query form as
 * PeriodicListTransferActivity): the query of a deposit's periodic Paya transfer orders, the periodic query
 * with its kind set to Paya ("1", as the transfer reports code the periodic Paya kind).
 */
public class PayaListRequest extends PeriodicTransferRequest {

    public PayaListRequest() {
        periodicTypeCode = "1";
    }
}
