package mobile.banking.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceCommentRequestApiEntity;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceItemApiEntity;
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceListRequestApiEntity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositBalanceModel;
import mobile.banking.rest.entity.DepositItemResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;
import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.service.apiService.DepositApiService;
import mobile.banking.rest.service.apiService.DigitalApiService;
import o.DepositInvoiceListResponseApiEntity;
import o.AppDispatchers;
import o.RequestHeaderProvider;
import o.SessionState;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.AmountState;

/**
 * The deposit list and balances against the stand-in bank server through the app's DepositApiService, with the
 * headers of the app's RequestHeaderProvider: the session's customer gets their own deposits only (made into
 * Deposits by the app's converter, still marked updating), and the balances answer for their deposits, not for
 * another customer's. The customer's digital account (DigitalApiService) comes with its balance, and a note put on
 * a statement line (DepositInvoiceApiService) shows on the statement.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositListBankTest {
    private BankServer server;
    private Retrofit retrofit;
    private DepositApiService service;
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
        service = retrofit.create(DepositApiService.class);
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
    public void theCustomerGetsTheirOwnDeposits() throws Exception {
        Response<DepositListResponseModel> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getDepositsWithoutAmount(headers, continuation));
        List<DepositItemResponseModel> deposits = response.body().getDeposits();
        assertEquals(3, deposits.size());
        Deposit deposit = DepositItemResponseModel.Companion.convertToDepositModel(deposits.get(0));
        assertEquals("101-810-1001-1", deposit.getNumber());
        assertEquals("1", deposit.getKind());
        assertEquals(AmountState.UPDATING, deposit.getDepositAmountState());
    }

    @Test
    public void balancesAnswerForTheCustomersDepositsOnly() throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"depositNumbers\":[\"101-850-1001-2\",\"102-810-1002-1\"]}");
        Response<BalanceListResponseModel> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getBalanceOfDeposits(headers, body, continuation));
        DepositBalanceModel own = response.body().getBalances().get(0);
        assertTrue(own.isSuccess());
        assertEquals(String.valueOf(server.balanceOf("101-850-1001-2")), own.getDepositAmountInfos().get(0).getAmount());
        assertFalse(response.body().getBalances().get(1).isSuccess());
    }

    @Test
    public void theDigitalAccountComesWithItsBalance() throws Exception {
        DigitalApiService digital = retrofit.create(DigitalApiService.class);
        Response<DigitalAccountResponseModel> account = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> digital.getDigitalInquiry(headers, continuation));
        Deposit deposit = account.body().getAccountInfo().convertToDeposit(account.body().getAccountInfo());
        assertEquals("9001-1001-1", deposit.getNumber());
        assertEquals("Ali Rezaei", deposit.getDepositName());
        Response<DigitalBalanceResponseModel> balance = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> digital.getBalanceOfDigitalAccount(headers, continuation));
        assertEquals("15000000", balance.body().getPodAccountBalance().getAmount());
    }

    @Test
    public void aNoteOnAStatementLineShowsOnTheStatement() throws Exception {
        DepositInvoiceApiService invoices = retrofit.create(DepositInvoiceApiService.class);
        DepositInvoiceListRequestApiEntity statement = new DepositInvoiceListRequestApiEntity();
        statement.setDepositNumber("101-810-1001-1");
        DepositInvoiceListResponseApiEntity lines = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> invoices.getDepositInvoiceList(headers, statement, continuation));
        DepositInvoiceItemApiEntity line = lines.invoiceList.get(0);
        DepositInvoiceCommentRequestApiEntity note = new DepositInvoiceCommentRequestApiEntity(line.getInvoiceUID(), null, "Rent");
        Response<support.DepositInvoiceCommentResponseApiEntity> noted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> invoices.getDepositInvoiceComment(headers, note, continuation));
        assertTrue(noted.isSuccessful());
        DepositInvoiceListResponseApiEntity again = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> invoices.getDepositInvoiceList(headers, statement, continuation));
        assertEquals(line.getInvoiceUID(), again.invoiceList.get(0).getInvoiceUID());
        assertEquals("Rent", again.invoiceList.get(0).getComment());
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
