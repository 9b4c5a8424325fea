package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;
import support.ListItem;

/**
 * The login password changed from the settings (row 7): after the login, ChangePasswordActivity sends the current and
 * the new password; a wrong current password is refused with the bank's message and the session keeps its password;
 * with the right one the stand-in bank changes sara99's password, the screen shows the success message, and a later
 * login with the new password opens a session and the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 7) row = i;
        }
        settings.listView.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();

        send(change, "Wr0ngOld!");
        assertEquals("a wrong current password is refused (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Fail, AlertUtil.lastType);
        assertEquals("The user name or password is wrong.", AlertUtil.lastMessage);
        assertFalse("the form stays", change.isFinishing());
        assertEquals("the session keeps its password", "Passw0rd!", AppState.password);

        // the old password is still the bank's: the change with it goes through
        send(change, "Passw0rd!");
        assertEquals("the success message (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Success, AlertUtil.lastType);
        assertEquals("N3wPass!", AppState.password);

        AppState.clearSession();
        // the new password opens a session and the main menu (the login's work ends in this test)
        logIn("sara99", "N3wPass!");
    }

    private static void send(ChangePasswordActivity change, String current) throws InterruptedException {
        ((EditText) change.findViewById(R.id.passwordOld)).setText(current);
        ((EditText) change.findViewById(R.id.password)).setText("N3wPass!");
        ((EditText) change.findViewById(R.id.passwordConfirm)).setText("N3wPass!");
        AlertUtil.lastMessage = null;
        change.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
