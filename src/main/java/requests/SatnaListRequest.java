package requests;

/**
 * For its caller (PeriodicListSatnaActivity, the same query form as
 * PeriodicListTransferActivity): the query of a deposit's periodic Satna transfer orders, the periodic query
 * with its kind set to Satna ("2", as the transfer reports code the periodic Satna kind).
 */
public class SatnaListRequest extends PeriodicTransferRequest {

    public SatnaListRequest() {
        periodicTypeCode = "2";
    }
}
