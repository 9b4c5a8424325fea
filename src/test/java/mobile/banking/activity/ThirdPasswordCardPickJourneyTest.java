package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.BranchListItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import state.AppState;
import support.ListItem;

/**
 * The cardless withdrawal of a customer with two cards (ali1400): the settings' cardless withdrawal row asks the bank
 * for the cards, the menu's activation opens the third password form with no card chosen; its card row opens the MBS
 * card picker (EntityMBSCardSelect), which lists both cards; the card tapped goes back to the form, and the form's OK
 * sets the third password at the bank for that card.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPasswordCardPickJourneyTest {
    private static final String SECOND_CARD = "5022291000000032";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theFormsCardIsPickedFromTheCustomersCards() throws Exception {
        logIn("ali1400", "Secret@123");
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
        CardThirdPasswordMainActivity menu = Robolectric.buildActivity(CardThirdPasswordMainActivity.class, menuIntent).setup().get();
        menu.listView.performItemClick(null, 0, 0);
        Intent formIntent = shadowOf(menu).getNextStartedActivity();
        CardThirdPasswordActivity form = Robolectric.buildActivity(CardThirdPasswordActivity.class, formIntent).setup().get();
        assertNull("with two cards no card is chosen yet", form.findViewById(R.id.layoutSelectedCardDeposit).getTag());

        form.findViewById(R.id.layoutSelectedCardDeposit).performClick();
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(EntityMBSCardSelect.class.getName(), pickIntent.getComponent().getClassName());
        EntityMBSCardSelect picker = Robolectric.buildActivity(EntityMBSCardSelect.class, pickIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("both cards are listed", 2, picker.items.size());
        BranchListItem second = null;
        for (BranchListItem item : picker.items) {
            if (SECOND_CARD.equals(((CardInfo) item.data).cardNumber)) second = item;
        }
        assertNotNull("the second card is listed", second);
        picker.onItemChanged(second); // as the list's adapter hands a tapped row
        assertTrue("the picker closes", picker.isFinishing());
        shadowOf(form).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(SECOND_CARD, form.findViewById(R.id.layoutSelectedCardDeposit).getTag());

        ((EditText) form.findViewById(R.id.cardTransactionPassword)).setText("73915");
        ((EditText) form.findViewById(R.id.cardTransactionPasswordRepeat)).setText("73915");
        String until = String.valueOf(((android.widget.Button) form.findViewById(R.id.btnExpireDate)).getText());
        form.findViewById(R.id.cardTransactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.thirdPasswordOf(SECOND_CARD) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank keeps the third password of the picked card", until, journey.server.thirdPasswordOf(SECOND_CARD));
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
