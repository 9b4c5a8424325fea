package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import session.ActiveSession;

/**
 * For its caller (o.MarqueeSpacing, the answer handler of ActiveMBSDevicesRequest): the bank's
 * answer that lists the devices on which the customer's mobile bank is active. A success is code#1#count, then
 * deviceId#deviceName#lastUse of each device, read into read; a refusal is code#errorCode#message.
 */
public class ReadElement extends FieldResponse {
    /** The devices of the answer, in its order. */
    public List<ActiveSession> read;

    public ReadElement(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        read = new ArrayList<>();
        int count = successful && tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 2 < tokens.size(); i++, at += 3) {
            ActiveSession device = new ActiveSession();
            device.deviceId = tokens.elementAt(at);
            device.deviceName = tokens.elementAt(at + 1);
            device.lastUse = tokens.elementAt(at + 2);
            read.add(device);
        }
    }
}
