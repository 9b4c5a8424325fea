package mobile.banking.sms;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.android.javax.wireless.messaging.MessageConnectionImpl;


import entity.ConfigManager;
import mob.banking.android.R;
import mob.banking.lib.Config;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChangePasswordActivity;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The SMS connection (the settings' connection option 0): after the login (on the internet, as the login screen always
 * sends), a request of a screen goes as a text SMS to the bank's number (sender.PrimarySender); the stand-in bank's
 * answer comes back as data SMS on the app's port, which the manifest's SMS receiver queues on the SMS connection and
 * its reader (lc.SmsAnswerWorker) hands to the waiting request: the screen shows its success only then.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsChannelJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aRequestInSmsModeGetsItsAnswerByDataSms() throws Exception {
        logIn();
        ConfigManager.get(false).smsMode = 0;
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, new Intent()).setup().get();
        ((EditText) change.findViewById(R.id.passwordOld)).setText("Passw0rd!");
        ((EditText) change.findViewById(R.id.password)).setText("N3wPass!");
        ((EditText) change.findViewById(R.id.passwordConfirm)).setText("N3wPass!");
        AlertUtil.lastMessage = null;
        change.actionButton.performClick();

        ShadowSmsManager.TextMultipartParams sent = SmsBank.nextRequest();
        assertNotNull("the request went by SMS", sent);
        assertEquals(Config.DESTINATION_SMS_ADDRESS, sent.getDestinationAddress());
        assertNull("no answer before the bank's SMS", AlertUtil.lastMessage);

        SmsBank.answer(sent);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the success message (shown: " + AlertUtil.lastMessage + ")", AlertUtil.AlertType.Success, AlertUtil.lastType);
        assertEquals("the data SMS were read", 0, MessageConnectionImpl.receivedMessages.size());
    }
}
