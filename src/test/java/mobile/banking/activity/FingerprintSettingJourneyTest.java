package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Looper;

import fingerprint.FingerprintSupport;
import mobile.banking.JourneyRule;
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
 * Fingerprint login switched on from the settings (row 11) and used at the next login: the stand-in bank's login
 * answer offers sara99 fingerprint login, so the settings list the fingerprint row; on a host with a sensor and an
 * enrolled finger (Robolectric's fingerprint manager) the row opens the fingerprint settings, whose activate button
 * asks for the password with the key set-up (FingerprintLoginActivity, askForFingerprint): the bank checks the
 * password, the fingerprint key is made in the key store and the credential is kept encrypted with it. The next login
 * screen asks for the finger, which unlocks the key, and the decrypted credential logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintSettingJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theFingerprintRowSwitchesFingerprintLoginOn() throws Exception {
        FingerprintManager manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = rowOf(settings, 11);
        assertTrue("the settings list the fingerprint row", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the fingerprint row opened a screen", next);
        assertEquals(FingerprintSettingActivity.class.getName(), next.getComponent().getClassName());

        FingerprintSettingActivity fingerprint = Robolectric.buildActivity(FingerprintSettingActivity.class, next).setup().get();
        fingerprint.activateButton.performClick();
        Intent login = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && login == null) {
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(fingerprint).getNextStartedActivity();
            if (login == null) Thread.sleep(20);
        }
        assertNotNull("the activate button asked for the password", login);
        assertEquals(FingerprintLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue("with the key set-up", login.getBooleanExtra("askForFingerprint", false));

        // the password screen makes the key off the main thread as it opens, then the bank checks the password
        FingerprintLoginActivity confirm = Robolectric.buildActivity(FingerprintLoginActivity.class, login).setup().get();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirm.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        confirm.customerIdInput.setText("sara99");
        confirm.passwordInput.setText("Passw0rd!");
        confirm.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !FingerprintSupport.isActivated(false)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("fingerprint login is on (bank calls: " + journey.server.calls() + ")", FingerprintSupport.isActivated(false));
        assertTrue("the password screen closed", confirm.isFinishing());
        assertTrue("and told the settings", FingerprintSettingActivity.awaitingResult);

        // the app's next start: the login screen asks for the finger at once, and the finger logs in
        AppState.clearSession();
        LoginActivity.returnFromService = false;
        LoginActivity next2 = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login screen asked for the finger", next2.fingerprintDialog);
        sensor.authenticationSucceeds();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the finger logged in (bank calls: " + journey.server.calls() + ")", AppState.sessionKey);
        assertTrue(AppState.loginByFingerprint);
        assertEquals("1002", AppState.customerId);
    }

    private static int rowOf(SettingListActivity settings, int id) {
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == id) return i;
        }
        return -1;
    }
}
