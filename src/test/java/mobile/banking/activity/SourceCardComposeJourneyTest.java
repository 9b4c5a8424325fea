package mobile.banking.activity;

import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import mobile.banking.JourneyRule;
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import o.BranchListItem;
import o.CardDialogHelper;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import shared.SourceCardCache;
import support.PodTokenRefresher;
import support.PostLoginConfigCache;
import support.PreferenceHolder;

/**
 * The source cards of the customer's notebook through the Compose card forms, when the bank's post-login config names
 * the card hub: the source card picker's add button opens the compose host's new card form (CardOption,
 * InsertNewCardFormRoute); a card's number, expiry and name saved there are put into the notebook at the stand-in bank
 * (shaparak/add-list) and the picker lists the card. The edit form (EditSourceCard, as the Shaparak card list opens it
 * with the card's number) renames the notebook's card at the bank (shaparak/card/update).
 */
@RunWith(RobolectricTestRunner.class)
public class SourceCardComposeJourneyTest {
    private static final String SARA = "1002";
    private static final String CARD = "5022291000000024";
    private static final String ADDED = "5022291000000032";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void tearDown() {
        PostLoginConfigCache.setCachedConfig(null);
        if (PreferenceHolder.preferences != null) {
            PreferenceHolder.preferences.edit().remove("defaultConfigValuePostLogin").remove("defaultConfigHashKeyPostLogin").commit();
        }
        SourceCardCache.clear();
        SourceCardCache.setCardList(null);
    }

    @Test
    public void aCardAddedInTheComposeFormJoinsTheNotebook() throws Exception {
        EntitySourceShaparakCardSelectActivity picker = openPicker();
        picker.findViewById(mob.banking.android.R.id.add_card_button).performClick();
        Intent form = shadowOf(picker).getNextStartedActivity();
        assertNotNull("the add button opens the card form", form);
        assertEquals("CardOption", form.getStringExtra("composeStartDestination"));
        ComposeActivity host = Robolectric.buildActivity(ComposeActivity.class, form).setup().get();

        for (int group = 0; group < 4; group++) {
            type(group, ADDED.substring(4 * group, 4 * group + 4));
        }
        type(4, "07");
        type(5, "03");
        replace(6, "Savings card of Ali");
        click("Save the card");
        awaitFinished(host);
        assertEquals("Savings card of Ali", journey.server.sourceCardNameOf(SARA, ADDED));

        EntitySourceShaparakCardSelectActivity again = openPickerAfterLogin();
        boolean listed = false;
        for (BranchListItem item : again.items) {
            listed |= item.data instanceof SourceCardResponseDomainModel && ADDED.equals(((SourceCardResponseDomainModel) item.data).cardNumber);
        }
        assertTrue("the picker lists the added card", listed);
    }

    @Test
    public void correctingAGroupOfAWholeNumberKeepsTheOwnerName() throws Exception {
        EntitySourceShaparakCardSelectActivity picker = openPicker();
        picker.findViewById(mob.banking.android.R.id.add_card_button).performClick();
        ComposeActivity host = Robolectric.buildActivity(ComposeActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();

        for (int group = 0; group < 3; group++) {
            type(group, ADDED.substring(4 * group, 4 * group + 4));
        }
        type(3, "0033"); // a mistyped last group, corrected once the name is in
        type(4, "07");
        type(5, "03");
        replace(6, "Savings card of Ali");
        replace(3, ADDED.substring(12));
        click("Save the card");
        awaitFinished(host);
        assertEquals("Savings card of Ali", journey.server.sourceCardNameOf(SARA, ADDED));
    }

    @Test
    public void theEditFormRenamesTheNotebooksCard() throws Exception {
        openPicker(); // the notebook's cards, as the app keeps them
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ComposeActivity.class);
        edit.putExtra("card", CARD);
        edit.putExtra("composeStartDestination", "EditSourceCard");
        ComposeActivity host = Robolectric.buildActivity(ComposeActivity.class, edit).setup().get();

        type(4, "09");
        type(5, "06");
        replace(6, "Travel card");
        click("Save the card");
        awaitFinished(host);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("Travel card", journey.server.sourceCardNameOf(SARA, CARD));
    }

    /** The keyboard's Next on the expiry's year, before it has its two digits, moves on to the month. */
    @Test
    public void theYearsNextMovesToTheMonth() throws Exception {
        EntitySourceShaparakCardSelectActivity picker = openPicker();
        picker.findViewById(mob.banking.android.R.id.add_card_button).performClick();
        Robolectric.buildActivity(ComposeActivity.class, shadowOf(picker).getNextStartedActivity()).setup();

        type(4, "1");
        TextActionsKt.performImeAction(field(4));
        compose.waitForIdle();
        AssertionsKt.assertIsFocused(field(5));
    }

    private EntitySourceShaparakCardSelectActivity openPicker() throws Exception {
        logIn();
        journey.server.nameShaparakHub();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !CardDialogHelper.isShaparakEnabled()) {
            idle();
        }
        assertTrue("the config names the hub", CardDialogHelper.isShaparakEnabled());
        return openPickerAfterLogin();
    }

    /** The source card picker with the notebook's cards read from the bank. */
    private EntitySourceShaparakCardSelectActivity openPickerAfterLogin() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EntitySourceShaparakCardSelectActivity.class);
        EntitySourceShaparakCardSelectActivity picker = Robolectric.buildActivity(EntitySourceShaparakCardSelectActivity.class, open).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && picker.items.isEmpty()) {
            idle();
        }
        assertTrue("the picker lists the notebook (calls: " + journey.server.calls() + ")", !picker.items.isEmpty());
        return picker;
    }

    /** The form's text fields in their order: the number's four groups, the expiry's year and month, the name. */
    private SemanticsNodeInteraction field(int index) {
        return compose.onAllNodes(hasSetTextAction(), true).get(index);
    }

    private void type(int index, String text) {
        TextActionsKt.performTextInput(field(index), text);
        compose.waitForIdle();
    }

    private void replace(int index, String text) {
        TextActionsKt.performTextReplacement(field(index), text);
        compose.waitForIdle();
    }

    private void click(String text) {
        SemanticsNodeInteraction control = compose.onNode(androidx.compose.ui.test.FiltersKt.hasClickAction()
                .and(androidx.compose.ui.test.FiltersKt.hasText(text, true, false)), false);
        ActionsKt.performScrollTo(control);
        ActionsKt.performClick(control);
    }

    private void awaitFinished(ComposeActivity host) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !host.isFinishing()) {
            compose.waitForIdle();
            idle();
        }
        assertTrue("the form closed (calls: " + journey.server.calls() + ")", host.isFinishing());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
