package mobile.banking.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The card widget placed on the home screen: the host's update broadcast reaches CardAppWidget, which, with no card chosen for
 * the widget in the app, fills the widget with its message (asking to make the widget from inside the app) and the
 * bank's icons, and hides the code button and the code.
 */
@RunWith(RobolectricTestRunner.class)
public class CardWidgetJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aNewWidgetShowsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CardAppWidget.class, R.layout.card_app_widget);
        View widget = widgets.getViewFor(id);
        assertNotNull(widget);
        widget.findViewById(R.id.settingMsg).setVisibility(View.GONE);
        // the host's update of the placed widget, the broadcast that the manifest's receiver filters on
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, CardAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();

        ImageView message = widget.findViewById(R.id.settingMsg);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertNotNull("the message is drawn", message.getDrawable());
        assertNotNull("the bank's icon is set", ((ImageView) widget.findViewById(R.id.imageBankIcon)).getDrawable());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.button_getOtp).getVisibility());
        assertEquals(View.INVISIBLE, widget.findViewById(R.id.layout_otp).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.layout_button).getVisibility());
    }
}
