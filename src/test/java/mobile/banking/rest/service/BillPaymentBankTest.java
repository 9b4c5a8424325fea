package mobile.banking.rest.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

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
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.PayBillWithDepositRequestEntity;
import mobile.banking.rest.entity.PayBillWithDepositResponseEntity;
import mobile.banking.rest.service.apiService.BillApiService;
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
 * A bill paid from a deposit against the stand-in bank server through the app's BillApiService: the bill's
 * amount leaves the deposit once, and paying the same bill again is refused with the app's ErrorResponseMessage.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentBankTest {
    private static final String DEPOSIT = "101-810-1001-1";

    private BankServer server;
    private BillApiService service;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BillApiService.class);
        // the login screen's request class is not in the build: the session's token is fetched directly
        SessionState.setSessionId(login("ali1400", "Secret@123"));
    }

    @After
    public void tearDown() {
        SessionState.setSessionId(null);
        server.stop();
    }

    @Test
    public void billIsPaidOnceFromTheDeposit() throws Exception {
        long before = server.balanceOf(DEPOSIT);
        Response<PayBillWithDepositResponseEntity> paid = pay();
        assertTrue(paid.isSuccessful());
        assertEquals("500000", paid.body().getAmount());
        assertEquals("Water", paid.body().getOrganizationName());
        assertEquals(before - 500_000L, server.balanceOf(DEPOSIT));

        Response<PayBillWithDepositResponseEntity> again = pay();
        assertFalse(again.isSuccessful());
        ErrorResponseMessage error = new Gson().fromJson(again.errorBody().string(), ErrorResponseMessage.class);
        assertEquals(Integer.valueOf(5002), error.getErrorCode());
        assertEquals(before - 500_000L, server.balanceOf(DEPOSIT));
    }

    private Response<PayBillWithDepositResponseEntity> pay() throws Exception {
        Map<String, String> headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
        PayBillWithDepositRequestEntity request = new PayBillWithDepositRequestEntity(DEPOSIT, "1111111111113", "50000117", null, null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.payBillWithDeposit(headers, request, continuation));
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
