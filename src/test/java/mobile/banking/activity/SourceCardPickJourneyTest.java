package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import common.DatabaseManager;
import entity.CardEntity;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.BranchListItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The source card of a card transfer picked from the customer's own cards: after the login, the transfer form opened
 * with a saved destination card (as the destination card list opens it) has no source card; its source card button
 * opens the source card picker, which lists sara99's kept card; picking it hands it back to the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SourceCardPickJourneyTest {
    private static final String CARD = "5022291000000024";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theTransferFormsSourceCardIsPickedFromTheCustomersCards() throws Exception {
        logIn();
        CardInfo own = new CardInfo();
        own.cardNumber = CARD;
        own.title = "My card";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(own); // as the card list keeps the customer's card
        CardEntity destination = new CardEntity();
        destination.cardNumber = "5022291000000016";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("key_transfer_card", destination);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();

        form.findViewById(mob.banking.android.R.id.layoutSelectedCardDeposit).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the source card button opens the picker", next);
        assertEquals(EntitySourceCardSelectActivity.class.getName(), next.getComponent().getClassName());
        EntitySourceCardSelectActivity picker = Robolectric.buildActivity(EntitySourceCardSelectActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BranchListItem row = null;
        for (BranchListItem item : picker.items) {
            if (item.data instanceof CardInfo && CARD.equals(((CardInfo) item.data).cardNumber)) {
                row = item;
            }
        }
        assertNotNull("the picker lists the customer's card", row);

        picker.onItemSelected(row);
        assertTrue(picker.isFinishing());
        form.onActivityResult(1026, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(CARD, ((CardTransactionActivity) form).selectedCard.cardNumber);
    }
}
