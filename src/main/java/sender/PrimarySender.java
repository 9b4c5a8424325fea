package sender;

import android.telephony.SmsManager;

import com.android.javax.wireless.messaging.MessageConnectionImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import message.TransactionRequest;
import mob.banking.lib.Config;
import support.NetworkException;
import transport.ServerException;

/**
 * For its caller (TransactionActivity.sendTransaction, type 0: the SMS connection,
 * ConfigManager.smsMode 0): the transaction channel by SMS. A request goes as a text SMS to
 * mob.banking.lib.Config.DESTINATION_SMS_ADDRESS, the Base64 of its '#'-joined text (StringTagPrefix.encode), as
 * SecondarySender writes it on the socket; the bank answers with data SMS on the app's port (Config.SMS_PORT), which
 * the SMS receiver queues on MessageConnectionImpl and this channel's reader (lc.SmsAnswerWorker, the connection's
 * listener) hands back here: "ack", or a "resSz&lt;n&gt;" message (the size of the answer to come) and then the answer
 * line in one or more messages, kept, decoded, as the request's answer. A message that can't be sent is a
 * NetworkException; no answer within the wait is a ServerException.
 */
public class PrimarySender {
    /** How long connecting and waiting for the acknowledgement may take, in milliseconds. */
    static final int TIMEOUT_MILLIS = 30 * 1000;

    public static PrimarySender instance;

    /** The answer line that the SMS reader handed over for the request being sent; null until it came. */
    private String answerLine;

    public synchronized void send(TransactionRequest request) throws NetworkException, ServerException {
        answerLine = null;
        if (MessageConnectionImpl.listener == null) {
            MessageConnectionImpl.listener = new lc.SmsAnswerWorker(this);
        }
        try {
            SmsManager sms = SmsManager.getDefault();
            String line = Base64.getEncoder().encodeToString(request.encode().getBytes(StandardCharsets.UTF_8));
            // the line in SMS parts of 153 characters (Base64 is in the GSM alphabet: 160 a message, less a part's header)
            ArrayList<String> parts = new ArrayList<>();
            for (int i = 0; i < line.length(); i += 153) {
                parts.add(line.substring(i, Math.min(line.length(), i + 153)));
            }
            sms.sendMultipartTextMessage(Config.DESTINATION_SMS_ADDRESS, null, parts, null, null);
        } catch (RuntimeException e) {
            throw new NetworkException("the SMS can't be sent", e);
        }
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        String text;
        try {
            while ((text = answerLine) == null && System.currentTimeMillis() < end) {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ServerException("no acknowledgement: interrupted");
        }
        if (text == null) {
            throw new ServerException("no acknowledgement by SMS");
        }
        // "ack" or the answer itself: either acknowledges the request; the answer is kept
        request.answer = "ack".equals(text) ? null : SecondarySender.decode(text);
        request.answerBytes = request.answer == null ? null : SecondarySender.bytes(text);
        request.sent = true;
    }

    /** The SMS reader's hand-over: the whole answer line (or "ack") to the request being sent. */
    public synchronized void answer(String line) {
        answerLine = line;
        notifyAll();
    }
}
