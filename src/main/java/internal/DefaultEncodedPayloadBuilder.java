package internal;

import message.TransactionRequest;

/**
 * For its caller (mobile.banking.request.ActiveMBSDevicesRequest.createRequest): the
 * transaction-channel request that lists the devices active for the mobile bank service (MBS). It has no
 * fields of its own; its type is the MBS requests' 63 (as o.FocusableInNonTouchModeKey, OTPMBSRequest's).
 * Its own header number is not in the source, so it goes with none.
 */
public class DefaultEncodedPayloadBuilder extends TransactionRequest {
    public DefaultEncodedPayloadBuilder() {
        setTypeCode(63);
    }
}
