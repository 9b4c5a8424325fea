package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import common.DepositCache;
import entity.AccountType;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deposit to deposit: after the login, the deposit tab lists sara99's deposits from the bank (with the login's token),
 * the transfer form opens with one of them, the destination deposit comes back from its picker, the amount is typed
 * and OK sets the transfer out at the bank, which checks it and keeps it; its answer (the destination's owner, no
 * second factor below the bank's bound) opens the confirmation, whose OK sends the confirmation: only then does the
 * money move between both deposits. An amount above the balance is refused by the bank at the form: the form shows
 * the bank's message, no confirmation opens and nothing moves; with no amount the form asks for it. Above the bank's second-factor bound the confirmation
 * asks for the one-time code; a wrong one is refused by the bank: the confirmation shows the refusal, stays, and
 * nothing moves.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTransferJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String TARGET = "101-810-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        EntityDestinationDepositSelectActivity.selectedDeposit = null;
    }

    @Test
    public void aDepositTransferGoesThroughItsConfirmationAndMovesTheMoney() throws Exception {
        logIn();
        long source = journey.server.balanceOf(SOURCE);
        long target = journey.server.balanceOf(TARGET);

        DepositTransferActivity form = openForm("800000");
        Intent confirmIntent = awaitStarted(form, DepositTransferConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        AccountType inquired = (AccountType) confirmIntent.getSerializableExtra("transferReport");
        assertEquals("Ali Rezaei", inquired.destinationName);
        assertEquals("the form's request moves nothing", source, journey.server.balanceOf(SOURCE));

        DepositTransferConfirmActivity confirm = Robolectric.buildActivity(DepositTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation shows its box", box);
        ((o.MessageBox) box).controller.okButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(SOURCE) == source) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), source - 800_000L, journey.server.balanceOf(SOURCE));
        assertEquals(target + 800_000L, journey.server.balanceOf(TARGET));
    }

    @Test
    public void anAmountAboveTheBalanceIsRefusedAtTheForm() throws Exception {
        logIn();
        long source = journey.server.balanceOf(SOURCE);

        DepositTransferActivity form = openForm(String.valueOf(source + 1));
        String refusal = "The balance is not enough.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), refusal, shownMessage());
        assertEquals("no confirmation", null, awaitStarted(form, DepositTransferConfirmActivity.class, 500));
        assertEquals(source, journey.server.balanceOf(SOURCE));

        // with no amount the form's own check tells what to do (transfer_Alert24)
        form.amountEdit.setText("");
        form.findViewById(R.id.transactionOkButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enter the amount.", shownMessage());
    }

    @Test
    public void aWrongOneTimeCodeIsRefusedAtTheConfirmation() throws Exception {
        logIn();
        long source = journey.server.balanceOf(SOURCE);

        DepositTransferActivity form = openForm("60000000");
        Intent confirmIntent = awaitStarted(form, DepositTransferConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        assertTrue("above the bank's bound the confirmation asks for the one-time code", confirmIntent.getBooleanExtra("need_to_factor", false));
        DepositTransferConfirmActivity confirm = Robolectric.buildActivity(DepositTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog codeBox = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the one-time code is asked", codeBox);
        EditText code = firstEditText(codeBox.getWindow().getDecorView());
        code.setText("123456");
        codeBox.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        String refusal = "The one-time password is wrong.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), refusal, shownMessage());
        assertFalse("the confirmation stays for another try", confirm.isFinishing());
        assertEquals(source, journey.server.balanceOf(SOURCE));
        // the answer handler o.DepositTransferHandler puts the refusal's code message in the code box (after the line telling where the code went) and clears the code
        TextView status = (TextView) ((ViewGroup) code.getParent()).getChildAt(2);
        end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && !o.ErrorCodeMessages.messageFor("2007").equals(String.valueOf(status.getText()))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(o.ErrorCodeMessages.messageFor("2007"), String.valueOf(status.getText()));
        assertEquals("the code cleared for another try", "", code.getText().toString());
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The main menu's deposit tab lists the deposits (DepositDetailJourneyTest's way); the transfer form opens with
     * the listed source deposit, the destination comes back from its picker, the amount is typed and OK is tapped.
     */
    private static DepositTransferActivity openForm(String amount) throws Exception {
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        Deposit own = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && own == null) {
            shadowOf(Looper.getMainLooper()).idle();
            own = DepositCache.getDeposits().get(SOURCE);
            Thread.sleep(20);
        }
        assertNotNull("the deposit tab listed the source deposit", own);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", own);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        Deposit destination = new Deposit();
        destination.setNumber(TARGET);
        EntityDestinationDepositSelectActivity.selectedDeposit = destination;
        form.onActivityResult(1021, Activity.RESULT_OK, null);
        assertNotNull("the form's amount field", form.amountEdit);
        form.amountEdit.setText(amount);
        form.findViewById(R.id.transactionOkButton).performClick();
        return form;
    }

    /** The intent of the screen of that class that the activity starts within the wait (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        return awaitStarted(activity, screen, 15_000);
    }

    private static Intent awaitStarted(Activity activity, Class<?> screen, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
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
