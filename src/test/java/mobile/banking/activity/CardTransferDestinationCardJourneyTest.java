package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import common.DatabaseManager;
import entity.CardInfo;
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
 * CardTransferActivity) opens the destination card screen with the saved cards (DestCardWithCardListActivity); a
 * card number typed there and its continue button hand the card back, and the form shows it as the destination.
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

        form.findViewById(R.id.layoutSelectedCardDeposit).performClick();
        Intent destIntent = shadowOf(form).getNextStartedActivity();
        assertNotNull("the destination opens a screen", destIntent);
        assertEquals(DestCardWithCardListActivity.class.getName(), destIntent.getComponent().getClassName());
        DestCardWithCardListActivity dest = Robolectric.buildActivity(DestCardWithCardListActivity.class, destIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dest.cardNumberLayout.setCardNumber(TARGET_CARD);
        shadowOf(Looper.getMainLooper()).idle();
        dest.findViewById(R.id.buttonContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the continue button hands the card back", dest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dest).getResultCode());

        shadowOf(form).receiveResult(destIntent, Activity.RESULT_OK, shadowOf(dest).getResultIntent());
        assertEquals(TARGET_CARD, EntityDestinationCardSelectActivity.selectedCard.cardNumber);
        assertEquals("the form shows the destination card", TARGET_CARD,
                ((TextView) form.findViewById(R.id.textViewCardName)).getText().toString());
    }
}
