package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import common.DepositCache;
import entity.AccountType;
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
 * A transfer to a digital account, from the deposit transfer form's digital tab: after the login and the deposit list,
 * the form is opened for sara99's deposit, its digital tab chosen, the mobile number of Ali's digital account and an
 * amount typed; OK sets the transfer out at the bank, which checks and keeps it: its answer (the account owner) opens
 * the digital transfer's confirmation (DigitalTransferConfirmActivity), and nothing moves yet. The confirmation's OK
 * confirms it: the money goes from the deposit to the digital account.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalTransferJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String DIGITAL = "9001-1001-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aDigitalTransferGoesThroughItsConfirmationToTheDigitalAccount() throws Exception {
        logIn();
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
        long source = journey.server.balanceOf(SOURCE);
        long digital = journey.server.balanceOf(DIGITAL);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", own);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_digital_radio);
        shadowOf(Looper.getMainLooper()).idle();
        form.mobileInputView.setMobile("09120000001");
        form.amountEdit.setText("300000");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, DigitalTransferConfirmActivity.class);
        assertNotNull("the digital transfer's confirmation was opened (calls: " + journey.server.calls() + ")", confirmIntent);
        assertEquals("Ali Rezaei", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);
        assertEquals("the form's request moves nothing", source, journey.server.balanceOf(SOURCE));

        Robolectric.buildActivity(DigitalTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(SOURCE) == source) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), source - 300_000L, journey.server.balanceOf(SOURCE));
        assertEquals(digital + 300_000L, journey.server.balanceOf(DIGITAL));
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
