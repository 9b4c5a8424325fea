package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new reminder's time picked: after the login, the cheque reminder list's add button opens the reminder form with the
 * new reminder's time (ChequeReminderListActivity.openReminder's default, 09:00:00); its time field opens TimePickerActivity,
 * which seeds its wheels from it; the select button hands the wheels' time to o.TimeResultListener, which returns it
 * zero-padded as result 306 "time"; the form shows it (the save of a picked time: ChequeReminderJourneyTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderTimePickerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aNewRemindersTimeGoesThroughThePicker() throws Exception {
        logIn();
        ChequeReminderListActivity list = Robolectric.buildActivity(ChequeReminderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChequeReminderListActivity.class)).setup().get();
        list.findViewById(R.id.rightImageView).performClick();
        ChequeReminderActivity form = Robolectric.buildActivity(ChequeReminderActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView time = form.findViewById(R.id.chequeReminderValueTextView);
        assertEquals("a new reminder's time", "09:00:00", time.getText().toString());
        time.performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(TimePickerActivity.class.getName(), next.getComponent().getClassName());

        TimePickerActivity picker = Robolectric.buildActivity(TimePickerActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.picker_select).performClick();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(306, shadow.getResultCode());
        assertEquals("09:00:00", shadow.getResultIntent().getStringExtra("time"));
        assertTrue("the picker closes", picker.isFinishing());

        shadowOf(form).receiveResult(next, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("09:00:00", time.getText().toString());
    }
}
