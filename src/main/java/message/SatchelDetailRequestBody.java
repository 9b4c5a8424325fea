package message;

/**
 * For its caller (SatchelOperationListActivity.SatchelDetailRequest.createRequest): the
 * transaction-channel request for the operations of one satchel request, by its tracking code and description.
 * Its fields follow the request's common ones in the '#'-joined line.
 */
public class SatchelDetailRequestBody extends TransactionRequest {
    public String trackingCode;
    public String description;

    @Override
    protected String tail() {
        return super.tail() + "#" + trackingCode + "#" + description;
    }
}
