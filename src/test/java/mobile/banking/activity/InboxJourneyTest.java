package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import mob.banking.android.R;
import support.ListItem;

/**
 * The message box: the settings screen's inbox row (id 0) asks the stand-in bank for the first page of the inbox
 * (notification/fetchNotificationByCountAndOffset); the answer opens DotinInboxListActivity, which lists the
 * customer's messages, newest first; a tap on a message opens it in NotificationDetailActivity with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theInboxRowListsTheCustomersMessages() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 0) {
                row = i;
            }
        }
        assertTrue("the settings list the inbox row", row >= 0);
        settings.listView.performItemClick(null, row, row);

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(settings).getNextStartedActivity();
            if (opened != null && !DotinInboxListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the inbox (calls: " + journey.server.calls() + ")", opened);
        DotinInboxListActivity inbox = Robolectric.buildActivity(DotinInboxListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // bank-data.json: sara99 (1002) has messages 501 and 502
        assertEquals(2, inbox.listView.getAdapter().getCount());
        assertEquals("Loan instalment", ((NotificationMessageResponseEntity) inbox.listView.getAdapter().getItem(0)).getMessageTitle());
        assertEquals("Card issued", ((NotificationMessageResponseEntity) inbox.listView.getAdapter().getItem(1)).getMessageTitle());

        inbox.listView.performItemClick(null, 1, 1);
        Intent detail = shadowOf(inbox).getNextStartedActivity();
        assertNotNull("a tap opens the message", detail);
        assertEquals(NotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        NotificationDetailActivity shown = Robolectric.buildActivity(NotificationDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your new card 5022291000000024 is ready at the North branch.",
                ((TextView) shown.findViewById(R.id.messageView)).getText().toString());
        assertTrue("the message's time is shown", ((TextView) shown.findViewById(R.id.timeView)).getText().length() > 0);
    }
}
