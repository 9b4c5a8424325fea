package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import entity.TransactionRecord;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.OperatorConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import service.ServiceLocator;
import support.PodTokenRefresher;

/**
 * The card charge of the other version (ChargeCardActivity on the built ChargeActivity's form): nothing in the app
 * opens it, so it is launched directly behind the login with the paying card. The PIN kind, an operator (Irancell) and
 * an amount of its list are picked on the base form, the card's second PIN and CVV2 typed, and OK sends the purchase
 * (BuyChargeInCardRequest) on the transaction channel: the stand-in bank takes the amount from the card's deposit and
 * answers with the PIN, which the app's answer handler keeps on the Irancell record. A second PIN shorter than four
 * characters is refused on the form and nothing is sent. The request-password button asks the bank for the card's
 * one-time second PIN (the base's onOtpActionReceived), which goes to the card owner's mobile and, in the bank's answer,
 * into the form's password box (o.SecondPasswordRequest, PutInPasswordBox).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeCardActivityJourneyTest {
    private static final String CARD_DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPinBoughtWithTheCardIsPaidAndKept() throws Exception {
        ChargeCardActivity form = openWithCard();
        long before = journey.server.balanceOf(CARD_DEPOSIT);
        long amount = pickIrancellPin(form);
        ((EditText) form.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) form.findViewById(R.id.cvv2EditText)).setText("456");
        form.findViewById(R.id.okButton).performClick();

        ChargeCardTransaction record = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (record == null || record.pin == null || record.pin.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            TransactionRecord[] kept = ServiceLocator.getInstance().irancellChargeStore.findAll(ChargeCardTransaction.class, null);
            record = kept.length == 0 ? null : (ChargeCardTransaction) kept[0];
        }
        assertNotNull("the purchase sent (shown: " + newestDialogMessage() + ", calls: " + journey.server.calls() + ")", record);
        assertTrue("the PIN on the record (status: " + record.status + ", " + record.getErrorMessage() + ")", record.pin.matches("\\d+"));
        assertEquals("S", record.status);
        assertEquals(amount, record.amount);
        assertEquals("5022291000000024", record.sourceNumber);
        assertEquals(before - amount, journey.server.balanceOf(CARD_DEPOSIT));
    }

    @Test
    public void aShortSecondPinIsRefusedOnTheForm() throws Exception {
        ChargeCardActivity form = openWithCard();
        pickIrancellPin(form);
        ((EditText) form.findViewById(R.id.vPasswordEditText)).setText("908");
        ((EditText) form.findViewById(R.id.cvv2EditText)).setText("456");
        form.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue("the error shown: " + shown, shown.contains("|طول رمز دوم حداقل چهار کاراکتر است|"));
        assertEquals(0, ServiceLocator.getInstance().irancellChargeStore.findAll(ChargeCardTransaction.class, null).length);
    }

    @Test
    public void theRequestPasswordButtonAsksTheCardsOneTimePin() throws Exception {
        ChargeCardActivity form = openWithCard();
        form.findViewById(R.id.cardTransactionRequestPassword).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.otpSentTo("09120000002") == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the card's one-time second PIN went to its owner's mobile (calls: " + journey.server.calls() + ")",
                journey.server.otpSentTo("09120000002"));
        assertEquals(journey.server.dynamicPin2Of("5022291000000024"), journey.server.otpSentTo("09120000002"));
        // the bank's answer goes to the request's answer handler (o.SecondPasswordRequest), which puts the PIN in the box
        EditText box = form.findViewById(R.id.vPasswordEditText);
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && box.getText().length() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the one-time second PIN in the password box", journey.server.dynamicPin2Of("5022291000000024"), box.getText().toString());
    }

    private ChargeCardActivity openWithCard() throws Exception {
        logIn();
        // the charge stores live as long as the process: empty, as a new login starts them (ServiceLocator.reset)
        service.ServiceLocator.getInstance().reset();
        // the post-login config (the charge amounts of each operator), fetched by the app's own refresher, as
        // CardChargeJourneyTest fetches it
        PodTokenRefresher.start();
        long configWait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < configWait && OperatorConfig.getIrancellPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.title = "Sara's card";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeCardActivity.class);
        open.putExtra("card", card);
        ChargeCardActivity form = Robolectric.buildActivity(ChargeCardActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the card's name", "Sara's card", ((TextView) form.findViewById(R.id.accountIdTextView)).getText().toString());
        assertEquals("a card without a kept CVV2 asks for it", View.VISIBLE, form.findViewById(R.id.cvv2Layout).getVisibility());
        return form;
    }

    /** Picks the PIN kind, Irancell and the first amount of its list on the form; the amount picked. */
    private static long pickIrancellPin(ChargeCardActivity form) {
        ((RadioButton) form.chargeMethodView.findViewById(R.id.indirectRadioButton)).setChecked(true);
        form.operatorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> operators = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operators", operators);
        operators.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Irancell is picked", "2", String.valueOf(form.operatorButton.getTag()));
        form.chargeTypeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> amounts = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operator's amounts", amounts);
        amounts.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return Long.parseLong(String.valueOf(form.chargeTypeButton.getTag()));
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

    /** The texts of the view's text views, each followed by '|'. */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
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
