package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import common.DatabaseManager;
import entity.CardEntity;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved destination cards under the card transfer's destination screen (DestCardWithCardListActivity, which
 * borrows EntityDestinationCardSelectActivity's list): the list scrolled while at its top (o.TopReachedScrollListener,
 * registered once the list has come back) is told to the screen, which stops counting the list as just shown and keeps
 * the list's search field up.
 */
@RunWith(RobolectricTestRunner.class)
public class DestCardListTopJourneyTest {
    private static final String CARD = "5022291000000024";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theListScrolledAtItsTopShowsItsSearch() throws Exception {
        logIn();
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        DatabaseManager.instance.sourceCardTable.save(card);
        // a destination card saved before (as the destination screen's save-and-continue keeps it)
        CardEntity saved = new CardEntity();
        saved.cardNumber = "5022291000000016";
        saved.ownerName = "Ali Rezaei";
        saved.order = 1;
        DatabaseManager.instance.destCardStore.save(saved);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started
        lastWithId(form.getWindow().getDecorView(), R.id.layoutSelectedCardDeposit, null).performClick();
        Intent destIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(DestCardWithCardListActivity.class.getName(), destIntent.getComponent().getClassName());
        DestCardWithCardListActivity dest = Robolectric.buildActivity(DestCardWithCardListActivity.class, destIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent listIntent = shadowOf(dest).getNextStartedActivity();
        assertEquals(EntityDestinationCardSelectActivity.class.getName(), listIntent.getComponent().getClassName());
        EntityDestinationCardSelectActivity list = Robolectric.buildActivity(EntityDestinationCardSelectActivity.class, listIntent).setup().get();
        shadowOf(dest).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the saved card is listed", 1, list.items.size());
        assertTrue("the list is shown", dest.listVisible);
        assertEquals("the list's search field is up", View.VISIBLE, list.searchView.getVisibility());

        RecyclerView rows = list.dragListView.getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        rows.smoothScrollBy(0, -200); // a pull down while the list is at its top
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the top reached is told to the screen: the list is no longer counted as just shown", dest.listVisible);
        assertEquals("the search field stays up", View.VISIBLE, list.searchView.getVisibility());
    }

    @Test
    public void withNoSavedCardTheListIsStillShown() throws Exception {
        logIn();
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.expireDate = "1409/06";
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started
        lastWithId(form.getWindow().getDecorView(), R.id.layoutSelectedCardDeposit, null).performClick();
        DestCardWithCardListActivity dest = Robolectric.buildActivity(DestCardWithCardListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent listIntent = shadowOf(dest).getNextStartedActivity();
        EntityDestinationCardSelectActivity list = Robolectric.buildActivity(EntityDestinationCardSelectActivity.class, listIntent).setup().get();
        shadowOf(dest).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no saved card", 0, list.items.size());
        assertSame("the (empty) list sits under the card fields", dest.findViewById(R.id.layoutDestCardContentParent), list.contentLayout.getParent());
    }

    private static View lastWithId(View view, int id, View found) {
        if (view.getId() == id) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = lastWithId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }
}
