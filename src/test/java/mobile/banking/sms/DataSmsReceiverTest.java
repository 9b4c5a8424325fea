package mobile.banking.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.android.javax.wireless.messaging.MessageConnectionImpl;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import mobile.banking.activity.StartActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bank's data SMS on the app's port (the SMS channel's answers): the system's DATA_SMS_RECEIVED broadcast reaches the
 * manifest's SMS receiver, which, with no reader of the SMS connection running, starts the app and queues the message on
 * the connection for its reader.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSmsReceiverTest {

    @After
    public void clearQueue() {
        MessageConnectionImpl.receivedMessages.clear();
    }

    @Test
    public void aDataSmsOnThePortStartsTheAppAndIsQueued() {
        Application app = RuntimeEnvironment.getApplication();
        MessageConnectionImpl.receivedMessages.clear();
        Intent sms = smsIntent("+985000172059", "resSz12")
                .setAction("android.intent.action.DATA_SMS_RECEIVED")
                .setData(Uri.parse("sms://localhost:6393"));
        // the system's ordered broadcast, to the receiver that the manifest names for it (the host resolves the manifest's
        // filters with their data only through the package manager, so the broadcast names the receiver it resolves to)
        assertEquals(AndroidSMSReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(sms, 0).get(0).activityInfo.name);
        app.sendOrderedBroadcast(new Intent(sms).setClass(app, AndroidSMSReceiver.class), null);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app is started", started);
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, MessageConnectionImpl.receivedMessages.size());
        assertEquals("resSz12", MessageConnectionImpl.receivedMessages.get(0).getBody());
    }

    /** One GSM SMS-DELIVER message (UCS-2 text) from the sender, in the broadcast's "pdus" extra. */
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
        Intent intent = new Intent();
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
