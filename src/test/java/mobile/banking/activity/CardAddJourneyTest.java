package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A card added from the card tab: after the login, the card list's (CardListNewActivity) add button opens the card
 * form (CardActivity); the number, expiry and the name typed there and its save keep the card in the card table, and
 * back on the card tab the card's row shows it under the name that was typed; its edit option opens the form with its
 * number, where a new name saved renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAddJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCardAddedOnTheCardTabIsListedUnderItsName() throws Exception {
        logIn();
        ActivityController<CardListNewActivity> tab = Robolectric.buildActivity(CardListNewActivity.class);
        CardListNewActivity cards = tab.setup().get();
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login started
        cards.addCardImage.performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the add button opens the card form", next);
        assertEquals(CardActivity.class.getName(), next.getComponent().getClassName());

        CardActivity form = Robolectric.buildActivity(CardActivity.class, next).setup().get();
        form.cardNumberLayout.setCardNumber("5022-2910-0000-0024");
        form.expMonthField.setText("1409");
        form.expYearField.setText("06");
        ((EditText) form.findViewById(R.id.accountIdTextView)).setText("Sara's salary card");
        form.findViewById(R.id.saveCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form closes after the save", form.isFinishing());

        tab.pause().resume(); // the card tab in front again
        assertEquals("the card tab lists the card", 1, cards.cardList.size());
        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("5022291000000024", String.valueOf(row.cardNumberTextView.getText()));
        assertEquals("the row shows the typed name", "Sara's salary card", String.valueOf(row.cardNameTextView.getText()));

        row.cardOptionEdit.performClick();
        Intent edit = shadowOf(cards).getNextStartedActivity();
        assertNotNull("the edit option opens the card form", edit);
        CardActivity editForm = Robolectric.buildActivity(CardActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the edit form shows the card's number", "5022291000000024", editForm.cardNumberLayout.getCardNumber());
        ((EditText) editForm.findViewById(R.id.accountIdTextView)).setText("Sara's card");
        editForm.findViewById(R.id.saveCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the edit form closes after the save", editForm.isFinishing());
        tab.pause().resume();
        assertEquals("the card is kept once", 1, cards.cardList.size());
        assertEquals("the card tab lists it under its new name", "Sara's card", cards.cardList.get(0).title);
    }
}
