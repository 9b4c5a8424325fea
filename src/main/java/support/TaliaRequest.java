package support;

/**
 * For its caller (ChargeCardActivity2.createRequest): the charge request of
 * Talia (operator 4).
 */
public class TaliaRequest extends IrancellRequest {
    @Override
    public int getOperatorId() {
        return 4;
    }
}
