package mobile.banking.activity;

import static androidx.compose.ui.test.FiltersKt.hasAnyDescendant;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import entity.CardEntity;
import mobile.banking.JourneyRule;
import o.CardDialogHelper;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import shared.SourceCardCache;
import support.ItemAdapter;
import support.PodTokenRefresher;
import support.PostLoginConfigCache;
import support.PreferenceHolder;

/**
 * A card to card transfer through the Compose card transfer graph, when the bank's post-login config names the card
 * hub: after the login, a saved destination card of the notebook's search opens the compose host (CardTransfer); its
 * inquiry (CardTransferInquiryRoute) lists the customer's notebook cards as sources, takes the amount and asks the bank,
 * which names the destination card's owner; the confirmation (CardTransferConfirmRoute) shows that owner and takes the
 * card's expiry, second PIN and CVV2; its send moves the money at the stand-in bank and opens the transfer's report. A
 * wrong second PIN is refused there with the bank's message, and nothing moves.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTransferComposeJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    private static final String TARGET_CARD = "5022291000000016";
    private static final String TARGET_DEPOSIT = "101-810-1001-1";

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
    public void aCardToCardTransferGoesThroughTheComposeInquiryAndConfirmation() throws Exception {
        ComposeActivity host = openTransfer();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        long target = journey.server.balanceOf(TARGET_DEPOSIT);
        inquire("1500000");

        confirm("90871");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !host.isFinishing()) {
            compose.waitForIdle();
            idle();
        }
        assertTrue("the transfer ended (calls: " + journey.server.calls() + ")", host.isFinishing());
        assertEquals(source - 1_500_000L, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals(target + 1_500_000L, journey.server.balanceOf(TARGET_DEPOSIT));
        Intent report = shadowOf(host).getNextStartedActivity();
        assertNotNull("the report opens", report);
        assertEquals(CardTransferReportDBActivity.class.getName(), report.getComponent().getClassName());
        CardTransferReportDBActivity shown = Robolectric.buildActivity(CardTransferReportDBActivity.class, report).setup().get();
        assertEquals("Ali Rezaei", ((entity.CardTransferInfo) shown.transaction).destOwnerName);
    }

    @Test
    public void aWrongSecondPinIsRefusedAndMovesNothing() throws Exception {
        ComposeActivity host = openTransfer();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        inquire("2000000");

        confirm("11111");
        String refusal = "The card's second PIN, CVV2 or expiry date is wrong.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            compose.waitForIdle();
            idle();
        }
        assertEquals(refusal, shownMessage());
        assertFalse("the confirmation stays for another try", host.isFinishing());
        assertEquals(source, journey.server.balanceOf(CARD_DEPOSIT));
    }

    @Test
    public void aNotebookThatCannotBeReadShowsTheError() throws Exception {
        journey.server.cutCall = "shaparak/cards";
        openTransfer();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && shownMessage() == null) {
            compose.waitForIdle();
            idle();
        }
        assertNotNull("the notebook's failure is shown (calls: " + journey.server.calls() + ")", shownMessage());
    }

    /** The compose host as the notebook search's saved destination card opens it, after the login with the hub named. */
    private ComposeActivity openTransfer() throws Exception {
        logIn();
        journey.server.nameShaparakHub();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !CardDialogHelper.isShaparakEnabled()) {
            idle();
        }
        assertTrue("the config names the hub", CardDialogHelper.isShaparakEnabled());
        CardEntity saved = new CardEntity();
        saved.cardNumber = TARGET_CARD;
        saved.ownerName = "Ali";
        common.DatabaseManager.getInstance().destCardStore.save(saved); // as the destination card form saves it

        EntityMainListActivity notebook = Robolectric.buildActivity(EntityMainListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityMainListActivity.class)).setup().get();
        while (shadowOf(notebook).getNextStartedActivity() != null) ; // the screens that the login started
        notebook.searchImage.performClick();
        EntityMainListSearchActivity search = Robolectric.buildActivity(EntityMainListSearchActivity.class,
                shadowOf(notebook).getNextStartedActivity()).setup().get();
        ItemAdapter adapter = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) search.findViewById(mob.banking.android.R.id.dragListView)).getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemList().get(i).data instanceof CardEntity) {
                row = i;
            }
        }
        assertTrue("the saved card is a row of the search", row >= 0);
        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(search), adapter.getItemViewType(row));
        adapter.onBindViewHolder(holder, row);
        holder.itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertNotNull("the row opens the card transfer", open);
        assertEquals(ComposeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("CardTransfer", open.getStringExtra("composeStartDestination"));
        return Robolectric.buildActivity(ComposeActivity.class, open).setup().get();
    }

    /** The inquiry: the notebook's card as the source, the amount, and OK; the confirmation names the owner. */
    private void inquire(String amount) throws Exception {
        await(text(CARD));
        click(CARD);
        TextActionsKt.performTextInput(field("Amount (rial)"), amount);
        click("OK");
        await(text("Ali Rezaei"));
    }

    /** The confirmation: the card's expiry, the second PIN and CVV2, and send. */
    private void confirm(String secondPin) throws Exception {
        TextActionsKt.performTextInput(field("Year"), "09");
        TextActionsKt.performTextInput(field("Month"), "06");
        TextActionsKt.performTextInput(field("Second PIN"), secondPin);
        TextActionsKt.performTextInput(field("CVV2"), "456");
        click("Send");
    }

    /** Taps the control that shows the text. */
    private void click(String text) {
        SemanticsNodeInteraction control = compose.onNode(androidx.compose.ui.test.FiltersKt.hasClickAction().and(text(text)), false);
        ActionsKt.performScrollTo(control);
        ActionsKt.performClick(control);
    }

    /** The text field labelled (or holding the placeholder) text. */
    private SemanticsNodeInteraction field(String label) {
        return compose.onNode(hasSetTextAction().and(text(label).or(hasAnyDescendant(text(label)))), true);
    }

    private static SemanticsMatcher text(String text) {
        return androidx.compose.ui.test.FiltersKt.hasText(text, true, false);
    }

    private void await(SemanticsMatcher matcher) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty()) {
            idle();
        }
        assertFalse("shown: " + matcher.getDescription() + " (calls: " + journey.server.calls() + ")",
                compose.onAllNodes(matcher, true).fetchSemanticsNodes(false, "").isEmpty());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
