package mobile.banking.data.card;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobile.banking.data.card.common.api.abstraction.SourceCardWebService;
import mobile.banking.model.CardOtpModel;
import mobile.banking.rest.entity.CardsListResponseEntity;
import mobile.banking.rest.service.apiService.CardListOtpApiService;
import o.AppDispatchers;
import o.DeleteSourceCardRequestApiEntity;
import o.RequestHeaderProvider;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import support.ShaparakSourceCardResponseApiModel;
import support.SourceCardsResponse;

/**
 * The customer's card lists against the stand-in bank server: the source-card notebook through the app's
 * SourceCardWebService (each row with its card's holder and deposit; a row taken out is gone from the next list) and
 * the customer's own cards through CardListOtpApiService.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListBankTest {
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
    public void theSourceNotebookListsTheCustomersRowsAndLosesATakenOutOne() throws Exception {
        SourceCardWebService service = retrofit.create(SourceCardWebService.class);
        SourceCardsResponse cards = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getShaparakSourceCards(headers, continuation));
        assertEquals(2, cards.cardList.size());
        ShaparakSourceCardResponseApiModel first = cards.cardList.get(0);
        assertEquals("5022291000000016", first.cardNumber);
        assertEquals("Ali Rezaei", first.holderName);
        assertEquals("101-810-1001-1", first.relatedDeposit);
        assertEquals("502229******0016", first.maskedPan);

        Long id = cards.cardList.get(1).noteBookId;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.deleteSourceCard(headers, new DeleteSourceCardRequestApiEntity(id), continuation));
        SourceCardsResponse after = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.getShaparakSourceCards(headers, continuation));
        assertEquals(1, after.cardList.size());
        assertFalse(id.equals(after.cardList.get(0).noteBookId));
    }

    @Test
    public void theCardListHoldsTheCustomersOwnCards() throws Exception {
        CardListOtpApiService service = retrofit.create(CardListOtpApiService.class);
        CardsListResponseEntity cards = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.listOfCards(headers, continuation));
        List<String> numbers = new ArrayList<>();
        for (CardOtpModel card : cards.getCardList()) {
            numbers.add(card.cardNumber);
        }
        assertEquals(2, numbers.size());
        assertTrue(numbers.contains("5022291000000016"));
        assertTrue(numbers.contains("5022291000000032"));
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
