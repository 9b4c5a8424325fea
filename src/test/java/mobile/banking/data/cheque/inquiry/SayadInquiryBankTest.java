package mobile.banking.data.cheque.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.DibaRequestApiEntity;
import app.DibaResponseApiEntity;
import bank.BankServer;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.cheque.inquiry.api.abstraction.ChequeInquiryWebService;
import mobile.banking.rest.entity.ErrorResponseMessage;
import o.AppDispatchers;
import o.RequestHeaderProvider;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Sayad cheque inquiry against the stand-in bank server through the app's ChequeInquiryWebService, with the
 * headers that the app's RequestHeaderProvider builds from its session: the drawer's credit colour follows the
 * drawer's bounced cheques, and an unknown Sayad id is refused with the app's ErrorResponseMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadInquiryBankTest {
    private BankServer server;
    private ChequeInquiryWebService service;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ChequeInquiryWebService.class);
        // the login screen's request class is not in the build: the session's token is fetched directly
        SessionState.setSessionId(login("ali1400", "Secret@123"));
    }

    @After
    public void tearDown() {
        SessionState.setSessionId(null);
        server.stop();
    }

    @Test
    public void drawerColourFollowsBouncedCheques() throws Exception {
        assertEquals("WHITE", inquire("1234567890123456").chequeInquiryStatus.accountOwnerInquiryStatus.get(0).status);
        DibaResponseApiEntity bouncedDrawer = inquire("3234567890123458");
        assertEquals("YELLOW", bouncedDrawer.chequeInquiryStatus.accountOwnerInquiryStatus.get(0).status);
        assertEquals("Sara Moradi", bouncedDrawer.chequeInquiryStatus.accountOwnerInquiryStatus.get(0).name);
        assertEquals("IR910570000000102810100201", bouncedDrawer.chequeInquiryStatus.iban);
    }

    @Test
    public void unknownSayadIdIsRefusedWithTheAppsError() throws Exception {
        try {
            inquire("9999999999999999");
            fail("an unknown Sayad id was answered");
        } catch (HttpException e) {
            assertEquals(404, e.code());
            ErrorResponseMessage error = new Gson().fromJson(e.response().errorBody().string(), ErrorResponseMessage.class);
            assertEquals(Integer.valueOf(6001), error.getErrorCode());
            assertEquals("No cheque with this Sayad id.", error.getErrorMessage());
        }
    }

    private DibaResponseApiEntity inquire(String sayadId) throws Exception {
        Map<String, String> headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
        DibaResponseApiEntity answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.inquiryDiba(headers, new DibaRequestApiEntity(sayadId), continuation));
        assertNotNull(answer);
        return answer;
    }

    private static String login(String user, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("bank.url") + "account/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"userId\":\"" + user + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("accessToken").getAsString();
    }
}
