package o;

import java.util.Vector;

/**
 * For its caller (o.DeviceDetailTask): the bank's answer to the device details
 * (ReactivationRequest) on the transaction channel, requestCode#1#message#deviceCustomerId.
 */
public class DeviceDetailResult extends FieldResponse {
    /** Set in parseBody, which runs inside the base constructor (so it has no initialiser). */
    public String deviceCustomerId;

    public DeviceDetailResult(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        if (successful && tokens.size() > 3) {
            deviceCustomerId = tokens.elementAt(3);
        }
    }
}
