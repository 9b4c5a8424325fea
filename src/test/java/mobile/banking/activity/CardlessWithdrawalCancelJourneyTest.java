package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sender.SecondarySender;
import state.AppState;
import support.EncodedPayload;
import support.ListItem;

/**
 * Turning the cardless withdrawal's third password off: with the third password of sara99's card set at the stand-in
 * bank, the settings' cardless withdrawal row opens the menu (through the bank's card list) with its turn-off row, which
 * opens CardCancelThirdPasswordActivity with that card; OK sends ThirdPasswordDisableRequest, the bank cancels the
 * password, and the answer's handler (o.DisableThirdPasswordResponseHandler) clears the card's flag, so the menu offers
 * the activation alone again.
 */
@RunWith(RobolectricTestRunner.class)
public class CardlessWithdrawalCancelJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theThirdPasswordIsTurnedOff() throws Exception {
        logIn();
        EncodedPayload set = new EncodedPayload();
        set.cardKey = CARD;
        set.password = "73915";
        set.expiryDate = "1405/12/29";
        if (SecondarySender.instance == null) {
            SecondarySender.instance = new SecondarySender();
        }
        SecondarySender.instance.send(set);
        assertNotNull("the third password is set at the bank", journey.server.thirdPasswordOf(CARD));
        AppState.cards.clear();
        common.SessionData.cards.clear();

        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 17) row = i;
        }
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        Intent menuIntent = waitForStart(settings);
        CardThirdPasswordMainActivity menu = Robolectric.buildActivity(CardThirdPasswordMainActivity.class, menuIntent).setup().get();
        assertEquals("the menu offers to turn it off", 2, menu.adapter.getCount());
        menu.listView.performItemClick(null, 1, 1);
        Intent formIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals(CardCancelThirdPasswordActivity.class.getName(), formIntent.getComponent().getClassName());

        CardCancelThirdPasswordActivity form = Robolectric.buildActivity(CardCancelThirdPasswordActivity.class, formIntent).setup().get();
        assertEquals("the card with the third password", CARD, String.valueOf(((TextView) form.findViewById(R.id.cardNumber)).getText()));
        form.findViewById(R.id.transactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"0".equals(AppState.cards.get(0).Avg)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("the bank cancelled the third password", journey.server.thirdPasswordOf(CARD));
        assertEquals("the answer clears the card's flag", "0", AppState.cards.get(0).Avg);
        CardThirdPasswordMainActivity after = Robolectric.buildActivity(CardThirdPasswordMainActivity.class).setup().get();
        assertEquals("the menu offers the activation alone", 1, after.adapter.getCount());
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
