package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.function.BooleanSupplier;

import bank.BankServer;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import mobile.banking.rest.service.IResultCallback;
import o.LoadHtmlRequest;
import o.LoginRulesCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen's three HTML text requests as its initialize() sends them (GetHTMLRequestEntity through
 * LoadHtmlRequest): the wrong-PIN text is kept under its key, the bill organizations' text in AppState, the card
 * rules under the login rules' preference; the texts are the stand-in bank server's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHtmlTextsBankTest {
    private BankServer server;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        preferences = ApplicationProvider.getApplicationContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        state.AppState.billOrganizationsInfo = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theThreeTextsAreKeptWhereTheAppReadsThem() throws Exception {
        send("invalid_pin_message", new HtmlResultCallback("invalid_pin_message"));
        await(() -> preferences.getString("invalid_pin_message", null) != null);
        assertEquals("<p>The card's second PIN is wrong.</p>", preferences.getString("invalid_pin_message", null));

        send("bill_organization", new BillOrganizationCallback());
        await(() -> state.AppState.billOrganizationsInfo != null);
        assertTrue(state.AppState.billOrganizationsInfo.contains("Water"));

        send("card_rules", new LoginRulesCallback());
        await(() -> preferences.getString("generalLoginules", null) != null);
        assertEquals("<p>Keep your card's PINs secret.</p>", preferences.getString("generalLoginules", null));
    }

    private static void send(String key, IResultCallback callback) {
        GetHTMLRequestEntity html = new GetHTMLRequestEntity();
        html.setHtmlKey(key);
        new LoadHtmlRequest().send(html.getMessagePayloadAsJSON(), callback, null, true);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no text from the bank stand-in", done.getAsBoolean());
    }
}
