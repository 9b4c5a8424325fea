package support;

/**
 * For its caller (ChargeCardActivity2.createRequest): the charge request of
 * Irancell (operator 2); the other operators' requests extend it, as their records extend
 * entity.ChargeCardTransaction.
 */
public class IrancellRequest extends ChargeRequest {
    @Override
    public int getOperatorId() {
        return 2;
    }
}
