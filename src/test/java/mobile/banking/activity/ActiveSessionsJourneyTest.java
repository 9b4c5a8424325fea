package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;
import support.ListItem;

/**
 * The card services' active sessions (the settings' row 31): after the login and the card password, the row sends
 * ActiveSessionsRequest; the stand-in bank answers with sara99's open sessions (the login's among them) and the app's
 * answer handler o.MarqueeSpacing$Companion$fractionOfContainer$1 opens ActiveSessionsActivity, which describes the
 * current session and lists the other. A row's OK sends InActiveSessionRequest; the bank ends that session and
 * o.SessionRemovingState takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRowListsTheSessionsAndOneIsEnded() throws Exception {
        logIn();
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"1".equals(AppState.loginType)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the card session", "1", AppState.loginType);

        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 31) row = i;
        }
        assertTrue("the active sessions row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(settings).getNextStartedActivity();
            if (opened != null && !ActiveSessionsActivity.class.getName().equals(opened.getComponent().getClassName())) opened = null;
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the session list", opened);
        ActiveSessionsActivity sessions = Robolectric.buildActivity(ActiveSessionsActivity.class, opened).setup().get();
        String current = ((TextView) sessions.findViewById(R.id.textViewDescription)).getText().toString();
        assertTrue("the login's session is the current one (shown: " + current + ")", current.startsWith(mobile.banking.util.OsInfoUtil.getDeviceInfo() + "\n"));
        ListView list = sessions.findViewById(R.id.mainListView);
        assertEquals("sara99's other session", 1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        ((mobile.banking.dialog.AlertDialog2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list.getAdapter().getCount() != 0 || journey.server.sessionsOf("1002").size() != 1)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank keeps the login's session only", o.SessionState.getToken(), journey.server.sessionsOf("1002").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("the list is empty", 0, list.getAdapter().getCount());
    }
}
