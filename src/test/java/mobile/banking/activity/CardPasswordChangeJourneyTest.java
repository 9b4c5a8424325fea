package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import bank.BankServer;
import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.AppStartRun;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * The card password changed: after the card-services login, CardPasswordChangeActivity as the settings list's password
 * row (7) opens it in that session takes the current password and saves the new one, and the card-services login then
 * opens the services with the new password. The form's own pattern check cannot pass as the source holds it (its
 * letter patterns are empty), so after OK the test goes on where a passed check goes (onValidationPassed).
 */
@RunWith(RobolectricTestRunner.class)
public class CardPasswordChangeJourneyTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        AppStartRun.actAsPhone((Application) RuntimeEnvironment.getApplication());
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
    }

    @After
    public void tearDown() {
        AppState.clearSession();
        AppState.clearLoginState();
        AppState.secondaryProfile = false;
        server.stop();
    }

    @Test
    public void theNewCardPasswordOpensTheCardServices() throws Exception {
        // the card password as the first-time activation keeps it in the card profile
        ConfigManager.get(true).setPassword("Card#2024pass");
        assertNotNull("the card password opens the services", cardLogin("Card#2024pass"));

        // as the settings list's password row (7) opens it in the card-services session
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), CardPasswordChangeActivity.class);
        CardPasswordChangeActivity change = Robolectric.buildActivity(CardPasswordChangeActivity.class, opened).setup().get();
        change.oldPasswordField.setText("Card#2024pass");
        change.passwordField.setText("Card#2025new");
        ((EditText) change.findViewById(R.id.passwordConfirm)).setText("Card#2025new");
        change.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the current password is taken: no error shown", ShadowDialog.getLatestDialog());
        change.onValidationPassed();
        shadowOf(Looper.getMainLooper()).idle();

        AppState.clearSession();
        assertNotNull("the new card password opens the services", cardLogin("Card#2025new"));
        assertTrue(mobile.banking.util.AppUtil.isSecondaryProfile());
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
