package mobile.banking.activity;

import android.content.DialogInterface;

import mobile.banking.request.InActiveSessionRequest;
import session.SessionInfo;

/**
 * For its caller (ActiveSessionsActivity, the OK of its question): ends the session
 * (InActiveSessionRequest with its id); the bank's answer takes it off the list (o.SessionRemovingState).
 */
public class SessionDeleteListener implements DialogInterface.OnClickListener {
    private final SessionInfo session;

    public SessionDeleteListener(ActiveSessionsActivity activity, SessionInfo session) {
        this.session = session;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InActiveSessionRequest request = new InActiveSessionRequest();
        request.sessionId = session.sessionId;
        request.send();
    }
}
