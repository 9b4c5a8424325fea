package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.HashMap;

import core.CardState;
import core.WidgetHolder;
import core.WidgetStore;
import mobile.banking.JourneyRule;
import mobile.banking.widget.CardAppWidget;
import model.CardInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.CardPanelClickListener;

/**
 * Adding a card to the home-screen widget from the Shaparak card list (launched directly after the login: the manifest
 * registers it, and no screen of the app opens it): the add-widget panel's tap (support.CardPanelClickListener, the
 * listener that the screen's bindCardPanel sets on that panel) finds the customer's card and runs
 * ShaparakCardListActivityPinTask, which asks the launcher to pin the card widget and hands the card to the widget
 * (core.WidgetHolder); the widget that the launcher then adds keeps that card for its id.
 */
@RunWith(RobolectricTestRunner.class)
public class ShaparakCardWidgetPinJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void clearWidgetCard() {
        WidgetHolder.currentCard = null;
        WidgetHolder.pendingTimers.clear();
        common.SessionData.cards.clear();
    }

    /** Logs in; the customer's card, as the card list request keeps it (session list and source card table). */
    private static void customerWithCard() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        common.SessionData.cards.clear();
        common.SessionData.cards.add(card);
    }

    @Test
    public void thePinnedWidgetKeepsTheChosenCard() throws Exception {
        customerWithCard();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        WidgetHolder.currentCard = null;

        ShaparakCardListActivity screen = Robolectric.buildActivity(ShaparakCardListActivity.class).setup().get();
        assertNotNull(screen.cardAdapter);
        new CardPanelClickListener(CARD).onClick(new View(screen));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the pin task hands the card to the widget", WidgetHolder.currentCard);
        assertEquals(CARD, WidgetHolder.currentCard.cardNumber);
        assertEquals("Sara's card", WidgetHolder.currentCard.cardName);

        // the launcher adds the pinned widget and asks it to update: the widget keeps the card for its id
        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, CardAppWidget.class));
        assertEquals(1, ids.length);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        new CardAppWidget().onReceive(app, update);
        shadowOf(Looper.getMainLooper()).idle();
        HashMap<Integer, CardState> saved = WidgetStore.loadCards(app, "widget_card");
        assertTrue("the new widget keeps the card", saved.containsKey(ids[0]));
        assertEquals(CARD, saved.get(ids[0]).cardNumber);
        assertEquals("the card handed over is used once", "", WidgetHolder.currentCard.cardNumber);
    }

    @Test
    public void aLauncherThatCannotPinGetsNoRequestButTheCardIsHandedOver() throws Exception {
        customerWithCard();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(false);
        WidgetHolder.currentCard = null;

        ShaparakCardListActivity screen = Robolectric.buildActivity(ShaparakCardListActivity.class).setup().get();
        new CardPanelClickListener(CARD).onClick(new View(screen));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("no pin request", 0,
                AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, CardAppWidget.class)).length);
        assertNotNull(WidgetHolder.currentCard);
        assertEquals(CARD, WidgetHolder.currentCard.cardNumber);
    }
}
