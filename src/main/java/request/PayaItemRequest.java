package request;

/**
 * For its caller (PeriodicPayaListActivity's item transaction, as PeriodicTransferListActivity's
 * sends DetailRequest(1)): the request about one periodic Paya transfer of a deposit's list (its cancel), by its id.
 */
public class PayaItemRequest extends DetailRequest {
    public PayaItemRequest() {
        super(1);
    }
}
