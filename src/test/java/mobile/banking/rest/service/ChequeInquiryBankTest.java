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
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import common.RequestBodyFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.rest.entity.BouncedChequesResponseEntity;
import mobile.banking.rest.entity.Cheques;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.rest.entity.TransferChainRequestEntity;
import mobile.banking.rest.entity.TransferChainResponseEntity;
import mobile.banking.rest.entity.deposit.DepositBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity;
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService;
import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService;
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService;
import mobile.banking.rest.service.apiService.PostLoginApiService;
import mobile.banking.rest.service.apiService.TransferChainApiService;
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
 * The cheque inquiries against the stand-in bank server through the app's services: the session customer's
 * bounced cheques (InquiryBouncedChequesApiService), a cheque by its Sayad id (PostLoginApiService, an unknown id
 * refused with the app's ErrorResponseMessage) and the search of the customer's cheques by series
 * (PichakChequeConfirmApiService); a cheque's holder reads it before cashing, anyone else is refused
 * (PichakChequeConfirmApiService.inquiryCheque) and follows its chain (TransferChainApiService), and the signers of the customer's own deposit only
 * (DigitalChequeIssueApiService, with the body of the app's RequestBodyFactory).
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeInquiryBankTest {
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
        SessionState.setSessionId(login("sara99", "Passw0rd!"));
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
    public void bouncedChequesAreTheCustomersOwn() throws Exception {
        InquiryBouncedChequesApiService service = retrofit.create(InquiryBouncedChequesApiService.class);
        Response<BouncedChequesResponseEntity> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getBouncedChequesList(headers, continuation));
        BouncedChequesResponseEntity body = response.body();
        assertEquals("Sara", body.getPerson().getFirstName());
        assertEquals(1, body.getCheques().size());
        Cheques cheque = body.getCheques().get(0);
        assertEquals("200001", cheque.getSerial());
        assertEquals(Long.valueOf(20_000_000L), cheque.getBouncedAmount());
    }

    @Test
    public void chequeBySayadIdAndUnknownId() throws Exception {
        PostLoginApiService service = retrofit.create(PostLoginApiService.class);
        Response<ChequeSayadIdInquiryResponseModel> found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.searchChequeBySayadId(headers, "1234567890123456", continuation));
        assertEquals("A12/100001", found.body().chequeInquiryModel.getChequeNumber());
        assertEquals("101-810-1001-1", found.body().chequeInquiryModel.getCommitedDepositNumber());

        Response<ChequeSayadIdInquiryResponseModel> unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.searchChequeBySayadId(headers, "9999999999999999", continuation));
        assertFalse(unknown.isSuccessful());
        ErrorResponseMessage error = new Gson().fromJson(unknown.errorBody().string(), ErrorResponseMessage.class);
        assertEquals(Integer.valueOf(6001), error.getErrorCode());
    }

    @Test
    public void searchFindsTheCustomersChequesOfASeries() throws Exception {
        PichakChequeConfirmApiService service = retrofit.create(PichakChequeConfirmApiService.class);
        SearchChequeRequestEntity request = new SearchChequeRequestEntity();
        request.setSeriesNumber("B34");
        request.setMaxResult(1);
        request.setPageNumber(2);
        Response<SearchChequeResponseEntity> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.searchChequeService(headers, request, continuation));
        assertTrue(response.isSuccessful());
        assertEquals("2", response.body().getCount());
        assertEquals(1, response.body().getChequesInfo().size());
        assertEquals("B34/200002", response.body().getChequesInfo().get(0).getChequeNumber());
    }

    @Test
    public void onlyTheHolderReadsTheChequeBeforeCashing() throws Exception {
        PichakChequeConfirmApiService service = retrofit.create(PichakChequeConfirmApiService.class);
        ArrayList<PichakChequeInquiryEntity> cheques = new ArrayList<>();
        cheques.add(new PichakChequeInquiryEntity("1234567890123456", "0023456787"));
        cheques.add(new PichakChequeInquiryEntity("1234567890123456", "0012345679"));
        PichakChequeInquiryRequestEntity request = new PichakChequeInquiryRequestEntity(cheques);
        Response<PichakChequeInquiryResponseEntity> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.inquiryCheque(headers, request, continuation));
        assertTrue(response.body().getInquiryChequeResultList().get(0).getSuccess());
        assertEquals("75000000", response.body().getInquiryChequeResultList().get(0).getChequeInfo().getAmount());
        assertEquals("A12", response.body().getInquiryChequeResultList().get(0).getChequeInfo().getSeriesNo());
        assertFalse(response.body().getInquiryChequeResultList().get(1).getSuccess());

        TransferChainApiService chains = retrofit.create(TransferChainApiService.class);
        TransferChainRequestEntity chainRequest = new TransferChainRequestEntity("1234567890123456", "1");
        Response<TransferChainResponseEntity> chain = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> chains.getTransferChain(headers, chainRequest, continuation));
        assertEquals("Ali Rezaei", chain.body().getChain().get(0).getCustomers().get(0).getName());
        assertEquals("Sara Moradi", chain.body().getChain().get(1).getCustomers().get(0).getName());
    }

    @Test
    public void signersOfTheCustomersOwnDepositOnly() throws Exception {
        DigitalChequeIssueApiService service = retrofit.create(DigitalChequeIssueApiService.class);
        Map<String, String> own = new LinkedHashMap<>();
        own.put("depositNumber", "102-810-1002-1");
        Response<DepositBeneficiariesResponseEntity> signers = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.depositInquiryBeneficiaries(headers, RequestBodyFactory.INSTANCE.create(own), continuation));
        assertEquals("Sara Moradi", signers.body().getInquiryDepositSignersList().get(0).getCustomerName());
        Map<String, String> other = new LinkedHashMap<>();
        other.put("depositNumber", "101-810-1001-1");
        Response<DepositBeneficiariesResponseEntity> refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.depositInquiryBeneficiaries(headers, RequestBodyFactory.INSTANCE.create(other), continuation));
        assertFalse(refused.isSuccessful());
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
