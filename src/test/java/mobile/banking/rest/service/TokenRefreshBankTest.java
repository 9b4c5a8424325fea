package mobile.banking.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import common.SessionStore;
import mobile.banking.message.AccessTokenResponseMessage;
import mobile.banking.rest.entity.SamatLoansInquiryResponseModel;
import mobile.banking.rest.service.apiService.PostLoginApiService;
import mobile.banking.rest.service.apiService.SamatApiService;
import o.AppDispatchers;
import o.RequestHeaderProvider;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The access token's refresh against the stand-in bank server through the app's PostLoginApiService, with the body
 * that AuthTokenRepository.refreshToken builds (customerId and the session key, as JSON by o.RequestBodiesKt): the
 * new token opens the session's calls, and a session key given to another customer is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshBankTest {
    private BankServer server;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SessionState.setSessionId(login("ali1400", "Secret@123"));
    }

    @After
    public void tearDown() {
        SessionState.setSessionId(null);
        server.stop();
    }

    private static Map<String, String> headers() {
        return new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
    }

    @Test
    public void refreshedTokenOpensTheSessionsCalls() throws Exception {
        SessionStore.currentCustomerId = "1001";
        SessionStore.defaultSessionKey = SessionState.getToken();
        Response<AccessTokenResponseMessage> refreshed = refresh();
        assertTrue(refreshed.isSuccessful());
        String token = refreshed.body().getAccessToken();
        assertNotEquals(SessionStore.defaultSessionKey, token);

        SessionState.setSessionId(token);
        SamatApiService samat = retrofit.create(SamatApiService.class);
        Map<String, String> headers = headers();
        Response<SamatLoansInquiryResponseModel> loans = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> samat.getSamatLoansInquiry(headers, continuation));
        assertTrue(loans.isSuccessful());
        assertEquals("Ali", loans.body().getFname());
    }

    @Test
    public void anotherCustomersSessionKeyIsRefused() throws Exception {
        SessionStore.currentCustomerId = "1002";
        SessionStore.defaultSessionKey = SessionState.getToken();
        Response<AccessTokenResponseMessage> refused = refresh();
        assertFalse(refused.isSuccessful());
        assertEquals(401, refused.code());
    }

    private Response<AccessTokenResponseMessage> refresh() throws Exception {
        PostLoginApiService service = retrofit.create(PostLoginApiService.class);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("customerId", SessionStore.currentCustomerId);
        params.put("encryptedSessionKey", SessionStore.defaultSessionKey);
        Map<String, String> headers = headers();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.refreshTokenSuspend(headers, o.RequestBodiesKt.toRequestBody(params), continuation));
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
