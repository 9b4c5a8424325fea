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
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import service.ServiceLocator;

/**
 * A destination card added to the saved destinations: after the login, the destination card list (as the entity
 * menu opens it) opens the card form from its add button; the card number and the owner's name typed there and
 * the form's save (OK) button keep the card among the saved destination cards and return it to the list, whose row
 * shows it under that name; the row's edit opens the form with the card, and a new name saved there is the row's.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationCardJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCardAddedFromTheDestinationListIsSaved() throws Exception {
        logIn();
        EntityDestinationCardListActivity list = Robolectric.buildActivity(EntityDestinationCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityDestinationCardListActivity.class)).setup().get();
        list.addImage.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the add button opens the card form", next);
        assertEquals(DestCardActivity.class.getName(), next.getComponent().getClassName());

        DestCardActivity form = Robolectric.buildActivity(DestCardActivity.class, next).setup().get();
        form.cardNumberLayout.setCardNumber("5022-2910-0000-0032");
        ((EditText) form.findViewById(R.id.accountIdTextView)).setText("Ali Rezaei");
        form.findViewById(R.id.saveCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the form closes after the save", form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        entity.CardEntity saved = null;
        for (mobile.banking.entity.Entity e : ServiceLocator.getInstance().entityStore.load(entity.CardEntity.class, 1, null)) {
            if (e != null && "5022291000000032".equals(((entity.CardEntity) e).cardNumber)) {
                saved = (entity.CardEntity) e;
            }
        }
        assertNotNull("the card is among the saved destination cards", saved);
        assertEquals("Ali Rezaei", saved.ownerName);
        assertEquals(saved.cardNumber, DestCardActivity.selectedCard.cardNumber);

        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(form).getResultIntent()); // the form closed: the list in front again
        o.BranchListItem listed = null;
        for (o.BranchListItem row : list.items) {
            if (row.data instanceof entity.CardEntity && saved.cardNumber.equals(((entity.CardEntity) row.data).cardNumber)) listed = row;
        }
        assertNotNull("the saved card is listed among the destination cards", listed);
        assertEquals("the row shows the name typed on the form", "Ali Rezaei", listed.title);

        // the row's edit action opens the form with the card; a new name saved there is the row's name
        View edit = new View(list);
        edit.setTag(listed);
        list.onEditClick(edit);
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        DestCardActivity editForm = Robolectric.buildActivity(DestCardActivity.class, editIntent).setup().get();
        assertEquals("the edit form shows the card's number", saved.cardNumber, editForm.cardNumberLayout.getCardNumber());
        ((EditText) editForm.findViewById(R.id.accountIdTextView)).setText("Ali Rezaei Tehrani");
        editForm.findViewById(R.id.saveCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the edit form closes after the save", editForm.isFinishing());
        shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editForm).getResultIntent());
        list.refreshList();
        assertEquals(1, list.items.size());
        assertEquals("Ali Rezaei Tehrani", list.items.get(0).title);
    }

    @Test
    public void aSavedCardWithNoOwnerNameLeavesTheSearchFindingTheOthers() throws Exception {
        logIn();
        entity.CardEntity unnamed = new entity.CardEntity();
        unnamed.cardNumber = "6037991234567890";
        unnamed.ownerName = null;
        unnamed.order = 1;
        entity.CardEntity named = new entity.CardEntity();
        named.cardNumber = "5022291000000032";
        named.ownerName = "Ali Rezaei";
        named.order = 2;
        java.util.List<o.BranchListItem> found = o.CardNumberHelper.searchByText("5022",
                java.util.Arrays.<mobile.banking.entity.Entity>asList(unnamed, named), new java.util.TreeMap<>(),
                new java.util.concurrent.atomic.AtomicInteger(), false);
        assertEquals("the search finds the named card", 1, found.size());
        assertEquals("5022291000000032", ((entity.CardEntity) found.get(0).data).cardNumber);
    }
}
