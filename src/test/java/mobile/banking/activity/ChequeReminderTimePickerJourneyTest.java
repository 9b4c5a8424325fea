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
 * The reminder's time picked: after the login, the reminder form (opened from the cheque reminder list's add button) opens TimePickerActivity; its select
 * button hands the wheels' time (9, 5, 0) to the picker's listener (o.TimeResultListener), which returns it zero-padded as
 * result 306 "time" and closes the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderTimePickerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePickedTimeIsReturnedZeroPadded() throws Exception {
        logIn();
        ChequeReminderListActivity list = Robolectric.buildActivity(ChequeReminderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChequeReminderListActivity.class)).setup().get();
        list.findViewById(R.id.rightImageView).performClick();
        ChequeReminderActivity form = Robolectric.buildActivity(ChequeReminderActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // the reminder's time as an earlier pick left it (the picker parses it to seed its wheels)
        ((TextView) form.findViewById(R.id.chequeReminderValueTextView)).setText("09:05:00");
        form.findViewById(R.id.chequeReminderValueTextView).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(TimePickerActivity.class.getName(), next.getComponent().getClassName());

        TimePickerActivity picker = Robolectric.buildActivity(TimePickerActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.picker_select).performClick();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(306, shadow.getResultCode());
        assertEquals("09:05:00", shadow.getResultIntent().getStringExtra("time"));
        assertTrue("the picker closes", picker.isFinishing());
    }
}
