package mobile.banking.sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import mob.banking.lib.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The bank's side of the SMS connection in the journey tests: the request that the app sent as a text SMS
 * (sender.PrimarySender) is read by the stand-in bank (as it reads it on its socket), and its answer line comes back as
 * data SMS on the app's port to the manifest's SMS receiver: "resSz" and the line's size, then the line in parts.
 */
public final class SmsBank {
    private SmsBank() {
    }

    /** Waits (up to 15 s, running the main thread) for the app's next request SMS; null when none came. */
    public static ShadowSmsManager.TextMultipartParams nextRequest() throws InterruptedException {
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && sms.getLastSentMultipartTextMessageParams() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ShadowSmsManager.TextMultipartParams sent = sms.getLastSentMultipartTextMessageParams();
        sms.clearLastSentMultipartTextMessageParams();
        return sent;
    }

    /** The stand-in bank answers the request SMS: its answer line goes to the app as data SMS. */
    public static void answer(ShadowSmsManager.TextMultipartParams request) throws Exception {
        String answer = bankAnswer(String.join("", request.getParts()));
        List<byte[]> pdus = new ArrayList<>();
        if (!"ack".equals(answer)) {
            pdus.add(pdu("resSz" + answer.length()));
        }
        for (int i = 0; i < answer.length(); i += 60) {
            pdus.add(pdu(answer.substring(i, Math.min(answer.length(), i + 60))));
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent data = new Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:" + Config.SMS_PORT))
                .setClass(app, AndroidSMSReceiver.class)
                .putExtra("pdus", pdus.toArray())
                .putExtra("format", "3gpp");
        app.sendOrderedBroadcast(data, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in bank answers to the request line (as it answers it on its socket). */
    private static String bankAnswer(String line) throws Exception {
        try (Socket socket = new Socket(Config.SERVER_IP, Integer.parseInt(Config.INTERNET_PORT))) {
            OutputStream out = socket.getOutputStream();
            out.write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
            return in.readLine().trim();
        }
    }

    /** One GSM SMS-DELIVER message (UCS-2 text) from the bank's number. */
    private static byte[] pdu(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        String digits = "985000172059";
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00); // protocol identifier
        pdu.write(0x08); // UCS-2
        byte[] timestamp = {0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00};
        pdu.write(timestamp, 0, timestamp.length);
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
