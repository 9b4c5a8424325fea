package mobile.banking.data.transfer.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import bank.BankServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService;
import o.AppDispatchers;
import o.PayaInquiryRequestApiEntity;
import support.PayaInquiryResponseApiEntity;
import o.RequestHeaderProvider;
import o.SatchelDepositToDepositConfirmRequestApiEntity;
import o.SatchelDepositToDepositConfirmResponseApiEntity;
import o.SatchelDepositToDepositInquiryRequestApiEntity;
import o.SatchelDepositToDepositInquiryResponseApiEntity;
import o.ScheduledPayaCancelRequestEntity;
import o.ScheduledPayaListRequest;
import o.ScheduledPayaRequest;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.ScheduledOtpRequest;

/**
 * Deposit transfers kept for later, against the stand-in bank through the app's web services: a transfer put into
 * the satchel (SatchelDepositToDepositWebService) waits there until the deposit's signer signs it, then moves the
 * money; a Paya transfer scheduled after its inquiry with the OTP sent by SMS (PayaTransferWebService) is listed and
 * cancelled once (DepositToDepositTransferWebService), and a wrong OTP schedules nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SatchelAndScheduledPayaBankTest {
    private static final String SOURCE = "101-810-1001-1";
    private static final String TARGET = "102-810-1002-1";
    private static final String EXTERNAL_IBAN = "IR050170000000123456789012";

    private BankServer server;
    private Retrofit retrofit;
    private Map<String, String> headers;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        SessionState.setSessionId(login("ali1400", "Secret#123"));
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
    public void aSatchelTransferMovesTheMoneyOnlyOnceSigned() throws Exception {
        long source = server.balanceOf(SOURCE);
        SatchelDepositToDepositWebService service = retrofit.create(SatchelDepositToDepositWebService.class);
        SatchelDepositToDepositConfirmResponseApiEntity waiting = putInSatchel(service, false);
        assertTrue(waiting.isAddToSatchelSuccess);
        assertFalse(waiting.isSignDocumentSuccess);
        assertEquals(source, server.balanceOf(SOURCE));

        SatchelDepositToDepositConfirmResponseApiEntity signed = putInSatchel(service, true);
        assertTrue(signed.isSignDocumentSuccess);
        assertNotNull(signed.referenceNumber);
        assertEquals(source - 4_000_000L, server.balanceOf(SOURCE));
    }

    @Test
    public void aScheduledPayaIsListedAndCancelledOnce() throws Exception {
        PayaTransferWebService paya = retrofit.create(PayaTransferWebService.class);
        PayaInquiryRequestApiEntity inquiry = new PayaInquiryRequestApiEntity(SOURCE, EXTERNAL_IBAN, 3_000_000L, "IRR", null);
        PayaInquiryResponseApiEntity inquired = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> paya.transferPayaInquiryService(headers, inquiry, continuation));
        ScheduledOtpRequest otpRequest = new ScheduledOtpRequest(null, SOURCE, EXTERNAL_IBAN, 3_000_000L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> paya.scheduledPayaOTPTransfer(headers, otpRequest, continuation));
        String otp = server.otpSentTo("09120000001");

        try {
            schedule(paya, inquired.transferId, otp + "9");
            throw new AssertionError("a wrong OTP was taken");
        } catch (HttpException e) {
            assertEquals(2012, JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject().get("errorCode").getAsInt());
        }
        schedule(paya, inquired.transferId, otp);

        DepositToDepositTransferWebService transfers = retrofit.create(DepositToDepositTransferWebService.class);
        ScheduledPayaListRequest query = new Gson().fromJson("{\"depositNumber\":\"" + SOURCE + "\"}", ScheduledPayaListRequest.class);
        Object list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> transfers.transferScheduledPayaListService(headers, query, continuation));
        JsonArray results = JsonParser.parseString(new Gson().toJson(list)).getAsJsonObject().getAsJsonArray("scheduledPayaResults");
        assertEquals(1, results.size());
        assertEquals(EXTERNAL_IBAN, results.get(0).getAsJsonObject().get("destDepositNumber").getAsString());
        assertEquals("Reza", results.get(0).getAsJsonObject().get("destFirstName").getAsString());

        ScheduledPayaCancelRequestEntity cancel = new Gson().fromJson("{\"continualId\":\""
                + results.get(0).getAsJsonObject().get("uniqueId").getAsString() + "\"}", ScheduledPayaCancelRequestEntity.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> transfers.transferScheduledPayaCancelService(headers, cancel, continuation));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> transfers.transferScheduledPayaCancelService(headers, cancel, continuation));
            throw new AssertionError("a cancelled schedule was cancelled again");
        } catch (HttpException e) {
            assertEquals(2019, JsonParser.parseString(e.response().errorBody().string()).getAsJsonObject().get("errorCode").getAsInt());
        }
    }

    private void schedule(PayaTransferWebService paya, String transferId, String otp) throws Exception {
        ScheduledPayaRequest request = new ScheduledPayaRequest(transferId, SOURCE, EXTERNAL_IBAN, 3_000_000L, "1", "rent", "rent", "rent",
                null, 2, otp, null, 1, "Monthly", 6, "Reza", "Karimi", null, "Other Bank", null, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> paya.scheduledPayaTransfer(headers, request, continuation));
    }

    private SatchelDepositToDepositConfirmResponseApiEntity putInSatchel(SatchelDepositToDepositWebService service, boolean sign) throws Exception {
        SatchelDepositToDepositInquiryRequestApiEntity inquiry = new SatchelDepositToDepositInquiryRequestApiEntity(SOURCE, TARGET, 4_000_000L, 364);
        SatchelDepositToDepositInquiryResponseApiEntity inquired = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.satchelDepositToDepositInquiryService(headers, inquiry, continuation));
        assertEquals("Sara Moradi", inquired.inquiryResult.depositName);
        SatchelDepositToDepositConfirmRequestApiEntity confirm = new SatchelDepositToDepositConfirmRequestApiEntity(null, SOURCE, TARGET, 4_000_000L,
                "364", null, inquired.inquiryResult.transferId, "rent", "rent", null, null, "Rent", "rent", sign);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.satchelDepositToDepositConfirmService(headers, confirm, continuation));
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
