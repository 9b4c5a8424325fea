package message;

/**
 * For its caller (mobile.banking.request.TestRequest: createRequest): a bare
 * transaction-channel request that carries only the common fields, no fields of its own.
 */
public class TestData extends TransactionRequest {
}
