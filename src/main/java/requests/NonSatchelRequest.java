package requests;

/**
 * For its caller (BasePayInstallmentActivity.createRequest): the installment payment from a
 * deposit without an active satchel.
 */
public class NonSatchelRequest extends PayInstallmentRequest {
}
