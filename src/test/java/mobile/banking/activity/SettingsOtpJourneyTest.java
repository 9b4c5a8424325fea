package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;
import support.ListItem;

/**
 * The settings' one-time password (row 15, listed in the card-services session): after the login and the card password, the row
 * sends OTPRequest; the stand-in bank sends a transfer OTP by SMS to the session customer's mobile, and the request
 * shows its success message.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsOtpJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRowSendsAnOtpToTheCustomersMobile() throws Exception {
        logIn();
        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"1".equals(AppState.loginType)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the card session", "1", AppState.loginType);

        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 15) row = i;
        }
        assertTrue("the settings list the one-time password row in the card session", row >= 0);
        assertNull("no OTP sent before the tap", journey.server.otpSentTo("09120000002"));
        AlertUtil.lastMessage = null;
        settings.listView.performItemClick(null, row, row);
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the success message (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Success, AlertUtil.lastType);
        assertNotNull("an OTP went to sara99's mobile", journey.server.otpSentTo("09120000002"));
    }
}
