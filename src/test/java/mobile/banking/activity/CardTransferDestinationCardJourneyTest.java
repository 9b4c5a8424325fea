package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import common.DatabaseManager;
import model.CardInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A destination card typed for a card transfer: after the login, the card transfer form's destination (card tab,
 * CardTransferActivity) opens the destination card screen with the saved cards (DestCardWithCardListActivity, which
 * borrows EntityDestinationCardSelectActivity's list); a
 * card number typed there and its save-and-continue button hand the card back, and the form shows it as the destination;
 * the transfer's inquiry, naming the card's owner, gives the saved card the owner's name.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTransferDestinationCardJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String TARGET_CARD = "5022291000000016";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aTypedCardBecomesTheTransfersDestination() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class);
        open.putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started

        // the source card's row carries the same id: the destination's is the transfer part's, laid out after it
        View destination = lastWithId(form.getWindow().getDecorView(), R.id.layoutSelectedCardDeposit, null);
        destination.performClick();
        Intent destIntent = shadowOf(form).getNextStartedActivity();
        assertNotNull("the destination opens a screen", destIntent);
        assertEquals(DestCardWithCardListActivity.class.getName(), destIntent.getComponent().getClassName());
        DestCardWithCardListActivity dest = Robolectric.buildActivity(DestCardWithCardListActivity.class, destIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen borrows the saved destination cards' list: that screen registers itself and answers at once
        Intent listIntent = shadowOf(dest).getNextStartedActivity();
        assertEquals(EntityDestinationCardSelectActivity.class.getName(), listIntent.getComponent().getClassName());
        EntityDestinationCardSelectActivity list = Robolectric.buildActivity(EntityDestinationCardSelectActivity.class, listIntent).setup().get();
        shadowOf(dest).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        dest.cardNumberLayout.setCardNumber("5022-2910-0000-0016"); // as a pasted card number fills the four parts
        shadowOf(Looper.getMainLooper()).idle();
        dest.actionButton.performClick(); // "save and continue": a card not saved yet (continue takes a saved one)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the button hands the card back (shown: " + mobile.banking.util.AlertUtil.lastMessage + " / "
                + org.robolectric.shadows.ShadowDialog.getLatestDialog() + ", number " + dest.cardNumberLayout.getCardNumber() + ")", dest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dest).getResultCode());

        shadowOf(form).receiveResult(destIntent, Activity.RESULT_OK, shadowOf(dest).getResultIntent());
        assertEquals(TARGET_CARD, EntityDestinationCardSelectActivity.selectedCard.cardNumber);
        // the card was saved with no owner's name typed: the form shows it under the unknown owner's name
        assertEquals("the form shows the destination card", form.getString(R.string.transfer_Dest_Unknown),
                ((TextView) lastWithId(form.getWindow().getDecorView(), R.id.textViewCardName, null)).getText().toString());

        // the transfer's inquiry names the owner: the saved card takes the bank's name in place of the unknown one
        ((android.widget.EditText) form.findViewById(R.id.transfer_amount_value)).setText("500000");
        form.findViewById(R.id.transactionOkButton).performClick();
        String owner = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"Ali Rezaei".equals(owner)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (mobile.banking.entity.Entity e : DatabaseManager.instance.destCardStore.load(entity.CardEntity.class, 1, null)) {
                if (TARGET_CARD.equals(((entity.CardEntity) e).cardNumber)) owner = ((entity.CardEntity) e).ownerName;
            }
        }
        assertEquals("the saved destination card is kept under its owner's name", "Ali Rezaei", owner);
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
