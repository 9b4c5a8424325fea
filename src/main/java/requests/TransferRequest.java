package requests;

/**
 * For its callers (DepositTransferActivity: a deposit-to-deposit transfer from a deposit without an active satchel).
 */
public class TransferRequest extends DepositTransferRequest {
}
