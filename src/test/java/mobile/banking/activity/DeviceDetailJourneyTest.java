package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mobile.banking.JourneyRule;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The card-services profile's device details: the card password login opens ServicesActivity, which sends them
 * (ReactivationRequest) while they were never sent; the bank's answer reaches o.DeviceDetailTask, which marks them
 * sent and keeps the customer id that the bank gave the device on the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDeviceDetailsAnswerKeepsTheDevicesCustomer() throws Exception {
        // the card profile as the first-time activation of sara99's card leaves it
        ConfigManager.get(true).setPassword("4862");
        ConfigManager.get(true).nationalCode = "0023456787";
        ConfigManager.get(true).deviceCustomerId = null; // another journey's answer may have set it
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(login).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the card password opens the services", opened);
        Robolectric.buildActivity(ServicesActivity.class, opened).setup();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && ConfigManager.get(true).deviceCustomerId == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the answer marks the device details sent (calls: " + journey.server.calls() + ")",
                PrefUtil.getBoolean("isDeviceDetailSentOverInternet"));
        assertEquals("the bank's customer of the device", "1002", ConfigManager.get(true).deviceCustomerId);
    }
}
