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
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ListItem;

/**
 * Deleting the selected messages of the message box: in the inbox (opened from the settings' inbox row, as
 * InboxJourneyTest opens it) a long press selects a message and shows the delete button; its confirmation's OK
 * (o.InboxDialogClickListener -> DotinInboxListActivity.onDialogClicked) sends the selected ids to the bank
 * (notification/deleteMultiNotifications) and the message leaves the list. A message's menu button shows the menu's
 * popup, whose delete item (o.PopupItemClickListener) deletes that message (notification/deleteNotification).
 */
@RunWith(RobolectricTestRunner.class)
public class InboxSelectionDeleteJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aSelectedMessageDeletedWithTheButtonLeavesTheInbox() throws Exception {
        DotinInboxListActivity inbox = openInbox();
        ListView list = inbox.listView;
        assertEquals(2, list.getAdapter().getCount());

        // a long press selects the first message and shows the delete button
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        View delete = inbox.findViewById(mob.banking.android.R.id.deleteNotification);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((mobile.banking.dialog.AlertDialog2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        waitWhileTwo(list);
        assertTrue(journey.server.calls().contains("notification/deleteMultiNotifications 200"));
        assertEquals("the deleted message leaves the list (calls: " + journey.server.calls() + ")", 1, list.getAdapter().getCount());
        assertEquals("Card issued", ((NotificationMessageResponseEntity) list.getAdapter().getItem(0)).getMessageTitle());
    }

    /** The row's menu button shows the menu's popup (o.NotificationAdapter); its delete item (o.PopupItemClickListener) runs the delete action on that row. */
    @Test
    public void theDeleteItemOfAMessagesMenuPopupDeletesIt() throws Exception {
        DotinInboxListActivity inbox = openInbox();
        ListView list = inbox.listView;
        assertEquals(2, list.getAdapter().getCount());
        list.getChildAt(0).findViewById(mob.banking.android.R.id.imageTrigger).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView popup = null;
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView found = listIn(windows.getRootView(name));
            if (found != null && found != list) {
                popup = found;
            }
        }
        assertNotNull("the row's menu shows its popup", popup);
        popup.performItemClick(popup.getAdapter().getView(0, null, popup), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((mobile.banking.dialog.AlertDialog2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        waitWhileTwo(list);
        assertTrue(journey.server.calls().contains("notification/deleteNotification 200"));
        assertEquals("the deleted message leaves the list (calls: " + journey.server.calls() + ")", 1, list.getAdapter().getCount());
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = listIn(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitWhileTwo(ListView list) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter().getCount() == 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private DotinInboxListActivity openInbox() throws Exception {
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
        assertNotNull("the answer opens the inbox", opened);
        DotinInboxListActivity inbox = Robolectric.buildActivity(DotinInboxListActivity.class, opened).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return inbox;
    }
}
