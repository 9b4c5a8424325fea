package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import entity.FingerprintSettings;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import state.AppState;
import support.ListItem;

/**
 * The login password changed from the settings (row 7): after the login, ChangePasswordActivity sends the current and
 * the new password; a wrong current password is refused with the bank's message and the session keeps its password;
 * with the right one the stand-in bank changes sara99's password, the screen shows the success message, and a later
 * login with the new password opens a session and the main menu. With fingerprint login on, the change goes with the
 * fingerprint key's cipher and the credential is stored again with the new password: the next login by finger opens
 * a session.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        logIn();
        ChangePasswordActivity change = openChange();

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

    @Test
    public void theFingerLogsInAfterTheChange() throws Exception {
        // a new installation on a phone with a finger and a screen lock
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        logIn();
        // fingerprint login switched on from the main menu's offer
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        Intent offered = started(menu, FingerprintFirstActivationActivity.class);
        assertNotNull("the menu offered the fingerprint", offered);
        FingerprintFirstActivationActivity activation = Robolectric.buildActivity(FingerprintFirstActivationActivity.class, offered).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activation.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        activation.actionButton.performClick();
        String keptAtSetUp = FingerprintSettings.get(false).encryptedCredentials;

        send(openChange(), "Passw0rd!");
        assertEquals("the success message (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Success, AlertUtil.lastType);
        assertNotEquals("the credential was stored again", keptAtSetUp, FingerprintSettings.get(false).encryptedCredentials);

        // the next login by finger
        AppState.clearSession();
        LoginActivity.returnFromService = false;
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens started so far are not the login's
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login screen asked for the finger", login.fingerprintDialog);
        AlertUtil.lastMessage = null;
        sensor.authenticationSucceeds();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("logged in by finger (last message: " + AlertUtil.lastMessage + ")", AppState.sessionKey);
        assertTrue(AppState.loginByFingerprint);
        assertNotNull("the main menu opened", started(login, ServicesActivity.class));
    }

    /** Opens the password change from the settings' row 7. */
    private static ChangePasswordActivity openChange() {
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 7) row = i;
        }
        settings.listView.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
    }

    /** The screen of that class that this screen (or the app) started, taking the starts off the list; null: none. */
    private static Intent started(android.app.Activity from, Class<?> screen) throws InterruptedException {
        Intent found = null;
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end && found == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
            }
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
            }
            if (found == null) Thread.sleep(20);
        }
        return found;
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
