package mobile.banking.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import core.CardState;
import core.WidgetHolder;
import mob.banking.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The card widget's refresh after it has shown a card's OTP: its timer task (RefreshTimerTask, which CardAppWidget
 * schedules 20 s after the OTP is drawn) sends the widget its "refresh" broadcast, and the widget of a chosen card
 * hides the OTP and shows the get-OTP button again.
 */
@RunWith(RobolectricTestRunner.class)
public class CardWidgetRefreshTest {

    @After
    public void clearWidgetCards() {
        WidgetHolder.currentCard = null;
        WidgetHolder.pendingTimers.clear();
    }

    @Test
    public void theRefreshHidesTheOtpOfTheChosenCard() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetHolder.currentCard = null;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CardAppWidget.class, R.layout.card_app_widget);
        // the card chosen for this widget, as CardAppWidget keeps it in the default preferences
        CardState card = new CardState();
        card.cardNumber = "5022291000000024";
        card.otp = "123456";
        HashMap<Integer, CardState> cards = new HashMap<>();
        cards.put(id, card);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("widget_card", new Gson().toJson(cards)).commit();
        View widget = widgets.getViewFor(id);
        assertNotNull(widget);
        widget.findViewById(R.id.button_getOtp).setVisibility(View.INVISIBLE);
        widget.findViewById(R.id.layout_otp).setVisibility(View.VISIBLE);

        new RefreshTimerTask(new Handler(Looper.getMainLooper()), app, id).run();
        shadowOf(Looper.getMainLooper()).idle();

        widget = widgets.getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.button_getOtp).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.layout_otp).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.settingMsg).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.layout_button).getVisibility());
    }
}
