package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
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
import org.junit.Before;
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
 * Fingerprint login after a user id change: the credential that the fingerprint set-up keeps is stored again by
 * o.UsernameChangeAction (common.FingerprintHelper.encryptAndStore, with the cipher that ChangeUserIdActivity opened
 * on the same key), and the next login by finger sends the new user id and reaches the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerLoginAfterUserIdChangeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theFingerLogsInWithTheNewUserId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        String keptAtSetUp = fingerprintLoginOn();

        // the user id change from the settings
        AlertUtil.lastMessage = null;
        changeUserIdTo("sara2025x");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (!"sara2025x".equals(AppState.username) || AlertUtil.lastMessage == null)) {
            idle();
        }
        assertEquals("the user id changed (calls: " + journey.server.calls() + ")", "sara2025x", AppState.username);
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
        sensor.authenticationSucceeds();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            idle();
        }
        assertTrue("logged in by finger (decrypt failed: " + AppState.fingerprintDecryptFailed + ", last message: " + AlertUtil.lastMessage + ")", AppState.loginByFingerprint);
        assertEquals("sara2025x", AppState.username);
        assertNotNull("the main menu opened", started(login, ServicesActivity.class));
    }

    @Before
    public void aPhoneWithAFinger() {
        // a new installation: no fingerprint key of an earlier test's app (whose preferences, with the key's type, are gone)
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @Test
    public void withoutTheKeyTheChangeShowsTheErrorAndSendsNothing() throws Exception {
        fingerprintLoginOn();
        androidkeystore.AndroidKeyStoreStandIn.emptyStore(); // the key is gone, the credential stays
        changeUserIdTo("sara2025x");
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end && !"sara2025x".equals(AppState.username)) {
            idle();
        }
        // common.FingerprintHelper.createEncryptCipher's FingerprintEncryptException, shown by the screen
        String error = "\u062e\u0637\u0627 \u062f\u0631 \u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a";
        assertTrue("the error is shown: " + dialogTexts(), dialogTexts().contains(error));
        assertNotEquals("nothing was sent", "sara2025x", AppState.username);
    }

    /** Logs in and switches fingerprint login on from the main menu's offer; gives the credential it keeps. */
    private static String fingerprintLoginOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        Intent offered = started(menu, FingerprintFirstActivationActivity.class);
        assertNotNull("the menu offered the fingerprint", offered);
        FingerprintFirstActivationActivity activation = Robolectric.buildActivity(FingerprintFirstActivationActivity.class, offered).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activation.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            idle();
        }
        activation.actionButton.performClick();
        return FingerprintSettings.get(false).encryptedCredentials;
    }

    /** Opens the user id change from the settings' row 6 and sends the new user id with the password. */
    private static void changeUserIdTo(String userId) {
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 6) row = i;
        }
        settings.listView.performItemClick(null, row, row);
        ChangeUserIdActivity change = Robolectric.buildActivity(ChangeUserIdActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) change.findViewById(R.id.userId)).setText(userId);
        ((EditText) change.findViewById(R.id.userIdConfirm)).setText(userId);
        ((EditText) change.findViewById(R.id.password)).setText("Passw0rd!");
        change.actionButton.performClick();
    }

    /** The texts of the dialogs shown. */
    private static String dialogTexts() {
        StringBuilder texts = new StringBuilder();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(android.view.View view, StringBuilder texts) {
        if (view instanceof android.widget.TextView) texts.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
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

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
