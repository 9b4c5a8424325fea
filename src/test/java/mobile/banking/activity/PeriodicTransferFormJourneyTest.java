package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.data.transfer.deposit.enums.PeriodType;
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
 * The periodic settings form (PeriodicTransferActivityGen2) as the deposit transfer form opens it: after the login
 * and the deposit list, the transfer form of one of sara99's deposits shows its periodic row, whose tap
 * (o.PeriodicTransferClickListener) opens the form, daily and starting tomorrow. Its period dialog
 * (o.PeriodicTransferSelectListener) sets the period chosen (weekly) on the day button, and its date button opens the
 * date picker with the start date, whose answer (303 under request 701) becomes the start date; OK refuses a start
 * date before today and hands back the settings of a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTransferFormJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        DepositTransferActivity.resetPeriodicFields();
    }

    @Test
    public void theTransferFormsPeriodicRowOpensTheFormWhichHandsBackItsSettings() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity transfer = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the periodic row is offered", View.VISIBLE, transfer.periodicLayout.getVisibility());

        transfer.periodicLayout.performClick();
        Intent formIntent = shadowOf(transfer).getNextStartedActivity();
        assertNotNull(formIntent);
        assertEquals(PeriodicTransferActivityGen2.class.getName(), formIntent.getComponent().getClassName());

        PeriodicTransferActivityGen2 form = Robolectric.buildActivity(PeriodicTransferActivityGen2.class, formIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PeriodType.DAILY.getPersianName(form), form.getDayButton().getText().toString());
        assertEquals(m5.DateUtil.getRelativeDate(1), form.getDateButton().getText().toString());

        form.getDayButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView periods = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertNotNull("the period dialog lists the periods", periods);
        assertEquals(3, periods.getAdapter().getCount());
        periods.performItemClick(periods.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PeriodType.WEEKLY.getPersianName(form), form.getDayButton().getText().toString());
        assertEquals(PeriodType.WEEKLY, PeriodType.Companion.fromCode(form.getDayButton().getTag().toString()));

        form.getDateButton().performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(m5.DateUtil.getRelativeDate(1), picker.getStringExtra("date"));
        form.onActivityResult(701, 303, new Intent().putExtra("date", "1405/10/20"));
        assertEquals("the picked start date is shown", "1405/10/20", form.getDateButton().getText().toString());

        // OK checks the start date against today's Persian date (common.DateUtil): yesterday is refused, a later day
        // hands the settings back
        ((android.widget.EditText) form.findViewById(R.id.periodicDayEditText)).setText("1");
        ((android.widget.EditText) form.findViewById(R.id.periodicTransferCountEditText)).setText("3");
        ((android.widget.EditText) form.findViewById(R.id.periodicTransferTimeEditText)).setText("10");
        form.onActivityResult(701, 303, new Intent().putExtra("date", m5.DateUtil.getRelativeDate(-1)));
        assertEquals(form.getString(R.string.deposit_Alert1), form.getValidationError());
        form.onActivityResult(701, 303, new Intent().putExtra("date", m5.DateUtil.getRelativeDate(3)));
        form.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertNotNull(shadowOf(form).getResultIntent().getParcelableExtra("keyPeriodic"));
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
