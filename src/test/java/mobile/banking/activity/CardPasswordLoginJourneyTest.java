package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mobile.banking.JourneyRule;
import mobile.banking.util.AppUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;

/**
 * The card-services login: the card password typed on CardPasswordActivity (checked against the card profile's stored
 * password, after the pre-login config from the stand-in bank) opens the services as the card-services session, the
 * secondary profile (AppState.secondaryProfile) whose settings the card screens read; a user-name login ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPasswordLoginJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCardPasswordOpensTheCardServicesSession() throws Exception {
        // the card password as the first-time activation keeps it in the card profile
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the card password opens the services (calls: " + journey.server.calls() + ")", opened);
        assertEquals(ServicesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", AppState.loginType);
        assertTrue("the session is the card profile's", AppUtil.isSecondaryProfile());

        logIn();
        assertFalse("a user-name login is the main profile's", AppUtil.isSecondaryProfile());
    }
}
