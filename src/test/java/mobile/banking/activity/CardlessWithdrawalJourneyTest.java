package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;
import support.ListItem;

/**
 * The cardless withdrawal: the settings' cardless withdrawal row, with no cards in the session, asks the stand-in bank
 * for the customer's cards; the card list's answer handler (o.CardActionRequest) opens the cardless withdrawal menu
 * (CardThirdPasswordMainActivity), whose activation opens the third password form with sara99's card. The password
 * given twice, OK sets it at the bank until the form's date; the answer's handler (o.MarqueeAnimationMode$Companion)
 * marks the card, so the menu then offers to turn the third password off.
 */
@RunWith(RobolectricTestRunner.class)
public class CardlessWithdrawalJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theThirdPasswordIsSetForTheCustomersCard() throws Exception {
        logIn();
        AppState.cards.clear();
        common.SessionData.cards.clear();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 17) row = i;
        }
        assertTrue("the cardless withdrawal row is listed", row >= 0);
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        Intent menuIntent = waitForStart(settings);
        assertNotNull("the bank's card list opens the cardless withdrawal menu", menuIntent);
        assertEquals(CardThirdPasswordMainActivity.class.getName(), menuIntent.getComponent().getClassName());

        CardThirdPasswordMainActivity menu = Robolectric.buildActivity(CardThirdPasswordMainActivity.class, menuIntent).setup().get();
        assertEquals("only the activation is offered", 1, menu.adapter.getCount());
        menu.listView.performItemClick(null, 0, 0);
        Intent formIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(CardThirdPasswordActivity.class.getName(), formIntent.getComponent().getClassName());

        CardThirdPasswordActivity form = Robolectric.buildActivity(CardThirdPasswordActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.cardTransactionPassword)).setText("73915");
        ((EditText) form.findViewById(R.id.cardTransactionPasswordRepeat)).setText("73915");
        String until = String.valueOf(((android.widget.Button) form.findViewById(R.id.btnExpireDate)).getText());
        form.findViewById(R.id.cardTransactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"1".equals(AppState.cards.get(0).Avg)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank keeps the third password until the form's date", until, journey.server.thirdPasswordOf(CARD));
        assertEquals("the answer marks the card", "1", AppState.cards.get(0).Avg);
        CardThirdPasswordMainActivity after = Robolectric.buildActivity(CardThirdPasswordMainActivity.class).setup().get();
        assertEquals("the menu now offers to turn it off", 2, after.adapter.getCount());
    }

    /** The intent of the screen that the activity starts within the wait (null: none). */
    private static Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
