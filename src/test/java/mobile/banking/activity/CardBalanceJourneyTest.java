package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import mobile.banking.AppStartRun;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.ArabicTextUtils;
import o.TextFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import reports.BalanceReport;

/**
 * A card's balance: after the login, the card list opens the balance screen with one of sara99's cards (as
 * CardRecyclerAdapter does, the card kept in the card table); the second PIN and CVV2 are given and OK sends the inquiry on the transaction channel.
 * The stand-in bank's answer reaches the app's own answer handler o.BalanceRequest, which writes the balances into the
 * inquiry's record and shows the balance dialog; a wrong second PIN is refused and the bank's message is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CardBalanceJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankAnswerReachesTheBalanceHandlerWhichWritesTheRecordAndShowsTheBalance() throws Exception {
        logIn();
        BalanceActivity screen = askBalance("90871");
        String balance = String.valueOf(journey.server.balanceOf(CARD_DEPOSIT));
        String shown = TextFormatter.withThousandsSeparators(ArabicTextUtils.toPersianDigits(balance)) + " \u0631\u06cc\u0627\u0644";

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !shown.equals(dialogText(R.id.textViewTotalBalance))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the balance dialog (status: " + screen.transaction.status + ", shown: " + shownMessage() + ")", shown, dialogText(R.id.textViewTotalBalance));
        assertEquals(shown, dialogText(R.id.textViewRealBalance));
        BalanceReport record = (BalanceReport) screen.transaction;
        assertEquals("S", record.type);
        assertEquals(balance, record.realBalance);
        assertEquals(balance, record.balance);
    }

    @Test
    public void aWrongSecondPinIsRefusedWithTheBanksMessage() throws Exception {
        logIn();
        BalanceActivity screen = askBalance("11111");
        String refusal = "The card's second PIN, CVV2 or expiry date is wrong.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(refusal, shownMessage());
        assertEquals("F", screen.transaction.status);
        assertEquals("3002", screen.transaction.statusCode);
    }

    /** The balance screen opened with sara99's card as the card list opens it; the PIN and CVV2 typed, OK tapped. */
    private static BalanceActivity askBalance(String pin) {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class);
        open.putExtra("card", card);
        BalanceActivity screen = Robolectric.buildActivity(BalanceActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText(pin);
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        return screen;
    }

    /** The text of that view in the newest shown dialog that has it (null: none). */
    private static String dialogText(int id) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).findViewById(id);
            if (view != null) {
                return String.valueOf(view.getText());
            }
        }
        return null;
    }

    /** The message that the app showed last (AlertUtil.showMessage: a toast). */
    private static String shownMessage() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Logs in as sara99 of bank-data.json through the login screen (LoginJourneyTest's way). */
    private static void logIn() throws Exception {
        AppStartRun.logIn();
        assertNotNull(GeneralActivity.currentActivity);
    }
}
