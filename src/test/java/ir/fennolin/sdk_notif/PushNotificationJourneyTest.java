package ir.fennolin.sdk_notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import common.NotificationConfig;
import common.RegisterContract;
import ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl;
import ir.fennolin.sdk_notif.receiver.ActionClickReceiver;
import ir.fennolin.sdk_notif.receiver.NotificationDismissedReceiver;
import ir.fennolin.sdk_notif.services.FCMServices;
import mobile.banking.JourneyRule;
import mobile.banking.activity.StartActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import push.PushServer;

/**
 * The push SDK's jobs, from where the host starts them, against the stand-in push server: a device registered with
 * the SDK gets a push through Firebase (the manifest's FCMServices reports it received), its notification is tapped
 * (the registered ActionClickReceiver reports it seen and opens the app) or swiped away (NotificationDismissedReceiver
 * reports it dismissed).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private PushServer push;
    private Application app;

    @Before
    public void startPushServer() throws Exception {
        push = PushServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopPushServer() {
        push.stop();
    }

    @Test
    public void aPushFromFirebaseIsReportedReceived() throws Exception {
        String token = register();
        Map<String, String> data = push.send(token, "Deposit", "Your salary was paid", "OPEN_APP", "");

        FCMServices service = Robolectric.buildService(FCMServices.class).create().get();
        service.onMessageReceived(new RemoteMessage("push", data, null));

        assertEquals(Collections.singletonList(PushServer.RECEIVED), push.awaitStatuses(data.get("messageId"), 1, 5000));
    }

    @Test
    public void aTappedPushIsReportedSeenAndOpensTheApp() throws Exception {
        Map<String, String> data = push.send(register(), "Deposit", "Your salary was paid", "OPEN_APP", "");

        app.sendBroadcast(click(data, "OPEN_APP", "").putExtra("extraData", "salary"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app is opened", opened);
        assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("salary", opened.getStringExtra("extraData"));
        assertEquals(Collections.singletonList(PushServer.SEEN), push.awaitStatuses(data.get("messageId"), 1, 5000));
    }

    @Test
    public void aTappedPushNamingAScreenTheAppLacksOpensNothing() throws Exception {
        Map<String, String> data = push.send(register(), "Offer", "See the new loans", "OPEN_CLASS", "NoSuchActivity");

        app.sendBroadcast(click(data, "OPEN_CLASS", "NoSuchActivity"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(Collections.singletonList(PushServer.SEEN), push.awaitStatuses(data.get("messageId"), 1, 5000));
    }

    @Test
    public void aPushSwipedAwayIsReportedDismissedAfterItsReceipt() throws Exception {
        Map<String, String> data = push.send(register(), "Deposit", "Your salary was paid", "OPEN_APP", "");
        Robolectric.buildService(FCMServices.class).create().get().onMessageReceived(new RemoteMessage("push", data, null));
        push.awaitStatuses(data.get("messageId"), 1, 5000);

        app.sendBroadcast(new Intent(app, NotificationDismissedReceiver.class)
                .putExtra("notificationId", 7).putExtra("pushMessageId", data.get("messageId")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(PushServer.RECEIVED, PushServer.DISMISSED), push.awaitStatuses(data.get("messageId"), 2, 5000));
    }

    /** The notification's tap, as the SDK's pending intent carries it to its receiver. */
    private Intent click(Map<String, String> data, String clickActionType, String clickAction) {
        return new Intent(app, ActionClickReceiver.class)
                .putExtra("notificationId", 7)
                .putExtra("pushMessageId", data.get("messageId"))
                .putExtra("clickActionType", clickActionType)
                .putExtra("clickAction", clickAction);
    }

    /**
     * Subscribes this device with the push server through the SDK's register presenter and keeps the registration
     * as the SDK's RegisterApp does on its answer; gives the device's Firebase registration token.
     */
    private String register() throws Exception {
        String fcmToken = "fcm-" + System.nanoTime();
        CountDownLatch answered = new CountDownLatch(1);
        Exception[] failure = new Exception[1];
        RegisterPresenterImpl[] presenter = new RegisterPresenterImpl[1];
        presenter[0] = new RegisterPresenterImpl(new RegisterContract.Listener() {
            @Override
            public void onSubscribed(String content, String registrationToken, Long expireTime, String appId) {
                presenter[0].saveRegistration(app, content, registrationToken, expireTime, appId);
                answered.countDown();
            }

            @Override
            public void onError(Exception e) {
                failure[0] = e;
                answered.countDown();
            }
        });
        presenter[0].subscribe(fcmToken, "bank-news", "device-1", "ANDROID", null, app.getPackageName(),
                NotificationConfig.Environment.PRODUCTION);
        answered.await(5, TimeUnit.SECONDS);
        if (failure[0] != null) {
            throw failure[0];
        }
        return fcmToken;
    }
}
