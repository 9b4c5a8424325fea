package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
 * The inbox's two tabs (o.InboxRadioCheckedListener on DotinInboxListActivity's segment group): the settings' inbox row
 * opens the customer's own messages; a tap on the public tab asks the stand-in bank for the public messages (those of
 * no customer) and lists them; a tap on the private tab lists the customer's messages again.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxPublicTabJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePublicTabListsThePublicMessagesAndThePrivateTabTheCustomers() throws Exception {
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
        assertEquals("sara99's own messages", 2, inbox.listView.getAdapter().getCount());

        inbox.findViewById(R.id.public_message_radio).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && inbox.listView.getAdapter().getCount() != 1) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // bank-data.json: message 504 has no owner
        assertEquals("the public tab lists the public message (calls: " + journey.server.calls() + ")", 1, inbox.listView.getAdapter().getCount());
        assertEquals("Holiday hours", ((NotificationMessageResponseEntity) inbox.listView.getAdapter().getItem(0)).getMessageTitle());

        inbox.findViewById(R.id.private_message_radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the private tab lists the customer's messages again", 2, inbox.listView.getAdapter().getCount());
        assertEquals("Loan instalment", ((NotificationMessageResponseEntity) inbox.listView.getAdapter().getItem(0)).getMessageTitle());
    }
}
