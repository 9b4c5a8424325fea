package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import mobile.banking.rest.entity.BranchesRequestEntity;
import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.entity.KeyValueResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's Volley calls against the stand-in bank server, through the app's request classes: the ATM list
 * (BranchesRequest parses it into BranchesResponseEntity) and an HTML text (LoadHtmlRequest); a key the server
 * doesn't hold reaches the callback's failure with the server's error message.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestBankTest {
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
    public void atmListComesFromTheServer() throws Exception {
        BranchesRequestEntity request = new BranchesRequestEntity();
        request.setVersion("1");
        Recorder recorder = new Recorder();
        new AtmRequest().send(request.getMessagePayloadAsJSON(), recorder, context, true);
        recorder.await();
        assertNull(recorder.failure);
        BranchesResponseEntity atms = (BranchesResponseEntity) recorder.success;
        assertEquals("3", atms.getVersion());
        assertEquals(1, atms.getBranchEntities().size());
        assertEquals("ATM Central", atms.getBranchEntities().get(0).getName());
    }

    @Test
    public void htmlTextIsLoadedAndAnUnknownKeyRefused() throws Exception {
        Recorder rules = new Recorder();
        new LoadHtmlRequest().send(new JSONObject().put("htmlKey", "card_rules"), rules, context, true);
        rules.await();
        assertTrue(((KeyValueResponseEntity) rules.success).getValue().contains("PINs"));

        Recorder unknown = new Recorder();
        new LoadHtmlRequest().send(new JSONObject().put("htmlKey", "no_such_text"), unknown, context, true);
        unknown.await();
        assertNull(unknown.success);
        assertEquals("No text under the key no_such_text", unknown.failure);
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
