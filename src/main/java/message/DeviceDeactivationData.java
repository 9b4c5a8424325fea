package message;

/**
 * For its caller (InActiveMBSDeviceRequest: createRequest, fillRequest): the
 * transaction-channel request that deactivates one of the customer's mobile-bank devices, its code after the
 * customer's fields.
 */
public class DeviceDeactivationData extends TransactionRequest {
    public String deviceCode;

    @Override
    protected String tail() {
        return super.tail() + "#" + deviceCode;
    }
}
