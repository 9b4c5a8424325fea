package notifstatus;

import android.content.Context;

/**
 * Reports a push message's delivery status (received, seen ...) to the push server.
 */
public interface StatusPresenter {
    void sendStatus(Context context, int status, String messageIds);
}
