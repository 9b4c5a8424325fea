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
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService;
import mobile.banking.rest.entity.ErrorResponseMessage;
import o.AppDispatchers;
import o.CardSession;
import o.CardToCardConfirmRequestApiEntity;
import o.CardToCardConfirmResponseApiEntity;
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
 * A card-to-card transfer against the stand-in bank server through the app's CardToCardTransferWebService, with
 * the card service's headers (RequestHeaderProvider, token from the card session): the money moves between the
 * cards' deposits, and a wrong second PIN is refused with the app's ErrorResponseMessage and moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CardToCardBankTest {
    private static final String SOURCE_DEPOSIT = "101-810-1001-1";
    private static final String TARGET_DEPOSIT = "102-810-1002-1";

    private BankServer server;
    private CardToCardTransferWebService service;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        Application application = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("bank.url"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CardToCardTransferWebService.class);
        // the card login's request class is not in the build: the card session's token is fetched directly
        CardSession.get(true).hourlyDebitSet = login("ali1400", "Secret@123");
        // card mode: the headers then carry the card session's token
        SessionState.cardServiceFlag = "1";
    }

    @After
    public void tearDown() {
        CardSession.get(true).hourlyDebitSet = null;
        SessionState.cardServiceFlag = null;
        server.stop();
    }

    @Test
    public void transferMovesTheMoneyBetweenTheCardsDeposits() throws Exception {
        long source = server.balanceOf(SOURCE_DEPOSIT);
        long target = server.balanceOf(TARGET_DEPOSIT);
        CardToCardConfirmResponseApiEntity receipt = transfer("48213", 1_500_000L);
        assertEquals(Long.valueOf(1_500_000L), receipt.amount);
        assertEquals(source - 1_500_000L, server.balanceOf(SOURCE_DEPOSIT));
        assertEquals(target + 1_500_000L, server.balanceOf(TARGET_DEPOSIT));
    }

    @Test
    public void wrongSecondPinIsRefusedAndMovesNothing() throws Exception {
        long source = server.balanceOf(SOURCE_DEPOSIT);
        try {
            transfer("11111", 1_500_000L);
            fail("a wrong second PIN was accepted");
        } catch (HttpException e) {
            ErrorResponseMessage error = new Gson().fromJson(e.response().errorBody().string(), ErrorResponseMessage.class);
            assertEquals(Integer.valueOf(3002), error.getErrorCode());
        }
        assertEquals(source, server.balanceOf(SOURCE_DEPOSIT));
    }

    private CardToCardConfirmResponseApiEntity transfer(String pin2, long amount) throws Exception {
        Map<String, String> headers = new RequestHeaderProvider() {
            @Override
            protected AppDispatchers getServiceCallType() {
                return AppDispatchers.cardService;
            }
        }.buildHeaders();
        CardToCardConfirmRequestApiEntity request = new CardToCardConfirmRequestApiEntity(amount, "5022291000000024",
                null, "Sara Moradi", null, new SourceCard("5022291000000016", pin2, "123", "12", "1408", 0), null, null);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.cardToCardConfirmService(headers, request, continuation));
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
