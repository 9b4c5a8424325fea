package mobile.banking.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import com.google.gson.JsonParser;
import common.SessionStore;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.AppStartRun;
import mobile.banking.activity.LoginActivity;
import mobile.banking.rest.entity.DepositListResponseModel;
import o.ApiServices;
import o.AppDispatchers;
import o.RequestHeaderProvider;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import retrofit2.Response;

/**
 * An access token past its lifetime, through the app's own REST client (o.ApiServices, whose
 * RefreshTokenRetrofitInterceptor runs on every call): the stand-in bank refuses the deposit list with 401, the
 * interceptor gets a new token for the session key (AuthTokenRepository), takes the post-login config and the card
 * public key, and sends the call again with the new token, which the bank answers.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryBankTest {
    private BankServer server;
    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        support.PreferenceHolder.preferences = null; // this test's app, not an earlier test's
        Application application = ApplicationProvider.getApplicationContext();
        AppStartRun.actAsPhone(application);
        // the screen in front (the interceptor reads the network through it)
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        SessionState.setSessionId(null);
        SessionStore.defaultSessionKey = null;
        SessionStore.currentCustomerId = null;
        server.stop();
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallAnswered() throws Exception {
        server.expireTokensAfter(1);
        String token = login("ali1400", "Secret@123");
        server.expireTokensAfter(900);
        SessionState.setSessionId(token);
        SessionStore.defaultSessionKey = token;
        SessionStore.currentCustomerId = "1001";
        Thread.sleep(1_200);

        Map<String, String> headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
        Response<DepositListResponseModel> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiServices.getDepositApiService().getDepositsWithoutAmount(headers, continuation));

        assertTrue(response.isSuccessful());
        assertEquals(3, response.body().getDeposits().size());
        assertNotEquals(token, SessionState.getToken());
        assertTrue(server.calls().contains("deposit/deposits-without-amount 401"));
        assertTrue(server.calls().contains("access-token/generate-access-token 200"));
        // the refresh also kept the post-login config and the card public key that the bank gave
        SharedPreferences preferences = ApplicationProvider.getApplicationContext().getSharedPreferences("mb_pref_name", 0);
        String key = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/bank/bank-data.json")), StandardCharsets.UTF_8))
                .getAsJsonObject().get("cardPublicKey").getAsString();
        assertEquals(key, preferences.getString("defaultCardPublicKeyValue", null));
        assertTrue(preferences.getString("defaultConfigValuePostLogin", "").contains("minimumPromissoryAmount"));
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
