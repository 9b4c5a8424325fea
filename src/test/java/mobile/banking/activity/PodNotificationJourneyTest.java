package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.firebase.PodChatPushMessageService;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The stored chat pushes: a push received while the app is on screen is kept by the manifest's
 * PodChatPushMessageService; the stored-pushes screen shows it once and empties the stored list, so that opening it
 * again (a new intent) shows the empty state. With no list stored at all (no push ever kept) the screen reports an
 * error.
 */
@RunWith(RobolectricTestRunner.class)
public class PodNotificationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aStoredPushIsShownOnceThenTheListIsEmpty() throws Exception {
        logIn();
        PodChatPushMessageService service = Robolectric.buildService(PodChatPushMessageService.class).create().get();
        service.onMessageReceived(new RemoteMessage("chat", Collections.singletonMap("body", "Your loan instalment is due"), null));

        ActivityController<PodNotificationActivity> controller = Robolectric.buildActivity(PodNotificationActivity.class).setup();
        PodNotificationActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.notification_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
        assertTrue(list.getAdapter().getItemCount() >= 1);
        TextView last = (TextView) list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("Your loan instalment is due", last.getText().toString());
        assertTrue("the stored list is emptied once shown", ((ArrayList<?>) PrefUtil.getObject("notifications", ArrayList.class)).isEmpty());

        controller.newIntent(new Intent(screen, PodNotificationActivity.class));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void withNoStoredListTheScreenReportsAnError() throws Exception {
        logIn();
        PodNotificationActivity screen = Robolectric.buildActivity(PodNotificationActivity.class).setup().get();
        assertEquals(screen.getString(R.string.message_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.notification_recycler_view)).getAdapter().getItemCount());
    }
}
