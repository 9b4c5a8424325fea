package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.CloseDepositRequestFragment;
import o.DepositType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A deposit's closing asked for, a navigation job: the settings menu opens RequestToCloseDepositActivity, whose nav host
 * starts at the close request form (CloseDepositRequestFragment) over DepositCloseViewModel (from the Hilt graph). The
 * deposit to close and the deposit that gets its money are picked in the deposit picker (closable deposits for the first),
 * the request is registered and confirmed (deposit-offline-close/close) and the result step shows it; the bank keeps the
 * request, so asking to close the same deposit again is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestToCloseDepositJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aDepositsClosingIsRequestedOnce() throws Exception {
        logIn();
        // bank-data.json: sara99's short-term deposit 102-840-1002-2 closed into her current account
        CloseDepositRequestFragment form = requestClose("102-840-1002-2", "102-810-1002-1");
        waitFor(() -> form.binding.layoutResult.getVisibility() == View.VISIBLE);
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("deposit-offline-close/close 200"));
        assertEquals(View.GONE, form.binding.layoutDetails.getVisibility());

        CloseDepositRequestFragment again = requestClose("102-840-1002-2", "102-810-1002-1");
        waitFor(() -> again.binding.confirmButton.isEnabled());
        assertEquals(View.GONE, again.binding.layoutResult.getVisibility());
        assertEquals("The deposit has an open request to close it.", shownDialogMessage());
    }

    /** The close request form opened; the two deposits picked, the request registered and confirmed. */
    private CloseDepositRequestFragment requestClose(String closed, String paidInto) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestToCloseDepositActivity.class);
        RequestToCloseDepositActivity screen = Robolectric.buildActivity(RequestToCloseDepositActivity.class, intent).setup().get();
        Fragment step = current(screen);
        assertTrue("the close request form is the first step: " + step, step instanceof CloseDepositRequestFragment);
        CloseDepositRequestFragment form = (CloseDepositRequestFragment) step;

        form.binding.layoutSelectDefineDeposit.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(DepositType.ClosableDeposit, picker.getSerializableExtra("depositType"));
        pick(screen, picker, closed);
        form.binding.layoutSelectPaymentDeposit.performClick();
        pick(screen, shadowOf(screen).getNextStartedActivity(), paidInto);
        assertEquals(closed, form.textViewDefineDepositNumber.getText().toString());

        form.binding.registerRequestButton.performClick();
        assertEquals(View.VISIBLE, form.binding.layoutDetails.getVisibility());
        assertEquals(paidInto, form.binding.layoutPaymentDeposit.views.valueView.getText().toString());
        form.binding.confirmButton.performClick();
        return form;
    }

    /** The picker hands its choice back through its static field. */
    private static void pick(RequestToCloseDepositActivity screen, Intent picker, String number) {
        Deposit deposit = new Deposit();
        deposit.setNumber(number);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownDialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(RequestToCloseDepositActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
