package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * STAND-IN for com.google.firebase:firebase-messaging (not served by the registry): the base of the
 * app's push services, with the members the app calls. A stand-in push sender delivers a message by
 * calling {@link #dispatch(RemoteMessage)} or a new token by {@link #onNewToken(String)}.
 */
public class FirebaseMessagingService extends Service {

    /** Called for each push message that reaches this service. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when the push token of this installation changes. */
    public void onNewToken(String token) {
    }

    /** Hands a message to {@link #onMessageReceived(RemoteMessage)}, as the push SDK does. */
    public final void dispatch(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
