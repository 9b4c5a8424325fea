package services;

import network.NotificationRequestSender;

/**
 * For its caller (DotinInboxListActivity.deleteMessages: a NotificationRequestSender that sends
 * the DeleteMultiNotification payload): deletes the selected messages of the user's inbox; the callback gets the
 * answer's text. The path is nowhere in the source: chosen from the entity's name, beside FetchNotificationsSender's.
 */
public class DeleteMultiNotificationsSender extends NotificationRequestSender {
    @Override
    protected String getUrl() {
        return super.getUrl() + "/notification/deleteMultiNotifications";
    }
}
