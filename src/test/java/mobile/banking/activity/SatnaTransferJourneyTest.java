package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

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
 * A Satna transfer from the deposit transfer form to its confirmation: after the login and the deposit list, the
 * form is opened for sara99's deposit (seeded above the bank's Satna minimum), the bank
 * tab with Satna is chosen, a saved Sheba is the destination, with the amount (above the minimum), the reason and
 * the description. OK sends the transfer out; the bank checks it and answers the Sheba owner's name, which opens
 * the Satna confirmation (SatnaTransferConfirmActivity); its OK asks for the transfer OTP (the amount is above the
 * second factor's threshold), the OTP dialog has the code sent by SMS (otp/send-otp-for-transfer), it is entered, and the bank moves the money.
 */
@RunWith(RobolectricTestRunner.class)
public class SatnaTransferJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String TARGET = "101-810-1001-1";
    private static final String SHEBA = "IR230570000000101810100101";
    private static final long AMOUNT = 1_600_000_000L;
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aSatnaTransferGoesFromTheFormThroughItsConfirmationAndOtpToTheSheba() throws Exception {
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
        form.radioButtonSatna.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.name = "Ali";
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText(String.valueOf(AMOUNT));
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, SatnaTransferConfirmActivity.class);
        assertNotNull("the Satna confirmation was opened (shown: " + shownMessage() + ", type: " + form.type + ", paya: " + form.radioButtonPaya.isChecked() + ", satna: " + form.radioButtonSatna.isChecked() + ")", confirmIntent);
        assertEquals("the bank kept the transfer, nothing moved yet", source, journey.server.balanceOf(SOURCE));
        assertEquals("Ali Rezaei", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);

        SatnaTransferConfirmActivity confirm = Robolectric.buildActivity(SatnaTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rows = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(rows.getWindow().getDecorView(), shown);
        assertTrue("the Sheba's owner is shown: " + shown, shown.contains("Ali Rezaei"));
        rows.findViewById(R.id.okButton).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog otpDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String otp = null;
        long wait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < wait && (otp = journey.server.otpSentTo("09120000002")) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the OTP dialog had the transfer OTP sent by SMS (calls: " + journey.server.calls() + ")", otp);
        List<EditText> fields = new ArrayList<>();
        edits(otpDialog.getWindow().getDecorView(), fields);
        List<String> status = new ArrayList<>();
        wait = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < wait && !status.contains("0912*****02")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            status.clear();
            texts(otpDialog.getWindow().getDecorView(), status);
        }
        assertTrue("the dialog tells where the code went: " + status, status.contains("0912*****02"));
        fields.get(0).setText(otp);
        otpDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ")", confirm.isFinishing());
        assertEquals(source - AMOUNT, journey.server.balanceOf(SOURCE));
        assertEquals(target + AMOUNT, journey.server.balanceOf(TARGET));
        // the bank's answer goes to o.SatnaTransferHandler: its tracking number is shown
        String told = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc : \\d+";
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

    private static void edits(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), out);
            }
        }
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
