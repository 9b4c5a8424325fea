package support;

/**
 * For its caller (ChargeCardActivity2.createRequest): the charge request of
 * Rightel (operator 3).
 */
public class RightelRequest extends IrancellRequest {
    @Override
    public int getOperatorId() {
        return 3;
    }
}
