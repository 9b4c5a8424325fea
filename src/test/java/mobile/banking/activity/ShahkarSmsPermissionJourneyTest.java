package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.MessageBox;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Shahkar phone step without the SMS permission (ShahkarActivateWithPhoneNumberActivity, as ShahkarPhoneJourneyTest
 * opens it): once the permission was asked for before and refused for good, the submit shows a box that explains why
 * the code must be read from the SMS; its OK (o.TintContextWrapper) opens the app's system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ShahkarSmsPermissionJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBoxOfARefusedSmsPermissionOpensTheAppsSettings() throws Exception {
        logIn();
        RuntimeEnvironment.getApplication().getSharedPreferences("mb_pref_name", 0).edit()
                .putBoolean("isNotFirstTimeRequestPermission", true).commit();
        ShahkarActivateWithPhoneNumberActivity screen = Robolectric.buildActivity(ShahkarActivateWithPhoneNumberActivity.class).setup().get();
        ShahkarActivateWithPhoneNumberActivity.getBinding(screen).phoneInput.setText("09124440002");
        ShahkarActivateWithPhoneNumberActivity.getBinding(screen).submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the box is shown: " + ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog() instanceof MessageBox);
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("OK opens the settings", settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
        assertNull("no activation code was asked for", journey.server.otpSentTo("09124440002"));
    }
}
