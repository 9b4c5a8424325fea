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
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.rest.entity.BrokerApplyPermissionResponseEntity;
import mobile.banking.rest.entity.BrokerPermissionsResponseEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionRequestEntity;
import mobile.banking.rest.entity.BrokerRemovePermissionResponseEntity;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.Permissions;
import mobile.banking.rest.service.apiService.BrokerApiService;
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
 * A broker's permission on a deposit against the stand-in bank server through the app's BrokerApiService: given with
 * its amount limit, it shows in the customer's permission list under the broker's name; given twice it is refused;
 * taken back it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerPermissionBankTest {
    private BankServer server;
    private BrokerApiService service;
    private Map<String, String> headers;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BrokerApiService.class);
        SessionState.setSessionId(login("ali1400", "Secret@123"));
        headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
    }

    @After
    public void tearDown() {
        SessionState.setSessionId(null);
        server.stop();
    }

    @Test
    public void aPermissionGivenShowsInTheListAndGoesWhenTakenBack() throws Exception {
        BrokerApplyPermissionRequestEntity request = new BrokerApplyPermissionRequestEntity("101-850-1001-2", 12,
                new BigDecimal("30000000"), null, 1, true);
        Response<BrokerApplyPermissionResponseEntity> given = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.brokerApplyPermissionService(headers, request, continuation));
        assertTrue(given.isSuccessful());

        List<Permissions> permissions = permissions();
        assertEquals(1, permissions.size());
        Permissions permission = permissions.get(0);
        assertEquals("Bourse Gate", permission.getBrokerName());
        assertEquals("101-850-1001-2", permission.getDepositNumber());
        assertEquals(Long.valueOf(30_000_000L), permission.getMaxAmount());

        Response<BrokerApplyPermissionResponseEntity> again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.brokerApplyPermissionService(headers, request, continuation));
        assertFalse(again.isSuccessful());
        assertEquals(Integer.valueOf(8003), new Gson().fromJson(again.errorBody().string(), ErrorResponseMessage.class).getErrorCode());

        BrokerRemovePermissionRequestEntity remove = new BrokerRemovePermissionRequestEntity(permission.getId(), permission.getPermission());
        Response<BrokerRemovePermissionResponseEntity> removed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.brokerRemovePermissionService(headers, remove, continuation));
        assertTrue(removed.isSuccessful());
        assertTrue(permissions().isEmpty());
    }

    private List<Permissions> permissions() throws Exception {
        Response<BrokerPermissionsResponseEntity> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.brokerPermissionListService(headers, continuation));
        return list.body().getPermissions();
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
