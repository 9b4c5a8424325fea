package mob.banking.android.pasargad;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.GeneralActivity;

/**
 * The bank's activation-code SMS, delivered to the SMS receiver while the card activation-code
 * screen is open, puts the code into that screen's code field; an SMS from another sender does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeSmsTest {

    @Test
    public void bankSmsFillsTheActivationCodeField() throws Exception {
        GeneralActivity.currentActivity = null;
        CardActivationCodeConfirmActivity screen =
                Robolectric.buildActivity(CardActivationCodeConfirmActivity.class).create().start().resume().get();
        assertEquals(screen, GeneralActivity.currentActivity);

        new AndroidSMSReceiver().onReceive(screen, smsIntent("+989121234567", "کد فعالسازی: ۵۵۵۵۵"));
        assertEquals("", screen.codeInput.getText().toString());

        new AndroidSMSReceiver().onReceive(screen, smsIntent("+985000172059", "کد فعالسازی: ۸۲۴۱۷۳"));
        assertEquals("824173", screen.codeInput.getText().toString());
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
}
