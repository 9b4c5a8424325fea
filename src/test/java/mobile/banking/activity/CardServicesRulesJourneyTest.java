package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.GetHTMLRequestEntity;
import o.LoadHtmlRequest;
import o.LoginRulesCallback;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;
import support.ListItem;

/**
 * The card services' rules (mobile.banking.util.GeneralLoginRulesUtil): after the card password login, the settings of
 * the card session list the rules row (42) once the rules the app keeps are there; the row shows them in the rules
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServicesRulesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRulesRowShowsTheKeptRules() throws Exception {
        // the start screen's card rules request (StartActivity.initialize, before the signature check's place) keeps them
        GetHTMLRequestEntity html = new GetHTMLRequestEntity();
        html.setHtmlKey("card_rules");
        new LoadHtmlRequest().send(html.getMessagePayloadAsJSON(), new LoginRulesCallback(), null, true);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !kept()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the rules are kept", kept());

        ConfigManager.get(true).setPassword("4862");
        CardPasswordActivity login = Robolectric.buildActivity(CardPasswordActivity.class, new Intent()).setup().get();
        login.passwordField.setText("4862");
        login.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"1".equals(AppState.loginType)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the card password opened the card session", "1", AppState.loginType);

        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 42) row = i;
        }
        assertTrue("the rules row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("the row shows the rules", shown);
        assertNotNull("in the rules dialog", shown.findViewById(R.id.webView));
        assertTrue(AppState.isCardRulesShown);
    }

    private static boolean kept() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
                .getString("generalLoginules", null) != null;
    }
}
