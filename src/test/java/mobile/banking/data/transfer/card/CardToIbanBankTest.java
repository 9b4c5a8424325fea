package mobile.banking.data.transfer.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
import mobile.banking.data.transfer.card.api.abstraction.tosheba.CardToIbanTransferWebService;
import mobile.banking.rest.entity.ErrorResponseMessage;
import o.AppDispatchers;
import o.CardSession;
import o.CardToIbanConfirmRequestApiEntity;
import o.CardToIbanConfirmResponseApiEntity;
import o.CardToIbanInquiryRequestApiEntity;
import o.CardToIbanInquiryResponseApiEntity;
import o.RequestHeaderProvider;
import o.SessionState;
import o.SourceCard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A card-to-IBAN transfer against the stand-in bank server through the app's CardToIbanTransferWebService, with the
 * card service's headers: the IBAN inquiry names the account's owner and gives the transferId that the confirmation
 * carries, which moves the money from the card's deposit to the IBAN's; an IBAN that no account has is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CardToIbanBankTest {
    private static final String CARD = "5022291000000016";
    private static final String SOURCE_DEPOSIT = "101-810-1001-1";
    private static final String TARGET_IBAN = "IR910570000000102810100201";
    private static final String TARGET_DEPOSIT = "102-810-1002-1";

    private BankServer server;
    private CardToIbanTransferWebService service;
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
                .create(CardToIbanTransferWebService.class);
        CardSession.get(true).hourlyDebitSet = login("ali1400", "Secret@123");
        SessionState.cardServiceFlag = "1";
        headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.cardService;
            }
        }.buildHeaders();
    }

    @After
    public void tearDown() {
        CardSession.get(true).hourlyDebitSet = null;
        SessionState.cardServiceFlag = null;
        server.stop();
    }

    @Test
    public void theInquiryNamesTheOwnerAndTheTransferMovesTheMoney() throws Exception {
        long source = server.balanceOf(SOURCE_DEPOSIT);
        long target = server.balanceOf(TARGET_DEPOSIT);
        CardToIbanInquiryRequestApiEntity inquiry = new CardToIbanInquiryRequestApiEntity(CARD, TARGET_IBAN, 2_000_000L);
        CardToIbanInquiryResponseApiEntity owner = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.transferCardToIbanInquiryService(headers, inquiry, continuation));
        assertEquals("Sara Moradi", owner.receiverName);

        CardToIbanConfirmRequestApiEntity confirm = new CardToIbanConfirmRequestApiEntity(
                new SourceCard(CARD, "48213", "123", "12", "1408", 0), TARGET_IBAN, owner.referenceNumber, 2_000_000L,
                owner.transferId, null, null);
        CardToIbanConfirmResponseApiEntity receipt = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.transferCardToIbanConfirmService(headers, confirm, continuation));
        assertEquals(owner.referenceNumber, receipt.referenceNumber);
        assertEquals(source - 2_000_000L, server.balanceOf(SOURCE_DEPOSIT));
        assertEquals(target + 2_000_000L, server.balanceOf(TARGET_DEPOSIT));
    }

    @Test
    public void anIbanThatNoAccountHasIsRefused() throws Exception {
        CardToIbanInquiryRequestApiEntity inquiry = new CardToIbanInquiryRequestApiEntity(CARD, "IR990570000000999999999999", 2_000_000L);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> service.transferCardToIbanInquiryService(headers, inquiry, continuation));
            fail("an unknown IBAN was accepted");
        } catch (HttpException e) {
            ErrorResponseMessage error = new Gson().fromJson(e.response().errorBody().string(), ErrorResponseMessage.class);
            assertEquals(Integer.valueOf(3005), error.getErrorCode());
        }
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
