package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import mob.banking.android.pasargad.R;
import mobile.banking.JourneyRule;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * The login journey behind the APK-signature check: the login screen, launched directly, sends the user id and
 * password typed into its form over the transaction channel to the stand-in bank. A customer of bank-data.json with
 * the right password lands on the main menu (ServicesActivity); a wrong password opens no menu, and the screen shows
 * the bank's refusal. Five refused logins within a minute lock the login: the next one, with the right password, is
 * not sent, the lock's message shows and the enter button counts the lock's time down.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();
    private ActivityController<LoginActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theRightPasswordLandsOnTheMainMenu() throws Exception {
        LoginActivity login = launch();
        Intent next = logIn(login, "sara99", "Passw0rd!", ServicesActivity.class.getName());
        assertNotNull("the main menu was started (shown: " + shownMessage(login) + ")", next);
        assertEquals(ServicesActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("the session of the bank's answer is kept", AppState.sessionKey);
        assertEquals("1002", AppState.customerId);
    }

    @Test
    public void aWrongPasswordShowsTheBanksRefusal() throws Exception {
        LoginActivity login = launch();
        Intent next = logIn(login, "sara99", "Passw0rd?", ServicesActivity.class.getName());
        assertNull("no main menu after a refused login", next);
        assertNull(AppState.sessionKey);
        assertEquals("The user name or password is wrong.", shownMessage(login));
    }

    @Test
    public void fiveRefusedLoginsLockTheLogin() throws Exception {
        LoginActivity login = launch();
        for (int i = 0; i < 5; i++) {
            assertNull(logIn(login, "sara99", "Passw0rd?", ServicesActivity.class.getName()));
            assertEquals("The user name or password is wrong.", shownMessage(login));
            ShadowDialog.getLatestDialog().dismiss();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the enter button counts the lock down: " + login.actionButton.getText(), String.valueOf(login.actionButton.getText()).matches("0[12]:\\d\\d"));
        Intent next = logIn(login, "sara99", "Passw0rd!", ServicesActivity.class.getName());
        assertNull("no main menu while the login is locked", next);
        assertEquals(login.getString(R.string.loginLockWaitMessage), shownMessage(login));
        assertNull("nothing was sent", AppState.sessionKey);
    }

    private LoginActivity launch() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // screens that the login screen opens by itself on its start (the change log of a new version)
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drained
        }
        return login;
    }

    /** Types the user id and password into the login form (which refuses a '#', the channel's separator: so sara99 of bank-data.json), taps its enter button, waits for the bank's answer. */
    private static Intent logIn(LoginActivity login, String user, String password, String awaited) throws Exception {
        ((EditText) login.findViewById(R.id.customerId)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.passwordFormOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(login).getNextStartedActivity()) != null) {
                if (awaited.equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                    return next;
                }
            }
            if (shownMessage(login) != null) {
                return null;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The message of the dialog that the screen shows last, its progress dialog aside (null: none). */
    private static String shownMessage(LoginActivity login) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing() || dialog == login.progressDialog) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
