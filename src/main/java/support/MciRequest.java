package support;

/**
 * For its caller (ChargeCardActivity2.createRequest): the charge request of
 * MCI (Hamrah-e Aval) (operator 1).
 */
public class MciRequest extends IrancellRequest {
    @Override
    public int getOperatorId() {
        return 1;
    }
}
