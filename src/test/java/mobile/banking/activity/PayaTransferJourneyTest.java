package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import entity.AccountType;
import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A Paya transfer from the deposit transfer form to its confirmation: after the login and the deposit list (which
 * the form reads its source from), the form is opened for one of sara99's deposits (as the deposit's transfer
 * button opens it), the bank tab with Paya is chosen, a saved Sheba is the destination (as the Sheba picker hands
 * it back), with the amount, the reason and the description. OK sends the transfer out; the bank checks it and
 * answers the Sheba owner's name, which opens the Paya confirmation (PayaTransferConfirmActivity); its OK confirms
 * and the bank moves the money to the Sheba's deposit; the confirmation ends.
 */
@RunWith(RobolectricTestRunner.class)
public class PayaTransferJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String TARGET = "101-810-1001-1";
    private static final String SHEBA = "IR230570000000101810100101";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPayaTransferGoesFromTheFormThroughItsConfirmationToTheSheba() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        long source = journey.server.balanceOf(SOURCE);
        long target = journey.server.balanceOf(TARGET);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        form.radioButtonPaya.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.name = "Ali";
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText("2000000");
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, PayaTransferConfirmActivity.class);
        assertNotNull("the Paya confirmation was opened (shown: " + shownMessage() + ", type: " + form.type + ")", confirmIntent);
        assertEquals("the bank kept the transfer, nothing moved yet", source, journey.server.balanceOf(SOURCE));
        assertEquals("Ali Rezaei", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);

        PayaTransferConfirmActivity confirm = Robolectric.buildActivity(PayaTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rows = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(rows.getWindow().getDecorView(), shown);
        assertTrue("the Sheba's owner is shown: " + shown, shown.contains("Ali Rezaei"));
        rows.findViewById(R.id.okButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ")", confirm.isFinishing());
        assertEquals(source - 2_000_000L, journey.server.balanceOf(SOURCE));
        assertEquals(target + 2_000_000L, journey.server.balanceOf(TARGET));
        // the bank's answer goes to o.InterbankTransferMessage: its tracking number is shown
        String told = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u0648\u0627\u0644\u0647 \u0628\u06cc\u0646 \u0628\u0627\u0646\u06a9\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc : \\d+";
        end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && !String.valueOf(mobile.banking.util.AlertUtil.lastMessage).matches(told)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("shown: " + mobile.banking.util.AlertUtil.lastMessage, String.valueOf(mobile.banking.util.AlertUtil.lastMessage).matches(told));
    }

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

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? String.valueOf(dialog) : String.valueOf(message.getText());
    }
}
