package sender;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import message.TransactionRequest;
import mob.banking.lib.Config;
import support.NetworkException;
import transport.ServerException;

/**
 * For its caller (TransactionActivity.sendTransaction, every type but 0: the internet
 * connection, ConfigManager.smsMode 1): the transaction channel to the bank, a socket to
 * mob.banking.lib.Config.SERVER_IP:INTERNET_PORT. A request goes as one line, the Base64 of its '#'-joined text
 * (StringTagPrefix.encode) and CRLF; the bank answers "ack", or a "resSz&lt;n&gt;" line (the size of the answer to
 * come, skipped) and then the answer line, which also acknowledges the request (kept, decoded, as the request's
 * answer). A connection that can't be made or written is a NetworkException; an end of the stream, a bad size line or
 * no answer within the wait is a ServerException. The screens share instance; the login screen has loginInstance of
 * its own.
 */
public class SecondarySender extends PrimarySender {
    public static SecondarySender instance;
    public static SecondarySender loginInstance;

    @Override
    public synchronized void send(TransactionRequest request) throws NetworkException, ServerException {
        Socket socket = new Socket();
        try {
            try {
                socket.connect(new InetSocketAddress(Config.SERVER_IP, Integer.parseInt(Config.INTERNET_PORT)), TIMEOUT_MILLIS);
                socket.setSoTimeout(TIMEOUT_MILLIS);
                OutputStream out = socket.getOutputStream();
                out.write(Base64.getEncoder().encode(request.encode().getBytes(StandardCharsets.UTF_8)));
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                throw new NetworkException("the transaction channel can't be reached", e);
            }
            try {
                InputStream in = socket.getInputStream();
                while (true) {
                    String line = readLine(in);
                    if (line == null) {
                        throw new ServerException("the channel closed before the request was acknowledged");
                    }
                    String text = line.trim();
                    if (text.startsWith("resSz")) {
                        try {
                            Integer.parseInt(text.substring(5));
                        } catch (NumberFormatException e) {
                            throw new ServerException("bad size line: " + text);
                        }
                        continue;
                    }
                    // "ack" or the answer itself: either acknowledges the request; the answer is kept
                    request.answer = "ack".equals(text) ? null : decode(text);
                    request.answerBytes = request.answer == null ? null : bytes(text);
                    request.sent = true;
                    return;
                }
            } catch (IOException e) {
                throw new ServerException("no acknowledgement: " + e.getMessage());
            }
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The text of a Base64 answer line; a line that is not Base64 stays as it came. */
    static String decode(String line) {
        try {
            return new String(Base64.getDecoder().decode(line), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return line;
        }
    }

    /** The bytes of a Base64 answer line; a line that is not Base64 gives its own bytes (as decode gives its text). */
    static byte[] bytes(String line) {
        try {
            return Base64.getDecoder().decode(line);
        } catch (IllegalArgumentException e) {
            return line.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** One line up to LF (CR kept, trimmed by the caller); null when the stream ends first. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            line.append((char) c);
        }
        return c == -1 ? null : line.toString();
    }
}
