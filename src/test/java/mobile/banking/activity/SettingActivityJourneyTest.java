package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import entity.ConfigManager;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older version's settings screen (H18E; nothing in the app opens it, so it is started behind the login): the
 * connection option chosen in its dialog is kept in the profile (ConfigManager.smsMode, which the built settings
 * list's dialog keeps too) when OK is tapped, and its password button opens the password's change; its finger button
 * checks the device first (no sensor: its alert, no fingerprint settings).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    /** The profile's options are statics of ConfigManager that outlive a test in this process: the connection goes back to SMS (0, its default). */
    @org.junit.After
    public void defaultConnection() {
        ConfigManager.get(false).smsMode = 0;
        ConfigManager.save(false);
    }

    @Test
    public void theChosenConnectionIsKeptAndThePasswordButtonOpensItsChange() throws Exception {
        AppStartRun.logIn();
        ConfigManager.get(false).smsMode = 0;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();

        settings.connectionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = find(dialog.getWindow().getDecorView());
        assertNotNull("the connection dialog lists the options", options);
        options.performItemClick(options.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        settings.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet (1) kept", 1, ConfigManager.load(false).smsMode);

        settings.changePasswordButton.performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theFingerButtonOnADeviceWithoutASensorShowsItsAlert() throws Exception {
        AppStartRun.logIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        settings.fingerButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no sensor: finger_alert_13", CardActivationCodeConfirmJourneyTest.shown(settings.getString(mob.banking.android.R.string.finger_alert_13)));
        assertNull("no fingerprint settings", shadowOf(settings).getNextStartedActivity());
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
