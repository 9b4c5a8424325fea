package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import o.NotificationAdapter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ListItem;

/**
 * Deleting one message of the message box: the inbox (opened from the settings' inbox row, as InboxJourneyTest opens it)
 * offers a delete action on each message's menu (DotinInboxListActivity.getActionItems); once confirmed, the message is
 * deleted at the bank (notification/deleteNotification, DotinInboxListActivity$2) and leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxMessageDeleteJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aMessageDeletedFromItsMenuLeavesTheInbox() throws Exception {
        logIn();
        DotinInboxListActivity inbox = openInbox();
        ListView list = inbox.listView;
        assertEquals(2, list.getAdapter().getCount());

        // the first message's menu, its delete action (the menu's popup runs it with the row's trigger, which carries the message)
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        View trigger = adapter.getView(0, null, list).findViewById(mob.banking.android.R.id.imageTrigger);
        adapter.menuOptions.get(0).listener.onClick(trigger);
        shadowOf(Looper.getMainLooper()).idle();
        ((mobile.banking.dialog.AlertDialog2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter().getCount() == 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the deleted message leaves the list (calls: " + journey.server.calls() + ")", 1, list.getAdapter().getCount());
        assertEquals("Card issued", ((NotificationMessageResponseEntity) list.getAdapter().getItem(0)).getMessageTitle());
        assertTrue(journey.server.calls().contains("notification/deleteNotification 200"));
    }

    @Test
    public void twoMessagesDeletedOneAfterTheOtherBothLeaveTheInbox() throws Exception {
        logIn();
        DotinInboxListActivity inbox = openInbox();
        ListView list = inbox.listView;
        assertEquals(2, list.getAdapter().getCount());

        // both deletes confirmed before the bank answers the first
        NotificationMessageResponseEntity first = (NotificationMessageResponseEntity) list.getAdapter().getItem(0);
        NotificationMessageResponseEntity second = (NotificationMessageResponseEntity) list.getAdapter().getItem(1);
        new DotinInboxListActivity$2(inbox, first).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
        new DotinInboxListActivity$2(inbox, second).onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter().getCount() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("both deleted messages leave the list (calls: " + journey.server.calls() + ")", 0, list.getAdapter().getCount());
    }

    /** The inbox that the settings' inbox row opens once the bank answers. */
    private static DotinInboxListActivity openInbox() throws Exception {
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
        assertNotNull("the answer opens the inbox", opened);
        DotinInboxListActivity inbox = Robolectric.buildActivity(DotinInboxListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return inbox;
    }
}
