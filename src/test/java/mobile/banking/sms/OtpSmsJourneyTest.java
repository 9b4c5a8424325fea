package mobile.banking.sms;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.ActivationCodeVerifyInMBSActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AuthenticationMode;

/**
 * The code's verification screen that fills its code itself (ActivationCodeVerifyInMBSActivity, opened by the bank's
 * answer to the authentication request) registers the OTP SMS reader: the bank's SMS with the code, as the system
 * broadcasts it (SMS_RECEIVED), is read by OTPSMSReceiver, whose code reaches the screen's code field.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpSmsJourneyTest {
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBanksSmsFillsTheCode() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Intent intent = new Intent(app, ActivationCodeRequestInMBSActivity.class)
                .putExtra("cardNumber", "5022291000000024")
                .putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSOTPDialog);
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, intent).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = waitFor(request, ActivationCodeVerifyInMBSActivity.class);
        assertNotNull("the answer opens the code's verification", opened);
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String code = journey.server.otpSentTo(MOBILE);
        assertNotNull(code);
        app.sendBroadcast(smsIntent("+985000172059", "کد فعالسازی: " + code));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, verify.codeInput.getText().toString());
    }

    /** The SMS_RECEIVED broadcast of one GSM SMS-DELIVER message (UCS-2 text) from the sender. */
    private static Intent smsIntent(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        String digits = sender.replace("+", "");
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        pdu.write(0x00); // protocol identifier
        pdu.write(0x08); // UCS-2
        byte[] timestamp = {0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00};
        pdu.write(timestamp, 0, timestamp.length);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }

    private static Intent waitFor(android.app.Activity from, Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            Thread.sleep(20);
        }
        return null;
    }
}
