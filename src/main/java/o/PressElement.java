package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import session.SessionInfo;

/**
 * For its caller (o.MarqueeSpacing$Companion$fractionOfContainer$1, the answer handler of
 * ActiveSessionsRequest): the bank's answer that lists the customer's open sessions. A success is code#1#count, then
 * sessionId#mobile#device#loginTime of each session, read into asBinder; a refusal is code#errorCode#message.
 */
public class PressElement extends FieldResponse {
    /** The sessions of the answer, in its order. */
    public List<SessionInfo> asBinder;

    public PressElement(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        asBinder = new ArrayList<>();
        int count = successful && tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 3 < tokens.size(); i++, at += 4) {
            SessionInfo session = new SessionInfo();
            session.sessionId = tokens.elementAt(at);
            session.deviceName = tokens.elementAt(at + 1);
            session.device = tokens.elementAt(at + 2);
            session.loginTime = tokens.elementAt(at + 3);
            asBinder.add(session);
        }
    }
}
