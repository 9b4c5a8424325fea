package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import entity.AccountType;
import entity.Deposit2;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The periodic settings go from the periodic form back to the deposit transfer form: after the login and the deposit
 * list, the transfer form of one of sara99's deposits opens the periodic form from its periodic row; there every
 * second month, three times, starting tomorrow is set and OK pressed. Back on the transfer form (its resume) the
 * periodic summary shows those settings and the periodic box is ticked; OK then sends the periodic order with them,
 * which the bank checks and answers with the destination's owner (the periodic confirmation opens).
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTransferSettingsJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String TARGET = "101-810-1001-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        DepositTransferActivity.resetPeriodicFields();
    }

    @Test
    public void theSettingsChosenInThePeriodicFormReachTheTransferFormAndItsRequest() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        ActivityController<DepositTransferActivity> controller = Robolectric.buildActivity(DepositTransferActivity.class, open).setup();
        DepositTransferActivity transfer = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 destination = new Deposit2();
        destination.name = "Ali";
        destination.number = TARGET;
        EntityDestinationDepositSelectActivity.selectedDestination = destination;
        transfer.onActivityResult(1021, Activity.RESULT_OK, null);

        transfer.periodicLayout.performClick();
        Intent formIntent = shadowOf(transfer).getNextStartedActivity();
        assertNotNull(formIntent);
        controller.pause();
        PeriodicTransferActivityGen2 form = Robolectric.buildActivity(PeriodicTransferActivityGen2.class, formIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.getDayButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView periods = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        periods.performItemClick(periods.getChildAt(2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        String start = form.getDateButton().getText().toString();
        ((EditText) form.findViewById(R.id.periodicDayEditText)).setText("2");
        ((EditText) form.findViewById(R.id.periodicTransferCountEditText)).setText("3");
        ((EditText) form.findViewById(R.id.periodicTransferTimeEditText)).setText("10");
        form.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form took the settings", form.isFinishing());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the periodic box is ticked", transfer.periodicCheckBox.isChecked());
        assertEquals(View.VISIBLE, transfer.periodicValue.getVisibility());
        String summary = transfer.getString(R.string.periodic_type_text_part1) + " 2 " + transfer.getString(R.string.periodic_type_month)
                + " " + transfer.getString(R.string.periodic_type_text_part2) + " 3 " + transfer.getString(R.string.periodic_type_text_part3);
        assertEquals(summary, transfer.periodicValue.getText().toString());

        transfer.amountEdit.setText("1500000");
        transfer.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(transfer, PeriodicTransferConfirmActivity.class);
        assertNotNull("the bank answered the periodic order (calls: " + journey.server.calls() + ")", confirmIntent);
        AccountType order = (AccountType) confirmIntent.getSerializableExtra("transferReport");
        assertEquals("Ali Rezaei", order.destinationName);
        assertEquals("2", order.periodicStart);
        assertEquals("2", order.periodType);
        assertEquals("3", order.transferCount);
        assertEquals(text.TextUtil.clean(start.substring(2)), order.transferCode);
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

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
