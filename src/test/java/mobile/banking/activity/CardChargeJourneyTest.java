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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import common.DatabaseManager;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.OperatorConfig;
import o.TextFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.PodTokenRefresher;

/**
 * A charge PIN bought with a card, from the card menu: the charge sheet's first row opens the charge form
 * (ChargeCardActivity2, given the card as ChargeSheetListener gives it); the PIN kind, an operator (Irancell, the first
 * of the post-login config's) and an amount of its list are picked, and the form's OK opens the confirmation
 * (ChargeCardConfirmActivity), whose OK with the card's second PIN and CVV2 sends the purchase on the transaction
 * channel. The stand-in bank takes the amount from the card's deposit and answers with the PIN; the app's answer
 * handler o.ChargePinRequest keeps the PIN, serial and tracking code on the purchase's record and shows the PIN dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CardChargeJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPinBoughtFromTheCardMenuIsPaidFromTheCardsDepositKeptAndShown() throws Exception {
        logIn();
        // the post-login config (the charge amounts of each operator), fetched by the app's own refresher, which
        // ServicesActivity's chat runnable starts after the login (as DepositDetailJourneyTest starts it)
        PodTokenRefresher.start();
        long configWait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < configWait && OperatorConfig.getIrancellPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the post-login config's charge amounts (calls: " + journey.server.calls() + ")", !OperatorConfig.getIrancellPinCharges().isEmpty());
        long before = journey.server.balanceOf(CARD_DEPOSIT);

        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeCardActivity2.class);
        open.putExtra("card", card);
        ChargeCardActivity2 form = Robolectric.buildActivity(ChargeCardActivity2.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((RadioButton) form.findViewById(R.id.indirectRadioButton)).setChecked(true);
        form.operatorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> operators = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operators", operators);
        operators.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Irancell is picked", "2", String.valueOf(form.operatorButton.getTag()));
        form.amountButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> amounts = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operator's amounts", amounts);
        amounts.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        long amount = Long.parseLong(String.valueOf(form.amountButton.getTag()));

        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(form, ChargeCardConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + newestDialogMessage() + ")", confirmIntent);

        ChargeCardConfirmActivity confirm = Robolectric.buildActivity(ChargeCardConfirmActivity.class, confirmIntent).setup().get();
        // the card's one-time PIN, as the bank's answer (o.SecondPasswordRequest) announces it, counts down on the dynamic
        // password button for the post-login config's otpLockSeconds (bank-data.json: 180)
        common.CardOtpTimer.sendOtpTimerBroadcast(CARD);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("03:00", ((android.widget.TextView) confirm.findViewById(R.id.cardTransactionRequestPassword)).getText().toString());
        common.CardOtpTimer.cancelAndReset(confirm.findViewById(R.id.cardTransactionRequestPassword));
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirm.transaction == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase sent (shown: " + newestDialogMessage() + ")", confirm.transaction);
        ChargeCardTransaction record = (ChargeCardTransaction) confirm.transaction;
        while (System.currentTimeMillis() < end && (record.pin == null || record.pin.isEmpty() || newestDialogMessage() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the PIN on the record (status: " + record.status + ", " + record.getErrorMessage() + ")", record.pin.matches("\\d+"));
        assertTrue("the serial", record.serial.matches("\\d+"));
        assertTrue("the tracking code", record.referenceNumber > 0);
        assertEquals("S", record.status);
        assertEquals(before - amount, journey.server.balanceOf(CARD_DEPOSIT));
        assertTrue("the PIN dialog: " + newestDialogMessage(), newestDialogMessage().contains(TextFormatter.groupWithDashes(record.pin)));
        assertEquals(record, service.ServiceLocator.getInstance().irancellChargeStore.findById(record.getRecId(), ChargeCardTransaction.class));
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
}
