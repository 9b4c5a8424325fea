package request;

/**
 * For its caller (PeriodicSatnaListActivity's item transaction, as PeriodicTransferListActivity's
 * sends DetailRequest(1)): the request about one periodic Satna transfer of a deposit's list (its cancel), by its id.
 */
public class SatnaItemRequest extends DetailRequest {
    public SatnaItemRequest() {
        super(1);
    }
}
