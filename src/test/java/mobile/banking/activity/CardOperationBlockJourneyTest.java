package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import menu.MenuItem;
import o.CardOperation;
import o.SingleValueResponse;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import requests.BalanceRequest;
import sender.SecondarySender;
import state.AppState;
import support.ListItem;

/**
 * Blocking a card from the card operations (the settings' card operation row): with no cards in the session, the
 * block item asks the stand-in bank for the customer's cards (CardListRequest); the app's answer handler of that
 * list (o.CardActionRequest) keeps the bank's cards and opens the card picker for blocking, whose card, picked and
 * confirmed, is blocked at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOperationBlockJourneyTest {
    private static final String CARD = "5022291000000024";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBlockItemFetchesTheCardsAndBlocksThePickedOne() throws Exception {
        logIn();
        AppState.cards.clear();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 22) row = i;
        }
        assertTrue("the card operation row is listed", row >= 0);
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        CardOperationListActivity operations = Robolectric.buildActivity(CardOperationListActivity.class, opened).setup().get();

        int block = -1;
        for (int i = 0; i < operations.adapter.getCount(); i++) {
            if (operations.adapter.getItem(i) instanceof MenuItem && operations.adapter.getItem(i).id == 1) block = i;
        }
        operations.listView.performItemClick(null, block, block);
        Intent picker = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && picker == null) {
            shadowOf(Looper.getMainLooper()).idle();
            picker = shadowOf(operations).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the bank's card list opens the card picker", picker);
        assertEquals(CardListMultiPurposeActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(CardOperation.CardBlock, picker.getSerializableExtra("cardListMessagePurpose"));

        Robolectric.buildActivity(CardListMultiPurposeActivity.class, picker).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> cards = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("the picker lists sara99's card from the bank", 1, cards.getCount());
        cards.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog question = ShadowDialog.getLatestDialog();
        question.findViewById(R.id.okButton).performClick();

        // blocked at the bank: the card's next request with its right second PIN is refused as a blocked card's
        if (SecondarySender.instance == null) {
            SecondarySender.instance = new SecondarySender();
        }
        SingleValueResponse answer = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (answer == null || answer.successful)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            BalanceRequest balance = new BalanceRequest(0);
            balance.recId = 4;
            balance.setCardNumber(CARD);
            balance.cvv2 = "456";
            balance.expireDate = "1409/06";
            balance.pin = "90871";
            SecondarySender.instance.send(balance);
            answer = new SingleValueResponse(balance.answer);
        }
        assertFalse(answer.successful);
        assertEquals("3006", answer.status);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
