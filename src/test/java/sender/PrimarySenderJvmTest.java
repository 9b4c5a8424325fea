package sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import message.TransactionRequest;
import mob.banking.lib.Config;
import transport.ServerException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The transaction channel's framing: a request goes as the Base64 of its text and CRLF; "ack", or a
 * "resSz" line and then the answer, acknowledges it; an end without either or a bad size line is the
 * server's failure. A scripted socket on the port that mob.banking.lib.Config names plays the bank.
 */
public class PrimarySenderJvmTest {
    private static ServerSocket server;
    private static final BlockingQueue<String> replies = new ArrayBlockingQueue<>(4);
    private static final BlockingQueue<String> received = new ArrayBlockingQueue<>(4);

    @BeforeClass
    public static void startScriptedBank() throws IOException {
        if (System.getProperty("bank.socket.port") == null) {
            try (ServerSocket probe = new ServerSocket(0)) {
                System.setProperty("bank.socket.port", String.valueOf(probe.getLocalPort()));
            }
            System.setProperty("bank.socket.host", "127.0.0.1");
        }
        server = new ServerSocket(Integer.parseInt(Config.INTERNET_PORT), 5, InetAddress.getByName(Config.SERVER_IP));
        Thread bank = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    received.offer(in.readLine());
                    OutputStream out = socket.getOutputStream();
                    out.write(replies.take().getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (IOException | InterruptedException e) {
                    // the server closed
                }
            }
        });
        bank.setDaemon(true);
        bank.start();
    }

    @AfterClass
    public static void stopScriptedBank() throws IOException {
        server.close();
    }

    private static TransactionRequest request() {
        TransactionRequest request = new TransactionRequest() {
        };
        request.setTypeCode(7);
        request.identifier = "0012345";
        request.code = "4321";
        request.recId = 3;
        return request;
    }

    @Test
    public void theLineIsTheBase64OfTheRequestTextAndAckMarksItSent() throws Exception {
        replies.add("ack\r\n");
        TransactionRequest request = request();
        new SecondarySender().send(request);
        assertTrue(request.sent);
        String line = received.poll(5, TimeUnit.SECONDS);
        assertEquals(request.encode(), new String(Base64.getDecoder().decode(line), StandardCharsets.UTF_8));
        assertEquals("7##0012345#4321#3", request.encode());
    }

    @Test
    public void aSizeLineIsSkippedAndTheAnswerAcknowledges() throws Exception {
        replies.add("resSz6\r\nMSwx\r\n");
        TransactionRequest request = request();
        new SecondarySender().send(request);
        assertTrue(request.sent);
        received.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void anEndWithoutAcknowledgementIsTheServersFailure() throws Exception {
        replies.add("");
        TransactionRequest request = request();
        try {
            new SecondarySender().send(request);
            fail("no acknowledgement came");
        } catch (ServerException expected) {
            assertFalse(request.sent);
        }
        received.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void aSizeLineWithoutANumberIsTheServersFailure() throws Exception {
        replies.add("resSzabc\r\n");
        TransactionRequest request = request();
        try {
            new SecondarySender().send(request);
            fail("the size line has no number");
        } catch (ServerException expected) {
            assertFalse(request.sent);
        }
        received.poll(5, TimeUnit.SECONDS);
    }
}
