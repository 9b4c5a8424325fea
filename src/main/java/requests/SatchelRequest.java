package requests;

/**
 * For its caller (DepositTransferActivity: a deposit-to-deposit transfer from
 * a deposit with an active satchel, which the bank queues for the satchel's signers). Not
 * common.SatchelRequest, the satchel search of SatchelSearchActivity.
 */
public class SatchelRequest extends DepositTransferRequest {
}
