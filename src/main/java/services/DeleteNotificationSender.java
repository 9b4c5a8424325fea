package services;

import network.NotificationRequestSender;

/**
 * For its caller (DotinInboxListActivity$2: new DeleteNotificationSender().send(DeleteNotification
 * payload, callback, activity, false)): deletes one message of the user's inbox; the callback gets the answer's text.
 * The path is nowhere in the source: chosen from the entity's name, beside FetchNotificationsSender's.
 */
public class DeleteNotificationSender extends NotificationRequestSender {
    @Override
    protected String getUrl() {
        return super.getUrl() + "/notification/deleteNotification";
    }
}
