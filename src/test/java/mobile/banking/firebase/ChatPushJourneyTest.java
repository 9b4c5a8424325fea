package mobile.banking.firebase;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;

import mobile.banking.JourneyRule;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat push received while the app is on screen: the host hands the message to the manifest's
 * PodChatPushMessageService, which keeps the message's body in the stored notification list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPushJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPushOnScreenIsKeptInTheNotificationList() throws Exception {
        logIn();
        PodChatPushMessageService service = Robolectric.buildService(PodChatPushMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage("chat", Collections.singletonMap("body", "Your transfer was paid"), null));

        ArrayList<?> stored = (ArrayList<?>) PrefUtil.getObject("notifications", ArrayList.class);
        assertNotNull("the message is stored", stored);
        assertEquals("Your transfer was paid", stored.get(stored.size() - 1));
    }
}
