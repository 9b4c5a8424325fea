package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The destination of a transfer inside the bank: on the transfer form of one of sara99's deposits (as the deposit tab's
 * transfer cell opens it) with the this-bank tab on, the destination button asks o.DepositSourceNavigator for the
 * deposit picker (EntityDestinationDepositSelectActivity, for result 1021, the source deposits shown); the deposit
 * picked there comes back as the form's destination.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTransferDestinationPickJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDepositPickedInThePickerIsTheDestination() throws Exception {
        DepositTransferActivity form = PeriodicTransferTypeJourneyTest.openForm(journey);
        assertEquals("the form opens on the this-bank tab", R.id.deposit_transfer_to_this_bank_radio, form.radioGroupSelector.getCheckedRadioButtonId());
        form.destinationLayoutButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the destination button opens the picker", picker);
        assertEquals(EntityDestinationDepositSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1021, picker.requestCode);
        assertTrue(picker.intent.getBooleanExtra("show_source_deposit", false));

        Deposit2 destination = new Deposit2();
        destination.name = "Ali";
        destination.number = "101-810-1001-1";
        EntityDestinationDepositSelectActivity.selectedDestination = destination;
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("101-810-1001-1", ((Deposit2) form.destinationLayoutButton.getTag()).number);
    }
}
