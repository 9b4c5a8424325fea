package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.crypto.Cipher;

import entity.FingerprintSettings;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import mobile.banking.JourneyRule;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * The main menu's first fingerprint set-up (ServicesActivity opens FingerprintFirstActivationActivity once, when the
 * bank's login answer offers fingerprint login on a phone with a sensor, an enrolled finger and a screen lock): the
 * screen makes the fingerprint key, and its button keeps the login's customer id and password encrypted with it.
 * And the password check of FingerprintLoginActivity: a password that the bank refuses switches nothing on.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintActivationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void aPhoneWithAFinger() {
        FingerprintManager manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // and its screen lock keeps the keyguard secure
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
    }

    @Test
    public void theMenuOffersTheFingerprintOnceAndTheButtonSwitchesItOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        Intent offered = startedScreen(menu, FingerprintFirstActivationActivity.class);
        assertNotNull("the menu opened the fingerprint set-up", offered);

        FingerprintFirstActivationActivity activation = Robolectric.buildActivity(FingerprintFirstActivationActivity.class, offered).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activation.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("not on before the button", FingerprintSupport.isActivated(false));
        activation.actionButton.performClick();
        assertTrue("fingerprint login is on", FingerprintSupport.isActivated(false));
        assertTrue(activation.isFinishing());
        // the kept credential opens only with the key that the finger unlocks: the login's customer id and password
        Cipher unlocked = FingerprintHelper.getCipher(false);
        String kept = new String(unlocked.doFinal(Base64.decode(FingerprintSettings.get(false).encryptedCredentials, Base64.DEFAULT)), StandardCharsets.UTF_8);
        assertEquals(FingerprintHelper.encryptText("1002", "Passw0rd!"), kept);

        // the set-up is offered once: the next menu opens no set-up screen
        ServicesActivity again = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        assertNull(startedScreen(again, FingerprintFirstActivationActivity.class));
    }

    @Test
    public void aCustomerThatTheBankDoesNotOfferItIsNotAsked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn("reza1380", "Reza@2024");
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        assertNull(startedScreen(menu, FingerprintFirstActivationActivity.class));
    }

    @Test
    public void aPasswordThatTheBankRefusesSwitchesNothingOn() throws Exception {
        logIn();
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), FingerprintLoginActivity.class).putExtra("askForFingerprint", true);
        FingerprintLoginActivity confirm = Robolectric.buildActivity(FingerprintLoginActivity.class, ask).setup().get();
        confirm.customerIdInput.setText("sara99");
        confirm.passwordInput.setText("wrong-one");
        confirm.actionButton.performClick();
        String refusal = "The user name or password is wrong.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !dialogTexts().contains(refusal)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's refusal is shown: " + dialogTexts(), dialogTexts().contains(refusal));
        assertFalse(FingerprintSupport.isActivated(false));
        assertFalse(confirm.isFinishing());
    }

    /** The screen of that class that this screen (or the app) started last, taking the starts off the list; null: none. */
    private static Intent startedScreen(android.app.Activity from, Class<?> screen) throws InterruptedException {
        Intent found = null;
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end && found == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
            }
            if (found == null) Thread.sleep(20);
        }
        return found;
    }

    /** The texts of the dialogs shown. */
    private static String dialogTexts() {
        StringBuilder texts = new StringBuilder();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (Dialog dialog : dialogs) {
            if (dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
