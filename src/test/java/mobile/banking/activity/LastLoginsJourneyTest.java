package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ListItem;

/**
 * The settings' last logins (row 19): o.LoginInfoRequest asks the stand-in bank for the customer's login history, its
 * answer is kept (AppSessionManager.userInfo) and LastLoginListMbsActivity lists it: the login that this test made.
 */
@RunWith(RobolectricTestRunner.class)
public class LastLoginsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCustomersLoginIsListed() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 19) row = i;
        }
        assertTrue("the last logins row is listed", row >= 0);
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the bank's answer opens the list (calls: " + journey.server.calls() + ")", opened);
        assertEquals(LastLoginListMbsActivity.class.getName(), opened.getComponent().getClassName());
        LastLoginListMbsActivity list = Robolectric.buildActivity(LastLoginListMbsActivity.class, opened).setup().get();
        assertEquals("this test's login", 1, list.listView.getAdapter().getCount());
        String shown = String.valueOf(list.listView.getAdapter().getItem(0));
        assertTrue(shown, shown.startsWith(java.time.LocalDate.now().toString()));
        assertTrue(shown, shown.contains("Login") && !shown.contains("\u2717"));
    }
}
