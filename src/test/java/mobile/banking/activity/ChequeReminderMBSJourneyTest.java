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
import bank.BankServer;
import mob.banking.android.R;
import mobile.banking.AppStartRun;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;

/**
 * The cheque reminders kept at the bank, from the cheque menu: after the login, the menu's reminder row (id 6,
 * FeatureFlags.resetReminders) sends GetChequeReminderListRequest; the stand-in bank answers with sara99's reminders
 * due from yesterday to a year on, and the app's answer handler o.MarqueeSpacing$Companion opens
 * ChequeReminderListMBSActivity, which lists them (the other customers' reminders are not among them).
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderMBSJourneyTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        AppStartRun.actAsPhone(RuntimeEnvironment.getApplication());
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
    }

    @After
    public void tearDown() {
        AppState.clearSession();
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void theMenuRowListsTheRemindersThatTheBankKeeps() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = menu.listView;
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) rows.getAdapter().getItem(i)).id == 6) {
                row = i;
            }
        }
        assertTrue("the menu lists the reminder row", row >= 0);
        rows.performItemClick(null, row, row);

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu).getNextStartedActivity();
            if (opened != null && !ChequeReminderListMBSActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the reminder list (sent: " + server.calls() + ")", opened);
        ChequeReminderListMBSActivity list = Robolectric.buildActivity(ChequeReminderListMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView shown = list.findViewById(R.id.mainListView);
        assertEquals("sara99's two reminders", 2, shown.getAdapter().getCount());
        android.view.View first = shown.getAdapter().getView(0, null, shown);
        assertEquals("882211", ((TextView) first.findViewById(R.id.chequeNumberValueTextView)).getText().toString());
        assertEquals("Navid Rahimi", ((TextView) first.findViewById(R.id.chequeNameValueTextView)).getText().toString());
        assertEquals("1405/11/20", ((TextView) first.findViewById(R.id.chequeDateTextView)).getText().toString());
    }
}
