/*
 * Receives Firebase Cloud Messaging pushes. For each message with a data payload, it reports a
 * received status carrying the payload's messageId. Notification payloads are only logged.
 */
package ir.fennolin.sdk_notif.services;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import java.util.Map;

import notifowner.OwnerPresenter;
import notifownerimpl.OwnerPresenterImpl;

import org.json.JSONObject;

import notifstatus.StatusCallback;

/**
 *  FCMService is extended version of Firebase Cloud Messaging Service
 *  that receive push message
 * */

public class FCMServices extends FirebaseMessagingService implements StatusCallback {

    private OwnerPresenter ownerPresenter;
    private static final String TAG = "FCMService";

    // <- -> Status Client
    public static final int PUSH_RECEIVED = 25;

    public FCMServices() {
        ownerPresenter = new OwnerPresenterImpl();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Only logs; the token is not stored or sent anywhere in this method.
        Log.d(TAG, "Refreshed token: " + FirebaseInstanceId.getInstance().getToken());
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Data and notification parts are checked separately, so a message carrying both goes
        // through both branches.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleData(remoteMessage);
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    private void handleData(RemoteMessage remoteMessage) {
        try {
            Map<String, String> message = remoteMessage.getData();
            // The string map becomes a JSONObject so that optString returns "" instead of throwing
            // when messageId is absent; a missing id is still reported, as an empty string.
            JSONObject jsonObject = new JSONObject(message);
            String pushMessageId = jsonObject.optString("messageId");

            StatusPresenterImpl statusPresenter = new StatusPresenterImpl(this);
            // The service itself serves as both the Context and the status callback.
            statusPresenter.sendStatus(this, PUSH_RECEIVED, pushMessageId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, e.getMessage());
        }
    }

    // parses the color, falls back to white when it is empty or invalid
    private int isValidColor(String str) {
        // matches("") is true only for the empty string, e.g. "" gives white while "#FF0000" is
        // parsed; a null argument throws before either check.
        if (str.matches(""))
            return Color.WHITE;
        try {
            return Color.parseColor(str);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
