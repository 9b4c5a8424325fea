package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.CardRecyclerAdapter;
import mobile.banking.session.BillPaymentReportInfo;
import entity.BillPaymentReport;
import model.CardInfo;
import o.MessageBox;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A bill paid by card from the card tab: after the login, the card tab's bill cell (CardRecyclerAdapter) opens the bill
 * menu (BillActivity, for a bill paid by card), whose bill opens the card bill payment for a bill and payment id
 * (BILL_TYPE 2), whose recent mobile numbers offer the customer's own first. OK with the ids sends the bill's company
 * check on the transaction channel; the bank's answer lists the bill with its amount; with the second PIN and CVV2, OK
 * pays it: the bank takes its amount from the card's deposit, and its answer (o.BillPaymentCorrectionTask) marks the bill
 * paid on the kept report, whose detail offers no resend; a wrong second PIN shows the bank's refusal, and nothing is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBillPaymentJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aBillCheckedByItsIdsIsPaidByCard() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(CARD_DEPOSIT);
        BillPaymentActivity screen = listBill();
        MessageBox paid = pay(screen, "90871");
        assertEquals("the bill's amount left the card's deposit (shown: " + shown() + ")", balance - 350_000L, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals("\u0642\u0628\u0636 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f", paid.controller.message.toString());
        BillPaymentReportInfo bill = ((BillPaymentReport) screen.transaction).getReportItems().get(0);
        assertEquals("the bank's answer marks the bill paid", "1", bill.getResult());
        assertFalse(bill.getReferenceNumber().isEmpty());
        // the answer's detail button opens the payment's report, which offers no resend of a paid bill
        paid.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(GeneralActivity.currentActivity).getNextStartedActivity();
        assertEquals(BillPaymentReportActivity.class.getName(), detail.getComponent().getClassName());
        BillPaymentReportActivity report = Robolectric.buildActivity(BillPaymentReportActivity.class, detail).setup().get();
        assertNotEquals("\u0627\u0631\u0633\u0627\u0644 \u0645\u062c\u062f\u062f", report.reportButton.getText().toString());
    }

    @Test
    public void aWrongSecondPinShowsTheBanksRefusalAndPaysNothing() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(CARD_DEPOSIT);
        BillPaymentActivity screen = listBill();
        MessageBox refusal = pay(screen, "11111");
        assertEquals("The card's second PIN, CVV2 or expiry date is wrong.", refusal.controller.message.toString());
        assertFalse("the form stays", screen.isFinishing());
        assertEquals(balance, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals("701", ((BillPaymentReport) screen.transaction).getReportItems().get(0).getResult());
    }

    @Test
    public void backWithAListedBillClearsTheListAndStays() throws Exception {
        logIn();
        BillPaymentActivity screen = listBill();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("back clears the listed bills", 0, BillPaymentActivity.billList.size());
        assertFalse("the form stays", screen.isFinishing());
    }

    /** The card bill payment from the card tab, with the bank's checked bill listed. */
    private BillPaymentActivity listBill() throws Exception {
        BillPaymentActivity screen = openFromCardTab();
        assertEquals("the recent numbers offer the customer's own first (the login's answer gave it)",
                "09120000002", screen.mobileValue.getAdapter().getItem(0));
        // bank-data.json: the water bill 1122334455116 / 35040183 of 350,000
        screen.billIdValue.setText("1122334455116");
        screen.paymentIdValue.setText("35040183");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && BillPaymentActivity.billList.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the checked bill is listed (shown: " + shown() + ")", 1, BillPaymentActivity.billList.size());
        assertEquals("350000", BillPaymentActivity.billList.get(0).info);
        return screen;
    }

    /** Pays the listed bill with this second PIN; the message box of the bank's answer. */
    private static MessageBox pay(BillPaymentActivity screen, String pin) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText(pin);
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.actionButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (ShadowDialog.getLatestDialog() == before || !(ShadowDialog.getLatestDialog() instanceof MessageBox))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotEquals("the bank's answer is shown (shown: " + shown() + ")", before, ShadowDialog.getLatestDialog());
        return (MessageBox) ShadowDialog.getLatestDialog();
    }

    /** The card tab (CardListNewActivity) with sara99's card; its bill cell opens the bill menu, whose bill opens the card bill payment. */
    static BillPaymentActivity openFromCardTab() throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        CardListNewActivity cards = Robolectric.buildActivity(CardListNewActivity.class).setup().get();
        CardRecyclerAdapter adapter = cards.cardAdapter;
        CardRecyclerAdapter.CardViewHolder row = adapter.onCreateViewHolder(new FrameLayout(cards), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        row.itemView.findViewById(R.id.card_Item3_TextView).performClick();
        Intent menu = DepositTabCellsJourneyTest.next(cards, BillActivity.class);
        assertNotNull("the bill cell opens the bill menu", menu);
        assertEquals(1, menu.getIntExtra("BILL_TYPE_PAYMENT", -1));
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, menu).setup().get();
        Intent opened = DepositTabCellsJourneyTest.fromBillMenu(bills, R.id.viewBill, BillPaymentActivity.class);
        assertNotNull("the bill menu's bill opens the card bill payment", opened);
        assertEquals(2, opened.getIntExtra("BILL_TYPE", -1));
        BillPaymentActivity screen = Robolectric.buildActivity(BillPaymentActivity.class, opened).setup().get();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ; // the starts so far, as the for-result list keeps them
        return screen;
    }

    /** What the app showed last: its toast (for the failure messages). */
    private static String shown() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
