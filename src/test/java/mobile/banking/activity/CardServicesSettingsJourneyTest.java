package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;
import support.ListItem;

/**
 * The card-services session's settings tab: after the card password login, SettingListActivity opens (the session check
 * lets the card session in) with the card session's rows, and its change-password row opens the card password change.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesSettingsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardSessionsSettingsOpenTheCardPasswordChange() throws Exception {
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"1".equals(AppState.loginType)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the card password opened the card session", "1", AppState.loginType);

        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        assertTrue("the settings stay open in the card session", !settings.isFinishing());
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 7) row = i;
        }
        assertTrue("the change-password row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CardPasswordChangeActivity.class.getName(), opened.getComponent().getClassName());
    }
}
