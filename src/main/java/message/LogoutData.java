package message;

/**
 * For its callers (LogoutRequest, CardListRequest: createRequest): a bare
 * request of the transaction channel with no fields of its own; the number its callers give is its
 * type code (LogoutRequest 1, CardListRequest 0).
 */
public class LogoutData extends TransactionRequest {
    public LogoutData(int typeCode) {
        setTypeCode(typeCode);
    }
}
