package mobile.banking.data.transfer.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceItemApiEntity;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceListRequestApiEntity;
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService;
import mobile.banking.rest.entity.ErrorResponseMessage;
import o.AppDispatchers;
import o.DepositToDepositConfirmRequestApiEntity;
import o.DepositToDepositConfirmResponseApiEntity;
import o.DepositInvoiceListResponseApiEntity;
import o.DepositToDepositInquiryRequestApiEntity;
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
import support.DepositToDepositInquiryResponse;

/**
 * A deposit-to-deposit transfer against the stand-in bank server through the app's
 * DepositToDepositTransferWebService (inquiry, then confirmation with the inquiry's transferId), with the headers
 * of the app's RequestHeaderProvider: the money moves and shows on the statement (DepositInvoiceApiService), and
 * an amount above the balance is refused with the app's ErrorResponseMessage and moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositToDepositBankTest {
    private static final String SOURCE = "101-810-1001-1";
    private static final String TARGET = "102-810-1002-1";

    private BankServer server;
    private Retrofit retrofit;
    private DepositToDepositTransferWebService service;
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
        service = retrofit.create(DepositToDepositTransferWebService.class);
        // the login screen's request class is not in the build: the session's token is fetched directly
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
    public void theConfirmedTransferMovesTheMoney() throws Exception {
        long source = server.balanceOf(SOURCE);
        long target = server.balanceOf(TARGET);
        DepositToDepositInquiryResponse inquiry = inquire(2_000_000L);
        assertEquals("Sara Moradi", inquiry.inquiryResult.depositName);
        DepositToDepositConfirmRequestApiEntity confirm = new DepositToDepositConfirmRequestApiEntity(
                inquiry.inquiryResult.transferId, SOURCE, TARGET, 2_000_000L, null, null, null, null, null, null, null);
        DepositToDepositConfirmResponseApiEntity receipt = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.transferDepositToDepositConfirmService(headers, confirm, continuation));
        assertEquals(0, new BigDecimal(2_000_000L).compareTo(receipt.getAmount()));
        assertEquals(source - 2_000_000L, server.balanceOf(SOURCE));
        assertEquals(target + 2_000_000L, server.balanceOf(TARGET));
        // the source's statement shows it first, as a debit to the target, with the balance after it
        DepositInvoiceListRequestApiEntity statement = new DepositInvoiceListRequestApiEntity();
        statement.setDepositNumber(SOURCE);
        statement.setRecordCount("10");
        DepositInvoiceApiService invoices = retrofit.create(DepositInvoiceApiService.class);
        DepositInvoiceListResponseApiEntity lines = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> invoices.getDepositInvoiceList(headers, statement, continuation));
        DepositInvoiceItemApiEntity line = lines.invoiceList.get(0);
        assertEquals(0, new BigDecimal(2_000_000L).compareTo(line.getWithdrawAmount()));
        assertEquals(TARGET, line.getTransactionDestinationSideDepositNumber());
        assertEquals(String.valueOf(source - 2_000_000L), line.getBalance());
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedAndMovesNothing() throws Exception {
        long source = server.balanceOf(SOURCE);
        try {
            inquire(source + 1);
            fail("an amount above the balance was accepted");
        } catch (HttpException e) {
            ErrorResponseMessage error = new Gson().fromJson(e.response().errorBody().string(), ErrorResponseMessage.class);
            assertEquals(Integer.valueOf(2004), error.getErrorCode());
        }
        assertEquals(source, server.balanceOf(SOURCE));
    }

    private DepositToDepositInquiryResponse inquire(long amount) throws Exception {
        DepositToDepositInquiryRequestApiEntity request = new DepositToDepositInquiryRequestApiEntity(SOURCE, TARGET, amount, 364);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.transferDepositToDepositInquiryService(headers, request, continuation));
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
