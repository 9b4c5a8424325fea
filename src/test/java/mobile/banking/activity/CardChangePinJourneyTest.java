package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mobile.banking.AppStartRun;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.CardTransactionReport;

/**
 * A card's second PIN changed: after the login, the settings list opens the PIN change screen with one of sara99's
 * cards (the card kept in the card table); the current second PIN, CVV2 and the new PIN twice are given and OK sends the
 * change on the transaction channel. The stand-in bank's answer reaches the app's answer handler o.CaptureRequest: the
 * record is marked done and its message is shown; the bank then takes the new PIN (a second change with the old one is
 * refused, one with the new one done).
 */
@RunWith(RobolectricTestRunner.class)
public class CardChangePinJourneyTest {
    private static final String CARD = "5022291000000024";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChangedPinIsReportedAndTakesEffect() throws Exception {
        logIn();
        String done = "\u0631\u0645\u0632 \u062f\u0648\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u063a\u06cc\u06cc\u0631 \u067e\u06cc\u062f\u0627 \u06a9\u0631\u062f";
        CardTransactionReport record = changePin("90871", "24680");
        assertEquals("S", record.status);
        assertEquals(done, shownMessage());

        CardTransactionReport refused = changePin("90871", "13579");
        assertEquals("F", refused.status);
        assertEquals("3002", refused.statusCode);
        assertEquals("The card's second PIN, CVV2 or expiry date is wrong.", shownMessage());

        assertEquals("S", changePin("24680", "13579").status);
    }

    /** The PIN change screen opened with sara99's card as the settings list opens it; the PINs and CVV2 typed, OK tapped; its record once answered. */
    private static CardTransactionReport changePin(String pin, String newPin) throws Exception {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CardChangePinActivity.class);
        open.putExtra("card", card);
        CardChangePinActivity screen = Robolectric.buildActivity(CardChangePinActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText(pin);
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.newPinField.setText(newPin);
        screen.confirmPinField.setText(newPin);
        screen.findViewById(R.id.transactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (screen.transaction == null || !"S".equals(screen.transaction.status) && !"F".equals(screen.transaction.status))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the change sent (shown: " + shownMessage() + ")", screen.transaction);
        return (CardTransactionReport) screen.transaction;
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
