package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import common.DatabaseManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A card transfer to a deposit: on the card transfer form (CardTransferActivity, as CardTransferJourneyTest opens it)
 * the deposit tab's destination row opens the destination deposit picker EntityDestinationDepositSelectActivity for a
 * card source (o.TransactionType.Card by its name, the own deposits offered); the picker reads the source kind back
 * and, for a card, shows the other (saved) deposits without a fingerprint step when the customer turns to them.
 */
@RunWith(RobolectricTestRunner.class)
public class CardToDepositDestinationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDepositTabOpensThePickerForACardSource() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardTransferActivity.class).putExtra("card", card);
        CardTransferActivity form = Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RadioButton depositTab = form.findViewById(R.id.radio_transfer_deposit);
        depositTab.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(form).getNextStartedActivity() != null) {
            // what the form's own start opened
        }
        // the transfer part's destination row (the form's source-card row has the same id)
        View part = depositTab;
        while (part.findViewById(R.id.layoutSelectedCardDeposit) == null && part.getParent() instanceof View) {
            part = (View) part.getParent();
        }
        part.findViewById(R.id.layoutSelectedCardDeposit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = null;
        for (Intent next = shadowOf(form).getNextStartedActivity(); next != null; next = shadowOf(form).getNextStartedActivity()) {
            picker = next; // the last one started: the form's own start may open others before
        }
        assertNotNull("the destination row opens a picker", picker);
        assertEquals(EntityDestinationDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("Card", picker.getStringExtra("transferSourceType"));
        assertTrue("the own deposits are offered", picker.getBooleanExtra("show_source_deposit", false));

        EntityDestinationDepositSelectActivity deposits = Robolectric.buildActivity(EntityDestinationDepositSelectActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioGroup) deposits.findViewById(R.id.depositSegment)).check(R.id.radioButtonOther);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the saved deposits are shown at once", View.VISIBLE, deposits.dragListView.getVisibility());
        assertEquals(View.GONE, deposits.findViewById(R.id.loading_try_layout).getVisibility());
    }
}
