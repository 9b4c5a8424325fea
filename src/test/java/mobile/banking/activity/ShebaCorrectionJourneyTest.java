package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
 * A Paya transfer to a Sheba whose owner the bank does not name (the stand-in's other-bank account without a name):
 * the deposit transfer form's OK sets the transfer out, the bank's answer names no owner, so the Sheba correction
 * (ShebaCorrectionActivity) asks for the owner's first and last name; its OK opens the Paya confirmation with that
 * name, whose OK moves the money.
 */
@RunWith(RobolectricTestRunner.class)
public class ShebaCorrectionJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String SHEBA = "IR740170000000555666777888";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theOwnersNameIsAskedAndTheTransferGoesOnToItsConfirmation() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        long source = journey.server.balanceOf(SOURCE);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        form.radioButtonPaya.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText("2000000");
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent correctionIntent = awaitStarted(form, ShebaCorrectionActivity.class);
        assertNotNull("the Sheba correction was opened (calls: " + journey.server.calls() + ")", correctionIntent);
        ShebaCorrectionActivity correction = Robolectric.buildActivity(ShebaCorrectionActivity.class, correctionIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) correction.findViewById(R.id.shebaFirstName)).setText("Maryam");
        ((EditText) correction.findViewById(R.id.shebaLastName)).setText("Ahmadi");
        correction.findViewById(R.id.buttonOK).performClick();

        Intent confirmIntent = awaitStarted(correction, PayaTransferConfirmActivity.class);
        assertNotNull("the Paya confirmation was opened", confirmIntent);
        assertEquals("Maryam Ahmadi", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);
        PayaTransferConfirmActivity confirm = Robolectric.buildActivity(PayaTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rows = ShadowDialog.getLatestDialog();
        rows.findViewById(R.id.okButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(SOURCE) == source) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), source - 2_000_000L, journey.server.balanceOf(SOURCE));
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
}
