package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import core.WidgetHolder;
import mobile.banking.JourneyRule;
import mobile.banking.widget.CardAppWidget;
import model.CardInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;

/**
 * Adding a card to the home-screen widget from the card tab (CardListNewActivity.addCardToWidget, what its add-widget
 * button calls): the customer's card is found, the launcher is asked to pin the card widget, and the card is handed to
 * the widget (core.WidgetHolder), which the widget that the launcher adds reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListWidgetPinJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private model.CustomerCard added;

    @After
    public void clearWidgetCard() {
        WidgetHolder.currentCard = null;
        AppState.cards.remove(added);
    }

    @Test
    public void theCardTabsAddWidgetHandsTheCardToThePinnedWidget() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        if (AppState.cards.isEmpty()) {
            added = new model.CustomerCard();
            added.cardNumber = CARD;
            AppState.cards.add(added);
        }
        WidgetHolder.currentCard = null;

        cards.addCardToWidget(CARD);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the launcher is asked to pin the widget", 1,
                AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, CardAppWidget.class)).length);
        assertNotNull("the card is handed to the widget", WidgetHolder.currentCard);
        assertEquals(CARD, WidgetHolder.currentCard.cardNumber);
        assertEquals("Sara's card", WidgetHolder.currentCard.cardName);
    }
}
