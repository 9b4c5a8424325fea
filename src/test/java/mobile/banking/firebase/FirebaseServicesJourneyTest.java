package mobile.banking.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Firebase's messaging event reaches the app's push services as the manifest registers them: each one that the
 * host resolves for the event is created (its attachBaseContext integrity check and onCreate run) and takes a
 * message (the app's own two Firebase services have empty handlers in the source).
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMessagingEventReachesEachRegisteredPushService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> resolved = app.getPackageManager()
                .queryIntentServices(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);

        TreeSet<String> names = new TreeSet<>();
        for (ResolveInfo info : resolved) {
            names.add(info.serviceInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends FirebaseMessagingService> type =
                    (Class<? extends FirebaseMessagingService>) Class.forName(info.serviceInfo.name);
            FirebaseMessagingService service = Robolectric.buildService(type).create().get();
            service.dispatch(new RemoteMessage("push", Collections.singletonMap("body", "Welcome"), null));
        }
        assertEquals(new TreeSet<>(Arrays.asList(
                "ir.fennolin.sdk_notif.services.FCMServices",
                "mobile.banking.firebase.MBankingFirebaseMessagingService",
                "mobile.banking.firebase.MbankingFirebaseInstanceIDService",
                "mobile.banking.firebase.PodChatPushMessageService")), names);
    }
}
