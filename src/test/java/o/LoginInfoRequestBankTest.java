package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import mobile.banking.rest.entity.UserInfoResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The login history through the app's LoginInfoRequest against the stand-in bank server: a wrong password and
 * then the right one both show, latest first, for the session's customer; without a session the call is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInfoRequestBankTest {
    private BankServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        context = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theHistoryShowsTheFailedAndTheGoodLogin() throws Exception {
        assertEquals(401, login("ali1400", "wrong-password").getResponseCode());
        HttpURLConnection good = login("ali1400", "Secret@123");
        String token = JsonParser.parseString(new String(good.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("accessToken").getAsString();
        Recorder recorder = new Recorder();
        new LoginInfoRequest().send(new JSONObject().put("sessionKey", token), recorder, context, true);
        recorder.await();
        UserInfoResponseEntity info = (UserInfoResponseEntity) recorder.success;
        assertEquals("Ali Rezaei", info.name);
        assertEquals(2, info.loginInfos.size());
        assertTrue(info.loginInfos.get(0).success);
        assertFalse(info.loginInfos.get(1).success);
    }

    @Test
    public void withoutASessionTheCallIsRefused() throws Exception {
        Recorder recorder = new Recorder();
        new LoginInfoRequest().send(new JSONObject().put("sessionKey", "no-such-session"), recorder, context, true);
        recorder.await();
        // the request reports every refusal with its own fixed connection message
        assertNull(recorder.success);
        assertNotNull(recorder.failure);
    }

    private static HttpURLConnection login(String user, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("bank.url") + "account/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"userId\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static final class Recorder implements IResultCallback<Object, Object> {
        Object success;
        Object failure;
        boolean done;

        @Override
        public void onSuccess(Object resultData) {
            success = resultData;
            done = true;
        }

        @Override
        public void onFailure(Object errorResult) {
            failure = errorResult;
            done = true;
        }

        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue("no answer from the bank stand-in", done);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
