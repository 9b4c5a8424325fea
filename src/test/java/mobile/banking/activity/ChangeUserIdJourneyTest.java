package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * The user id change from the settings (row 6): after the login, ChangeUserIdActivity sends the new user id with the
 * password; the stand-in bank changes sara99's user id, and the answer reaches o.UsernameChangeAction, which makes the
 * new id the session's and shows its success message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserIdJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewUserIdIsTheSessionsAfterTheAnswer() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 6) row = i;
        }
        settings.listView.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the row opens the user id change", next);
        ChangeUserIdActivity change = Robolectric.buildActivity(ChangeUserIdActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.userId)).setText("sara2025x");
        ((EditText) change.findViewById(R.id.userIdConfirm)).setText("sara2025x");
        ((EditText) change.findViewById(R.id.password)).setText("Passw0rd!");
        AlertUtil.lastMessage = null;
        change.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (!"sara2025x".equals(AppState.username) || AlertUtil.lastMessage == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the session's user id (calls: " + journey.server.calls() + ")", "sara2025x", AppState.username);
        assertEquals("\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f", AlertUtil.lastMessage);
        assertEquals(AlertUtil.AlertType.Success, AlertUtil.lastType);
    }
}
