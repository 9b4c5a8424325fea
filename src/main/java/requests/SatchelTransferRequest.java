package requests;

/**
 * For its callers (DepositTransferActivity: a Paya or Satna transfer from a deposit with an active satchel).
 */
public class SatchelTransferRequest extends DepositTransferRequest {
}
