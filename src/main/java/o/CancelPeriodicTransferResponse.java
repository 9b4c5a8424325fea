package o;

/**
 * For its caller (o.ScrollOperationStatus): the bank's answer to a periodic transfer's cancel
 * (PeriodicTransferListActivity.PeriodicTransferItemTransaction), code#status#message...; its handler reads only
 * whether it succeeded.
 */
public final class CancelPeriodicTransferResponse extends FieldResponse {
    public CancelPeriodicTransferResponse(String text) {
        super(text);
    }
}
