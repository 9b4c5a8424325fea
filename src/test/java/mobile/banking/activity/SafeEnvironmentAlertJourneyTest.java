package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.PrefUtil;
import o.SecuritySettingsChecker;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start on a phone with no screen lock and USB debugging on: after its bootstrap against the stand-in bank,
 * StartActivity's device checks open the safe-environment alert (AlertUsbDebuggerAndPinActivity) instead of the entry
 * screen; it names both problems, and its OK records both as accepted and starts the start screen again, whose device
 * checks then pass.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeEnvironmentAlertJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anUnlockedDebuggingPhoneIsWarnedAndItsAcceptanceIsKept() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 1);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && next == null) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(start).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the start opened a screen", next);
        assertEquals(AlertUsbDebuggerAndPinActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("pre-login/get-config 200"));

        AlertUsbDebuggerAndPinActivity alert = Robolectric.buildActivity(AlertUsbDebuggerAndPinActivity.class, next).setup().get();
        assertEquals("OK is the only way on", View.GONE, alert.findViewById(R.id.image_close).getVisibility());
        LinearLayout texts = alert.findViewById(R.id.extra_title_layout);
        String text = ((TextView) texts.getChildAt(texts.getChildCount() - 1)).getText().toString();
        assertTrue(text, text.contains(alert.getString(R.string.secure_environment_pin_alert)));
        assertTrue(text, text.contains(alert.getString(R.string.secure_environment_usb_debugging_alert)));
        assertFalse(SecuritySettingsChecker.instance.isDeviceSecure(app));

        alert.findViewById(R.id.okButton).performClick();
        assertTrue(PrefUtil.getBoolean("pinAlertAccepted"));
        assertTrue(PrefUtil.getBoolean("usbDebuggerAlertAccepted"));
        Intent again = shadowOf(alert).getNextStartedActivity();
        assertNotNull("OK starts the start screen again", again);
        assertEquals(StartActivity.class.getName(), again.getComponent().getClassName());
        assertTrue("the next start's device checks pass", SecuritySettingsChecker.instance.isDeviceSecure(app)
                && SecuritySettingsChecker.instance.isDebuggingDisabled(app));
    }
}
