package com.fennolin.podchat.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The chat SDK's push service: the base of the app's chat push service, which handles the chat
 * pushes before handing each message on here.
 */
public class PodChatPushNotificationService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
