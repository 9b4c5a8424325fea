package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card tab's cells (CardRecyclerAdapter) that open a screen for the card: after the login the card list shows
 * the customer's card; its charge cell offers a sheet whose rows (adapter.ChargeSheetListener) open the charge and the
 * internet package screens for the card, its transfer cell opens the card transfer from that card, and its limitation
 * cell opens the card's limitation report.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTabCellsJourneyTest {
    private static final String CARD = "5022291000000024";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChargeCellsSheetOpensTheChargeAndTheInternetScreensForTheCard() throws Exception {
        CardListNewActivity cards = openTab();
        CardRecyclerAdapter.CardViewHolder row = rowOf(cards);
        cell(row.itemView, CardRecyclerAdapter.CardAction.Charge).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the charge cell offers its sheet", sheet);
        withText(sheet.getWindow().getDecorView(), cards.getString(R.string.card_chargeCard)).performClick();
        assertOpened(cards, ChargeCardActivity2.class);

        cell(row.itemView, CardRecyclerAdapter.CardAction.Charge).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cards.getString(R.string.card_Internet)).performClick();
        assertOpened(cards, InternetCardActivity.class);
    }

    @Test
    public void theTransferCellOpensTheTransferFromTheCard() throws Exception {
        CardListNewActivity cards = openTab();
        cell(rowOf(cards).itemView, CardRecyclerAdapter.CardAction.Transfer).performClick();
        assertOpened(cards, CardTransferActivity.class);
    }

    @Test
    public void theLimitationCellOpensTheCardsLimitationReport() throws Exception {
        CardListNewActivity cards = openTab();
        cell(rowOf(cards).itemView, CardRecyclerAdapter.CardAction.Limitation).performClick();
        Intent opened = assertOpened(cards, CardLimitationReportActivity.class);
        assertEquals(CARD, opened.getStringExtra("limitation_card_report_card_number"));
    }

    /** The card list after the login, with sara99's card (bank-data.json) kept as the card list keeps it. */
    private static CardListNewActivity openTab() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        while (shadowOf(cards).getNextStartedActivity() != null) ; // the screens that the login started
        return cards;
    }

    private static CardRecyclerAdapter.CardViewHolder rowOf(CardListNewActivity cards) {
        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        return row;
    }

    private static Intent assertOpened(CardListNewActivity cards, Class<?> screen) {
        Intent opened = shadowOf(cards).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " opens", opened);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(CARD, ((CardInfo) opened.getSerializableExtra("card")).cardNumber);
        return opened;
    }

    /** The row's cell bound to this action (the adapter keeps the action as the cell's tag). */
    private static View cell(View root, CardRecyclerAdapter.CardAction action) {
        View found = find(root, v -> v.getTag() == action);
        assertNotNull("the card's row has the cell " + action, found);
        return found;
    }

    private static View withText(View root, String text) {
        View found = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("the sheet offers " + text, found);
        return found;
    }

    private static View find(View root, java.util.function.Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
