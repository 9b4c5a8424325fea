package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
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
 * the new password; the stand-in bank changes sara99's password, the screen shows the success message, and a later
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
        ((EditText) change.findViewById(R.id.passwordOld)).setText("Passw0rd!");
        ((EditText) change.findViewById(R.id.password)).setText("N3wPass!");
        ((EditText) change.findViewById(R.id.passwordConfirm)).setText("N3wPass!");
        AlertUtil.lastMessage = null;
        change.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the success message (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Success, AlertUtil.lastType);

        AppState.clearSession();
        // the new password opens a session and the main menu (the login's work ends in this test)
        logIn("sara99", "N3wPass!");
    }
}
