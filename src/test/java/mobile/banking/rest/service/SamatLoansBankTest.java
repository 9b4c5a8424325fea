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
import mobile.banking.rest.entity.LoansInquiryModel;
import mobile.banking.rest.entity.SamatLoansInquiryResponseModel;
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
 * The central bank's loan inquiry against the stand-in bank server through the app's SamatApiService: the session
 * customer's loan with its whole debt (the unpaid installments) and what of it is overdue.
 */
@RunWith(RobolectricTestRunner.class)
public class SamatLoansBankTest {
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
    public void theCustomersLoanWithItsDebtAndOverdue() throws Exception {
        SamatApiService service = retrofit.create(SamatApiService.class);
        Map<String, String> headers = headers();
        Response<SamatLoansInquiryResponseModel> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getSamatLoansInquiry(headers, continuation));
        assertTrue(response.isSuccessful());
        assertEquals("0012345679", response.body().getNationalCd());
        assertEquals(1, response.body().getLoansInquiry().size());
        LoansInquiryModel loan = response.body().getLoansInquiry().get(0);
        assertEquals("600000000", loan.getAmOriginal());
        // two installments unpaid: 56,000,000 due 1404/05/01 (overdue) and 560,000,000 due 1410/05/01
        assertEquals("616000000", loan.getAmBedehiKol());
        assertEquals("56000000", loan.getAmMoavagh());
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
