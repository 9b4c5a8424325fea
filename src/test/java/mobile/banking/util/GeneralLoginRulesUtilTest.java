package mobile.banking.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.banking.activity.ChangeLogActivity;
import state.AppState;

/**
 * The card services' rules dialog shows only once rules are stored, marks the services as seen when it
 * shows, and is not shown a second time while it is open.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralLoginRulesUtilTest {

    @Test
    public void showsStoredRulesOnceAndMarksTheServicesSeen() {
        AppState.sessionKey = null;
        AppState.isCardRulesShown = false;
        support.PreferenceStore.preferences = null; // this test's app, not an earlier test's (the login journeys store rules)
        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();

        GeneralLoginRulesUtil.showLoginRules(screen);
        assertFalse("no rules stored: nothing shown", AppState.isCardRulesShown);
        assertFalse(PrefUtil.getBoolean("key_card_services_login_before"));

        PrefUtil.putString("generalLoginules", "<p>rules</p>");
        GeneralLoginRulesUtil.showLoginRules(screen);
        assertTrue("rules stored: the dialog shows", AppState.isCardRulesShown);
        assertTrue("the services are marked as seen", PrefUtil.getBoolean("key_card_services_login_before"));

        PrefUtil.putBoolean("key_card_services_login_before", false);
        GeneralLoginRulesUtil.showLoginRules(screen);
        assertFalse("an open dialog is not shown again", PrefUtil.getBoolean("key_card_services_login_before"));
    }
}
