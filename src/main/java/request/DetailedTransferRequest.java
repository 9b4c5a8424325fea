package request;

/**
 * For its caller (ReportPeriodicBillPaymentResponseActivity's item transaction, as
 * PeriodicTransferListActivity's sends DetailRequest(1)): the request about one periodic bill payment of a deposit's
 * list (its cancel), by its id.
 */
public class DetailedTransferRequest extends DetailRequest {
    public DetailedTransferRequest() {
        super(1);
    }
}
