package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;
import support.ListItem;

/**
 * The card password changed: after the card-services login, CardPasswordChangeActivity as the settings list's password
 * row (7) opens it in that session takes the current password and saves the new one, and the card-services login then
 * opens the services with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPasswordChangeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewCardPasswordOpensTheCardServices() throws Exception {
        // the card password as the first-time activation keeps it in the card profile
        ConfigManager.get(true).setPassword("Card#2024pass");
        assertNotNull("the card password opens the services", cardLogin("Card#2024pass"));

        // the settings list's password row (7) in the card-services session
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 7) {
                row = i;
            }
        }
        assertTrue("the settings list the password row in the card session", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CardPasswordChangeActivity.class.getName(), opened.getComponent().getClassName());
        CardPasswordChangeActivity change = Robolectric.buildActivity(CardPasswordChangeActivity.class, opened).setup().get();
        change.oldPasswordField.setText("Card#2024pass");
        change.passwordField.setText("Card#2025new");
        ((EditText) change.findViewById(R.id.passwordConfirm)).setText("Card#2025new");
        change.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the current password is taken: the change's success alert",
                CardActivationCodeConfirmJourneyTest.shown(RuntimeEnvironment.getApplication().getString(R.string.pass_Alert3)));
        shadowOf(Looper.getMainLooper()).idle();

        AppState.clearSession();
        assertNotNull("the new card password opens the services", cardLogin("Card#2025new"));
    }

    /** The card password typed on CardPasswordActivity and OK tapped; the screen it opens (null: none in 15 s). */
    private Intent cardLogin(String password) throws Exception {
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText(password);
        login.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        Intent opened = null;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(login).getNextStartedActivity();
            if (opened != null && !ServicesActivity.class.getName().equals(opened.getComponent().getClassName())) opened = null;
            Thread.sleep(20);
        }
        return opened;
    }
}
