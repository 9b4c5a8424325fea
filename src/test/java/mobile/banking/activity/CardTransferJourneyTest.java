package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import common.DatabaseManager;
import entity.CardEntity;
import entity.CardTransferInfo;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.util.AlertUtil;
import model.CardInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Card to card: after the login, the card list opens the transfer form with one of sara99's cards (as
 * CardRecyclerAdapter does); the destination card comes back from its picker, the amount is typed and OK sends the
 * inquiry; the bank's answer (the destination's owner) opens the confirmation, where the second PIN and CVV2 are
 * given; its OK moves the money at the stand-in bank and ends the confirmation with the bank's reference number. A wrong
 * second PIN there is refused by the bank: the confirmation shows the refusal, stays, and nothing moves. A transfer to
 * a deposit (picked from the deposit list) goes through the deposit's own confirmation, one to a Sheba (picked from the
 * Sheba list) through the Sheba's.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTransferJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    private static final String TARGET_CARD = "5022291000000016";
    private static final String TARGET_DEPOSIT = "101-810-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        EntityDestinationCardSelectActivity.selectedCard = null;
        EntityDestinationDepositSelectActivity.selectedDeposit = null;
        EntityDestinationShebaSelectActivity.selectedItem = null;
    }

    @Test
    public void aCardToCardTransferGoesThroughItsConfirmationAndMovesTheMoney() throws Exception {
        logIn();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        long target = journey.server.balanceOf(TARGET_DEPOSIT);

        Intent confirmIntent = inquire("1500000");
        CardTransferInfo inquired = (CardTransferInfo) confirmIntent.getSerializableExtra("transferReport");
        assertEquals("Ali Rezaei", inquired.destOwnerName);
        assertEquals(source, journey.server.balanceOf(CARD_DEPOSIT));

        CardTransferConfirmActivity confirm = confirmationOf(confirmIntent);
        assertEquals("Ali Rezaei", ((TextView) confirm.findViewById(R.id.textViewDestOwnerName)).getText().toString());
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals(source - 1_500_000L, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals(target + 1_500_000L, journey.server.balanceOf(TARGET_DEPOSIT));
        CardTransferInfo done = (CardTransferInfo) confirm.transaction;
        assertTrue("the bank's reference number is kept: " + done.refNumber, done.refNumber != null && done.refNumber.matches("\\d+"));
        assertEquals(String.valueOf(source - 1_500_000L), done.balance);
    }

    @Test
    public void aWrongSecondPinAtTheConfirmationIsRefusedAndMovesNothing() throws Exception {
        logIn();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        CardTransferConfirmActivity confirm = confirmationOf(inquire("2000000"));
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("11111");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();

        String refusal = "The card's second PIN, CVV2 or expiry date is wrong.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(refusal, shownMessage());
        assertTrue("the confirmation stays for another try", !confirm.isFinishing());
        assertEquals(source, journey.server.balanceOf(CARD_DEPOSIT));
    }

    @Test
    public void anUnknownDestinationCardIsRefusedAtTheInquiryWithItsSide() throws Exception {
        logIn();
        CardTransferActivity form = openForm();
        CardEntity destination = new CardEntity();
        destination.cardNumber = "5022291000000099";
        EntityDestinationCardSelectActivity.selectedCard = destination;
        form.onActivityResult(1027, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("500000");
        AlertUtil.lastMessage = null;
        form.findViewById(R.id.transactionOkButton).performClick();

        // o.MarqueeModifierElement's refusal: the bank's message and the side it is about
        String refusal = "The destination card does not exist. (\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f)";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(AlertUtil.lastMessage)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(refusal, AlertUtil.lastMessage);
    }

    @Test
    public void aCardToDepositTransferGoesThroughItsOwnConfirmation() throws Exception {
        logIn();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        long target = journey.server.balanceOf(TARGET_DEPOSIT);
        CardTransferActivity form = openForm();
        mobile.banking.entity.Deposit deposit = new mobile.banking.entity.Deposit();
        deposit.setNumber(TARGET_DEPOSIT);
        EntityDestinationDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1021, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("700000");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, CardTransferConfirmToDepositActivity.class);
        assertNotNull("the deposit confirmation was opened (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        CardTransferConfirmToDepositActivity confirm = Robolectric.buildActivity(CardTransferConfirmToDepositActivity.class, confirmIntent).setup().get();
        assertEquals("Ali Rezaei", ((TextView) confirm.findViewById(R.id.textViewDestOwnerName)).getText().toString());
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirm.isFinishing());
        assertEquals(source - 700_000L, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals(target + 700_000L, journey.server.balanceOf(TARGET_DEPOSIT));
    }

    @Test
    public void aCardToShebaTransferGoesThroughItsOwnConfirmation() throws Exception {
        logIn();
        long source = journey.server.balanceOf(CARD_DEPOSIT);
        long target = journey.server.balanceOf(TARGET_DEPOSIT);
        CardTransferActivity form = openForm();
        entity.Deposit2 sheba = new entity.Deposit2();
        sheba.name = "Ali";
        sheba.number = "IR230570000000101810100101";
        EntityDestinationShebaSelectActivity.selectedItem = sheba;
        form.onActivityResult(1022, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("800000");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, CardToShebaTransferConfirmActivity.class);
        assertNotNull("the Sheba confirmation was opened (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        CardToShebaTransferConfirmActivity confirm = Robolectric.buildActivity(CardToShebaTransferConfirmActivity.class, confirmIntent).setup().get();
        assertEquals("Ali Rezaei", ((TextView) confirm.findViewById(R.id.textViewDestOwnerName)).getText().toString());
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ")", confirm.isFinishing());
        assertEquals(source - 800_000L, journey.server.balanceOf(CARD_DEPOSIT));
        assertEquals(target + 800_000L, journey.server.balanceOf(TARGET_DEPOSIT));
    }

    /** The transfer form opened with sara99's card, as the card list (which keeps it) opens it. */
    private CardTransferActivity openForm() {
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
        return Robolectric.buildActivity(CardTransferActivity.class, open).setup().get();
    }

    /** The form (openForm) sends the inquiry of a transfer to TARGET_CARD is sent; its confirmation's intent. */
    private Intent inquire(String amount) throws Exception {
        CardTransferActivity form = openForm();
        CardEntity destination = new CardEntity();
        destination.cardNumber = TARGET_CARD;
        EntityDestinationCardSelectActivity.selectedCard = destination;
        form.onActivityResult(1027, Activity.RESULT_OK, null);
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText(amount);
        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(form, CardTransferConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        return confirmIntent;
    }

    private static CardTransferConfirmActivity confirmationOf(Intent confirmIntent) {
        return Robolectric.buildActivity(CardTransferConfirmActivity.class, confirmIntent).setup().get();
    }

    /** The intent of the screen of that class that the activity starts within the wait (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The message of the dialog shown last (null: none). */
    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
