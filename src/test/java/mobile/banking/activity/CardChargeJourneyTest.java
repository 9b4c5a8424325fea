package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import bank.BankServer;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import model.CardInfo;
import o.TextFormatter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * A charge PIN bought with a card: after the login, the charge form opens its confirmation with one of sara99's cards,
 * the operator (Irancell), the amount and no mobile number (as ChargeCardActivity2 does); the second PIN and CVV2 are
 * given and OK sends the purchase on the transaction channel. The stand-in bank takes the amount from the card's deposit
 * and answers with the PIN; the app's answer handler o.ChargePinRequest keeps the PIN, serial and tracking code on the
 * purchase's record and shows the PIN dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CardChargeJourneyTest {
    private static final String CARD = "5022291000000029";
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
    }

    @After
    public void tearDown() {
        AppState.clearSession();
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void theBoughtPinIsKeptOnTheRecordAndShown() throws Exception {
        logIn();
        long before = server.balanceOf(CARD_DEPOSIT);
        ChargeCardConfirmActivity screen = buyCharge("90871", 2);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.transaction == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase sent (shown: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " / " + newestDialogMessage() + ")", screen.transaction);
        ChargeCardTransaction record = (ChargeCardTransaction) screen.transaction;
        while (System.currentTimeMillis() < end && (record.pin == null || record.pin.isEmpty() || newestDialogMessage() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the PIN on the record (status: " + record.status + ", " + record.getErrorMessage() + ")", record.pin.matches("\\d+"));
        assertTrue("the serial", record.serial.matches("\\d+"));
        assertTrue("the tracking code", record.referenceNumber > 0);
        assertEquals("S", record.status);
        assertEquals(before - 50000, server.balanceOf(CARD_DEPOSIT));
        assertTrue("the PIN dialog: " + newestDialogMessage(), newestDialogMessage().contains(TextFormatter.groupWithDashes(record.pin)));
        assertEquals(record, service.ServiceLocator.getInstance().irancellChargeStore.findById(record.getRecId(), ChargeCardTransaction.class));
    }

    /**
     * HANDLERS3: an MCI charge PIN: its record (entity.MciChargeTransaction) lies in MCI's store, where the same answer
     * handler finds it, keeps the PIN on it and shows the PIN dialog; the report list of MCI reads it there.
     */
    @Test
    public void anMciPinIsKeptInMcisStore() throws Exception {
        logIn();
        long before = server.balanceOf(CARD_DEPOSIT);
        ChargeCardConfirmActivity screen = buyCharge("90871", 1);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.transaction == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase sent", screen.transaction);
        ChargeCardTransaction record = (ChargeCardTransaction) screen.transaction;
        while (System.currentTimeMillis() < end && (record.pin == null || record.pin.isEmpty() || newestDialogMessage() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(record instanceof entity.MciChargeTransaction);
        assertEquals("S", record.status);
        assertTrue("the PIN on the record", record.pin.matches("\\d+"));
        assertEquals(before - 50000, server.balanceOf(CARD_DEPOSIT));
        assertTrue("the PIN dialog: " + newestDialogMessage(), newestDialogMessage().contains(TextFormatter.groupWithDashes(record.pin)));
        assertEquals(record, service.ServiceLocator.getInstance().mciChargeStore.findById(record.getRecId(), entity.MciChargeTransaction.class));
    }

    /** The charge confirmation opened as ChargeCardActivity2 opens it (a PIN of the given operator: 1 MCI, 2 Irancell); the PIN and CVV2 typed, OK tapped. */
    private static ChargeCardConfirmActivity buyCharge(String pin, int operator) {
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (common.DatabaseManager.instance == null) {
            common.DatabaseManager.instance = new common.DatabaseManager();
        }
        common.DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeCardConfirmActivity.class);
        open.putExtra("card", card);
        open.putExtra("keyOperatorType", operator);
        open.putExtra("mobileNumber", "");
        open.putExtra("amount", "50000");
        open.putExtra("isDirectCharge", false);
        ChargeCardConfirmActivity screen = Robolectric.buildActivity(ChargeCardConfirmActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.vPasswordEditText)).setText(pin);
        ((EditText) screen.findViewById(R.id.cvv2EditText)).setText("456");
        screen.findViewById(R.id.transactionOkButton).performClick();
        return screen;
    }

    /** The message of the newest shown dialog that has a message view (null: none). */
    private static String newestDialogMessage() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).findViewById(R.id.messageTextBlock);
            if (view != null && view.getText().length() > 0) {
                return String.valueOf(view.getText());
            }
        }
        return null;
    }

    /** Logs in as sara99 of bank-data.json through the login screen (LoginJourneyTest's way). */
    private static void logIn() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.customerId)).setText("sara99");
        ((EditText) login.findViewById(R.id.password)).setText("Passw0rd!");
        login.findViewById(R.id.passwordFormOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("logged in", AppState.sessionKey != null);
        assertNotNull(GeneralActivity.currentActivity);
    }
}
