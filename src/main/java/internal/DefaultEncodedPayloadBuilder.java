package internal;

import message.TransactionRequest;

/**
 * Written for the build from its caller (mobile.banking.request.ActiveMBSDevicesRequest.createRequest): the
 * transaction-channel request that lists the devices active for the mobile bank service (MBS). It has no
 * fields of its own; its type is the MBS requests' 63 (as o.FocusableInNonTouchModeKey, OTPMBSRequest's).
 * Its own header number is not in the source, so it goes with none (build/trial/joins-P8.tsv).
 */
public class DefaultEncodedPayloadBuilder extends TransactionRequest {
    public DefaultEncodedPayloadBuilder() {
        setTypeCode(63);
    }
}
