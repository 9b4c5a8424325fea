package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.DeviceState;

/**
 * The start screen's device checks (SecuritySettingsChecker): USB debugging and an unlocked screen
 * stop the start unless the user accepted the warning, and the combined state picks the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceChecksTest {

    @Test
    public void debuggingAndScreenLockDecideTheState() {
        Application app = ApplicationProvider.getApplicationContext();
        SecurityPrefs.preferences = app.getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        SecuritySettingsChecker checker = SecuritySettingsChecker.instance;

        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 1);
        assertFalse(checker.isDebuggingDisabled(app));
        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 0);
        assertTrue(checker.isDebuggingDisabled(app));
        Settings.Secure.putInt(app.getContentResolver(), "adb_enabled", 1);
        SecurityPrefs.preferences.edit().putBoolean("usbDebuggerAlertAccepted", true).commit();
        assertTrue("an accepted warning lets debugging pass", checker.isDebuggingDisabled(app));

        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(false);
        assertFalse(checker.isDeviceSecure(app));
        shadowOf(keyguard).setIsDeviceSecure(true);
        assertTrue(checker.isDeviceSecure(app));

        assertEquals(DeviceState.UnlockedAndUSBDebuggerEnabled, SecuritySettingsChecker.resolveState(false));
        assertEquals(DeviceState.SafeOrAccepted, SecuritySettingsChecker.resolveState(true));
        assertFalse(SecuritySettingsChecker.isSafe(true, false));
    }
}
