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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelResponseEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity;
import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService;
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService;
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService;
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService;
import o.AppDispatchers;
import o.RequestHeaderProvider;
import o.SessionState;
import o.FormRequestBodyKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.CashChequeResponseEntity;

/**
 * Digital cheques against the stand-in bank through the app's chakad services: ali1400 (in the digital cheque
 * system) issues a cheque on a sheet of his digital cheques to sara99 (DigitalChequeIssueApiService), which shows in
 * her satchel (DigitalChequeSatchelApiService); she cashes it into her deposit and the money moves
 * (DigitalChequeCashingApiService, with its cashing status); a sheet is issued once, and the drawer revokes a cheque
 * not yet cashed (DigitalChequeRevokeApiService), but not one that is cashed.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeBankTest {
    private static final String ALI_DEPOSIT = "101-810-1001-1";
    private static final String SARA_DEPOSIT = "102-810-1002-1";
    private static final String SARA_NATIONAL_ID = "0023456787";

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
    }

    @After
    public void tearDown() {
        SessionState.setSessionId(null);
        server.stop();
    }

    @Test
    public void theHolderCashesAnIssuedCheque() throws Exception {
        Map<String, String> ali = headersOf("ali1400", "Secret#123");
        // the issue form checks its receiver first (DigitalChequeIssueViewModel's receivers inquiry)
        SayadReceiversIdModel receiver = new Gson().fromJson("{\"idType\":\"1\",\"idCode\":\"" + SARA_NATIONAL_ID + "\"}", SayadReceiversIdModel.class);
        ArrayList<SayadReceiversIdModel> receivers = new ArrayList<>();
        receivers.add(receiver);
        DigitalChequeIssueApiService issuing = retrofit.create(DigitalChequeIssueApiService.class);
        Response<SayadReceiversInquiryResponseModel> checked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> issuing.receiversInquiry(ali, new SayadReceiversInquiryRequestEntity("4234567890123451", receivers), continuation));
        assertEquals("Sara Moradi", checked.body().getReceiversList().get(0).getReceiverName());
        assertTrue(issue(ali, "4234567890123451", 5_000_000L).body().isSuccess());
        Response<IssueDigitalChequeResponseEntity> again = issue(ali, "4234567890123451", 5_000_000L);
        assertEquals(Integer.valueOf(11008), errorOf(again).getErrorCode());

        Map<String, String> sara = headersOf("sara99", "Passw0rd!");
        DigitalChequeSatchelApiService satchel = retrofit.create(DigitalChequeSatchelApiService.class);
        DigitalChequeSatchelRequestEntity page = new DigitalChequeSatchelRequestEntity("trace-1", 1, 10);
        DigitalChequeSatchelResponseEntity held = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> satchel.getCheques(sara, page, continuation));
        assertEquals(1, held.getChequeDetails().size());
        assertEquals("4234567890123451", held.getChequeDetails().get(0).getSayadId());
        assertEquals(0, new BigDecimal(5_000_000L).compareTo(held.getChequeDetails().get(0).getAmount()));

        long drawer = server.balanceOf(ALI_DEPOSIT);
        long holder = server.balanceOf(SARA_DEPOSIT);
        DigitalChequeCashingApiService cashing = retrofit.create(DigitalChequeCashingApiService.class);
        CashingDigitalChequeNetworkRequestEntity cash = new CashingDigitalChequeNetworkRequestEntity();
        cash.setSayadID("4234567890123451");
        cash.setCashingAmount(new BigDecimal(5_000_000L));
        cash.setHolderDepositNumber(SARA_DEPOSIT);
        cash.setBounceCheque(false);
        Response<CashChequeResponseEntity> cashed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cashing.cashCheque(sara, cash, continuation));
        assertTrue(cashed.isSuccessful());
        assertEquals(drawer - 5_000_000L, server.balanceOf(ALI_DEPOSIT));
        assertEquals(holder + 5_000_000L, server.balanceOf(SARA_DEPOSIT));
        Map<String, String> sayad = new LinkedHashMap<>();
        sayad.put("sayadId", "4234567890123451");
        Response<InquiryCashingDigitalChequeNetworkResponseEntity> status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cashing.inquiryCashingStatus(sara, FormRequestBodyKt.asFormRequestBody(sayad), continuation));
        assertEquals(1, status.body().getRequestStatus());

        // a cashed cheque is not revoked
        DigitalChequeRevokeApiService revoking = retrofit.create(DigitalChequeRevokeApiService.class);
        Response<RevokeChequeResponseEntity> refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> revoking.requestRevokeChequeService(ali, new RevokeChequeRequestEntity("4234567890123451", null), continuation));
        assertEquals(Integer.valueOf(11010), errorOf(refused).getErrorCode());
    }

    @Test
    public void theDrawerRevokesAChequeNotYetCashed() throws Exception {
        Map<String, String> ali = headersOf("ali1400", "Secret#123");
        assertTrue(issue(ali, "4234567890123452", 7_000_000L).body().isSuccess());
        DigitalChequeRevokeApiService revoking = retrofit.create(DigitalChequeRevokeApiService.class);
        Response<RevokeChequeResponseEntity> revoked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> revoking.requestRevokeChequeService(ali, new RevokeChequeRequestEntity("4234567890123452", "300002"), continuation));
        String requestId = revoked.body().getRequestId();
        Response<RevokingStatusResponseEntity> status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> revoking.requestRevokingStatus(ali, new RevokingStatusRequestEntity(null, requestId, false), continuation));
        assertEquals(Integer.valueOf(1), status.body().getStatus());

        // the holder no longer has it, and cannot cash it
        Map<String, String> sara = headersOf("sara99", "Passw0rd!");
        DigitalChequeSatchelResponseEntity held = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.create(DigitalChequeSatchelApiService.class).getCheques(sara, new DigitalChequeSatchelRequestEntity(), continuation));
        assertEquals(0, held.getChequeDetails().size());
        CashingDigitalChequeNetworkRequestEntity cash = new CashingDigitalChequeNetworkRequestEntity();
        cash.setSayadID("4234567890123452");
        cash.setCashingAmount(new BigDecimal(7_000_000L));
        cash.setHolderDepositNumber(SARA_DEPOSIT);
        Response<CashChequeResponseEntity> refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> retrofit.create(DigitalChequeCashingApiService.class).cashCheque(sara, cash, continuation));
        assertFalse(refused.isSuccessful());
    }

    private Response<IssueDigitalChequeResponseEntity> issue(Map<String, String> headers, String sayadId, long amount) throws Exception {
        DigitalChequeGuarantorAndSignerNetworkModel receiver = new DigitalChequeGuarantorAndSignerNetworkModel();
        receiver.setName("Sara Moradi");
        receiver.setIdCode(SARA_NATIONAL_ID);
        receiver.setIdType(1);
        ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> receivers = new ArrayList<>();
        receivers.add(receiver);
        IssueDigitalChequeRequestEntity request = new IssueDigitalChequeRequestEntity();
        request.setDepositNumber(ALI_DEPOSIT);
        request.setSayadId(sayadId);
        request.setAmount(new BigDecimal(amount));
        request.setDueDate("1404/12/01");
        request.setDescription("Rent");
        request.setReceivers(receivers);
        DigitalChequeIssueApiService service = retrofit.create(DigitalChequeIssueApiService.class);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.issueDigitalCheque(headers, request, continuation));
    }

    private static ErrorResponseMessage errorOf(Response<?> response) throws Exception {
        assertFalse(response.isSuccessful());
        return new Gson().fromJson(response.errorBody().string(), ErrorResponseMessage.class);
    }

    /** The headers of the app's RequestHeaderProvider for a session of the customer. */
    private static Map<String, String> headersOf(String user, String password) throws Exception {
        SessionState.setSessionId(login(user, password));
        return new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.depositService;
            }
        }.buildHeaders();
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
