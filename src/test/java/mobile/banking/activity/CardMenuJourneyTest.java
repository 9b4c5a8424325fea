package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card tab's menu: after the login, the card list (CardListNewActivity) shows the customer's card with its action
 * cells (CardRecyclerAdapter); tapping the balance cell opens the balance screen for that card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBalanceCellOfACardOpensTheBalanceScreenForThatCard() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        // a card number that passes the card-number check (the stand-in's seeded numbers do not: their cells stay dimmed)
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();

        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login started
        row.itemView.findViewById(R.id.card_Item4_TextView).performClick();

        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the balance cell opens a screen", opened);
        assertEquals(BalanceActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(card.cardNumber, ((CardInfo) opened.getSerializableExtra("card")).cardNumber);
    }
}
