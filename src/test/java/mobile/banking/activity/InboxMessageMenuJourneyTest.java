package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import o.NotificationAdapter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import support.ListItem;

/**
 * A message's menu in the message box (opened as InboxMessageDeleteJourneyTest opens it): the row's trigger opens a popup
 * whose rows (o.ActionListAdapter) show the actions of DotinInboxListActivity.getActionItems; the picked row runs its
 * action on that message (the delete's confirmation).
 */
@RunWith(RobolectricTestRunner.class)
public class InboxMessageMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMessagesMenuListsItsActionsAndRunsThePickedOne() throws Exception {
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
        DotinInboxListActivity inbox = Robolectric.buildActivity(DotinInboxListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = inbox.listView;
        assertEquals(2, list.getAdapter().getCount());

        // the first message's row, laid out, and its trigger
        View first = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (first = list.getChildAt(0)) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the inbox shows its first message", first);
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        first.findViewById(mob.banking.android.R.id.imageTrigger).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListPopupWindow menu = ShadowListPopupWindow.getLatestListPopupWindow();
        assertNotNull("the trigger opens the message's menu", menu);
        assertTrue("the menu is shown", menu.isShowing());
        ListAdapter rows = menu.getListView().getAdapter();
        assertTrue("its rows are the app's action rows", rows instanceof o.ActionListAdapter);
        assertEquals(adapter.menuOptions.size(), rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            View shown = rows.getView(i, null, menu.getListView());
            assertEquals(adapter.menuOptions.get(i).label, ((TextView) shown.findViewById(android.R.id.text1)).getText().toString());
        }

        menu.performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("picking the delete row closes the menu", !menu.isShowing());
        assertTrue("and asks to confirm the delete", ShadowDialog.getLatestDialog() instanceof mobile.banking.dialog.AlertDialog2
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
