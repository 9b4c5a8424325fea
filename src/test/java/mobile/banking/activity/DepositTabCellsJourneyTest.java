package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performScrollTo;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.FindersKt.onNodeWithText;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.DepositRecyclerAdapter;
import entity.AccountType;
import entity.TransactionRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtil;
import o.MessageBox;
import state.AppState;

/**
 * The deposit tab's row cells (the app's DepositRecyclerAdapter): after the login the main menu's deposit tab
 * lists the customer's deposits in the adapter's rows; a row's statement cell opens the statement form of that deposit,
 * whose last lines the bank answers; a row's transfer cell opens the compose host's deposit transfer form with that
 * deposit as its source: the bank's inquiry names the destination's owner on the confirmation, whose OK moves the
 * money (the deposit's new balance, asked anew, reaches the session's deposits; the answer's box names the transfer's
 * receipt, which the report menu's deposit transfers list and open), and an amount above the balance shows the bank's refusal; on the form's Sheba tab a Paya to a Sheba of the bank
 * goes through its confirmation (the destination bank's name and logo, the owner) and moves the money; the form's
 * periodic switch (its period form) has the confirmation schedule the transfer at the bank instead; a row's bill cell opens the bill menu
 * (BillActivity), whose bill opens the deposit bill payment, where a bill checked by the bank is listed and paid from
 * that deposit (the bank's answer marks it paid on its report); a row's update cell asks the bank for that deposit's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTabCellsJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String DESTINATION = "101-810-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void theStatementCellOpensTheDepositsStatement() throws Exception {
        logIn();
        DepositListActivity2 tab = openTab();
        rowOf(tab).invoiceLayout.performClick();
        Intent start = next(tab, DepositInvoiceActivity.class);
        assertNotNull("the statement cell opens the statement form", start);

        DepositInvoiceActivity form = Robolectric.buildActivity(DepositInvoiceActivity.class, start).setup().get();
        assertEquals(DEPOSIT, form.deposit.getNumber());
        form.invoiceNumberEditText.setText("10");
        form.actionButton.performClick();
        Intent opened = next(form, DepositInvoiceListActivity2.class);
        assertNotNull("the answer opens the statement (calls: " + journey.server.calls() + ")", opened);
        DepositInvoiceListActivity2 list = Robolectric.buildActivity(DepositInvoiceListActivity2.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // bank-data.json: the deposit's one line
        assertEquals(1, list.observableListView.getAdapter().getCount());
        assertEquals("Opening deposit", ((Invoice) list.observableListView.getAdapter().getItem(0)).getDescription());
    }

    @Test
    public void theTransferCellMovesMoneyToTheDepositThatTheBankNamesTheOwnerOf() throws Exception {
        long source = journey.server.balanceOf(DEPOSIT);
        long target = journey.server.balanceOf(DESTINATION);
        openTransferForm();
        inquire("1500000");
        // the confirmation shows the bank's answer to the inquiry: the destination's owner
        compose.waitUntilAtLeastOneExists(hasText("Ali Rezaei", false, false), 15_000);
        performClick(performScrollTo(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.cmd_Ok), false, false, false)));
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == source) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the amount left the deposit (calls: " + journey.server.calls() + ")", source - 1_500_000L, journey.server.balanceOf(DEPOSIT));
        assertEquals(target + 1_500_000L, journey.server.balanceOf(DESTINATION));
        // the transfer asks the bank anew for the deposit's balance, which reaches the session's deposits
        String left = AppUtil.formatAmount(String.valueOf(source - 1_500_000L));
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !left.equals(AppState.deposits.get(DEPOSIT).getAmount())) {
            compose.waitForIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(left, AppState.deposits.get(DEPOSIT).getAmount());
        // the answer's box names the transfer's receipt: the one report of the report menu's deposit transfers, whose row opens it
        DepositTransferReportListActivity reports = Robolectric.buildActivity(DepositTransferReportListActivity.class).setup().get();
        ListView rows = reports.findViewById(R.id.reportListView);
        String shown = ((MessageBox) ShadowDialog.getLatestDialog()).controller.message.toString();
        assertEquals(shown, 1, rows.getCount());
        TransactionRecord kept = (TransactionRecord) ((o.ReportListItem) rows.getAdapter().getItem(0)).report;
        assertTrue(shown, shown.endsWith(reports.getString(R.string.quest_with_sec, String.valueOf(kept.getRecId()))));
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        DepositTransferReportActivity report = Robolectric.buildActivity(DepositTransferReportActivity.class,
                shadowOf(reports).getNextStartedActivity()).setup().get();
        assertEquals(kept.getRecId(), report.transaction.getRecId());
        assertEquals(DESTINATION, ((AccountType) report.transaction).destinationNumber);
        assertEquals("1500000", ((AccountType) report.transaction).amount);
    }

    @Test
    public void anAmountAboveTheBalanceShowsTheBanksRefusalAndMovesNothing() throws Exception {
        long source = journey.server.balanceOf(DEPOSIT);
        openTransferForm();
        inquire(String.valueOf(source + 1));
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof MessageBox)) {
            shadowOf(Looper.getMainLooper()).idle();
            compose.waitForIdle();
            Thread.sleep(20);
        }
        assertTrue("the bank's refusal is shown (calls: " + journey.server.calls() + ")", ShadowDialog.getLatestDialog() instanceof MessageBox);
        MessageBox refusal = (MessageBox) ShadowDialog.getLatestDialog();
        assertEquals("The balance is not enough.", refusal.controller.message.toString());
        assertEquals(source, journey.server.balanceOf(DEPOSIT));
        assertTrue(journey.server.calls().stream().noneMatch(call -> call.startsWith("transfer/deposit-to-deposit ")));
    }

    @Test
    public void theTransferCellSendsAPayaToAShebaThroughItsConfirmation() throws Exception {
        long source = journey.server.balanceOf(DEPOSIT);
        long target = journey.server.balanceOf(DESTINATION);
        openTransferForm();
        performClick(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.transfer_Dest_sheba), false, false, false));
        compose.waitForIdle();
        // bank-data.json: the Sheba of the destination deposit; Paya is the Sheba tab's first network
        performTextInput(compose.onAllNodes(hasSetTextAction(), false).get(0), "IR230570000000101810100101");
        performTextInput(compose.onAllNodes(hasSetTextAction(), false).get(1), "1000000");
        performClick(performScrollTo(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.cmd_Send), false, false, false)));
        compose.waitUntilAtLeastOneExists(hasText("Ali Rezaei", false, false), 15_000);
        performClick(performScrollTo(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.cmd_Ok), false, false, false)));
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == source) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("calls: " + journey.server.calls(), journey.server.calls().contains("transfer/paya 200"));
        assertEquals(source - 1_000_000L, journey.server.balanceOf(DEPOSIT));
        assertEquals(target + 1_000_000L, journey.server.balanceOf(DESTINATION));
        compose.waitForIdle();
        shadowOf(Looper.getMainLooper()).idle();
        // the report menu's deposit transfers list names the Sheba as its report shows it
        ListView rows = Robolectric.buildActivity(DepositTransferReportListActivity.class).setup().get().findViewById(R.id.reportListView);
        String title = ((o.ReportListItem) rows.getAdapter().getItem(0)).title;
        assertTrue(title, title.endsWith("IR 230570000000101810100101"));
    }

    @Test
    public void thePeriodicSwitchSchedulesTheTransferAtTheBank() throws Exception {
        long source = journey.server.balanceOf(DEPOSIT);
        ComposeActivity host = openTransferForm();
        performClick(compose.onAllNodes(androidx.compose.ui.test.FiltersKt.isToggleable(), false).get(0));
        Intent pick = next(host, PeriodicTransferActivityGen2.class);
        assertNotNull("the periodic switch opens the period form", pick);
        PeriodicTransferActivityGen2 period = Robolectric.buildActivity(PeriodicTransferActivityGen2.class, pick).setup().get();
        ((android.widget.EditText) period.findViewById(R.id.periodicDayEditText)).setText("1");
        ((android.widget.EditText) period.findViewById(R.id.periodicTransferCountEditText)).setText("3");
        ((android.widget.EditText) period.findViewById(R.id.periodicTransferTimeEditText)).setText("10");
        period.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(host).receiveResult(pick, shadowOf(period).getResultCode(), shadowOf(period).getResultIntent());
        compose.waitForIdle();
        inquire("1500000");
        compose.waitUntilAtLeastOneExists(hasText("Ali Rezaei", false, false), 15_000);
        performClick(performScrollTo(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.cmd_Ok), false, false, false)));
        // the inquiry asked for no second factor: the confirmation schedules the transfer at once
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.calls().contains("transfer/scheduled/deposit 200")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("calls: " + journey.server.calls(), journey.server.calls().contains("transfer/scheduled/deposit 200"));
        assertEquals("nothing moves before the first run", source, journey.server.balanceOf(DEPOSIT));
    }

    /** The transfer cell of the deposit's row opens the compose host, whose deposit transfer form shows that deposit as its source. */
    private ComposeActivity openTransferForm() throws Exception {
        logIn();
        DepositListActivity2 tab = openTab();
        rowOf(tab).transferLayout.performClick();
        Intent host = next(tab, ComposeActivity.class);
        assertNotNull("the transfer cell opens the deposit transfer", host);
        assertEquals("DepositTransfer", host.getStringExtra("composeStartDestination"));
        ComposeActivity form = Robolectric.buildActivity(ComposeActivity.class, host).setup().visible().get();
        compose.waitUntilAtLeastOneExists(hasText(DEPOSIT, false, false), 15_000);
        return form;
    }

    /** Types the destination deposit and the amount into the form and sends its inquiry. */
    private void inquire(String amount) {
        performTextInput(compose.onAllNodes(hasSetTextAction(), false).get(0), DESTINATION);
        performTextInput(compose.onAllNodes(hasSetTextAction(), false).get(1), amount);
        performClick(performScrollTo(onNodeWithText(compose, RuntimeEnvironment.getApplication().getString(R.string.cmd_Send), false, false, false)));
    }

    @Test
    public void theBillCellPaysABillFromTheDeposit() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(DEPOSIT);
        // the bill menu's bill opens the deposit bill payment for a bill and payment id (BILL_TYPE 2)
        Intent start = fromBillMenu(R.id.viewBill, DepositBillPaymentActivity.class);
        assertNotNull("the bill menu's bill opens the deposit bill payment", start);
        assertEquals(2, start.getIntExtra("BILL_TYPE", 0));

        DepositBillPaymentActivity form = Robolectric.buildActivity(DepositBillPaymentActivity.class, start).setup().get();
        assertEquals("the row's deposit is the source", DEPOSIT, form.deposit.getNumber());
        // bank-data.json: the water bill 1122334455116 / 35040183 of 350,000
        form.billIdInput.setText("1122334455116");
        form.paymentIdInput.setText("35040183");
        form.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositBillPaymentActivity.billItems.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the checked bill is listed (calls: " + journey.server.calls() + ")", 1, DepositBillPaymentActivity.billItems.size());

        form.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bill's amount left the deposit (calls: " + journey.server.calls() + ")", balance - 350_000L, journey.server.balanceOf(DEPOSIT));
        // the bank's answer marks the bill paid on the payment's report
        mobile.banking.session.BillPaymentReportInfo bill = ((entity.BillPaymentReport) form.transaction).getReportItems().get(0);
        while (System.currentTimeMillis() < end && !"1".equals(bill.getResult())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("1", bill.getResult());
    }

    @Test
    public void theUpdateCellAsksTheBankForTheDepositsBalance() throws Exception {
        logIn();
        DepositListActivity2 tab = openTab();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !journey.server.calls().contains("deposit/balances 200")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        DepositRecyclerAdapter.MyViewHolder row = rowOf(tab); // the tab's balances came
        long asked = journey.server.calls().stream().filter("deposit/balances 200"::equals).count();
        row.updateLayout.performClick();
        assertEquals("the row waits for its balance", View.VISIBLE, row.progressBar.getVisibility());
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end
                && journey.server.calls().stream().filter("deposit/balances 200"::equals).count() == asked) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank is asked once more (calls: " + journey.server.calls() + ")", asked + 1,
                journey.server.calls().stream().filter("deposit/balances 200"::equals).count());
        // the answer rebinds the tab: the deposit's row shows the bank's balance
        String shown = AppUtil.formatAmount(String.valueOf(journey.server.balanceOf(DEPOSIT)));
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !shown.equals(rowOf(tab).balanceText.getText().toString())) {
            Thread.sleep(20);
        }
        assertEquals(shown, rowOf(tab).balanceText.getText().toString());
    }

    private static DepositListActivity2 openTab() throws Exception {
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().visible().get();
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        return tab;
    }

    /** Waits for the tab's row of the deposit, laid out, and gives its holder. */
    static DepositRecyclerAdapter.MyViewHolder rowOf(DepositListActivity2 tab) throws Exception {
        RecyclerView rows = ((DragListView) tab.findViewById(R.id.depositListView)).getRecyclerView();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                if (holder != null && DEPOSIT.equals(((Deposit) holder.itemView.getTag()).getNumber())) {
                    return (DepositRecyclerAdapter.MyViewHolder) holder;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the deposit is a row of the tab");
    }

    /** The deposit's bill cell opens the bill menu (BillActivity, for a bill paid from the deposit); its item of that view id opens the screen. */
    static Intent fromBillMenu(int item, Class<?> screen) throws Exception {
        DepositListActivity2 tab = openTab();
        rowOf(tab).billPaymentLayout.performClick();
        Intent menu = next(tab, BillActivity.class);
        assertNotNull("the bill cell opens the bill menu", menu);
        assertEquals(0, menu.getIntExtra("BILL_TYPE_PAYMENT", -1));
        return fromBillMenu(Robolectric.buildActivity(BillActivity.class, menu).setup().get(), item, screen);
    }

    /** The bill menu that BillActivity's graph starts at: its item of that view id opens the screen. */
    static Intent fromBillMenu(BillActivity bills, int item, Class<?> screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(item).performClick();
        return next(bills, screen);
    }

    static Intent next(android.app.Activity from, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(from).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null && screen.getName().equals(opened.getComponent().getClassName())) {
                return opened;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
