package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.ChequeReminder;
import mobile.banking.entity.Entity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import common.DatabaseManager;
import common.NumberPickerActivity;

/**
 * A cheque reminder with a reminder days before: on the reminder form that the list's add button opens, the
 * pre-reminder row turned on and its value opens the number picker (common.NumberPickerActivity); the number tapped
 * there comes back (result 308) as the days before, and the save keeps it and sets a second alarm at 09:00 that many
 * days before the cheque's due time.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequePreReminderJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDaysPickedOnTheNumberPickerSetThePreReminder() throws Exception {
        logIn();
        ChequeReminderListActivity list = Robolectric.buildActivity(ChequeReminderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChequeReminderListActivity.class)).setup().get();
        list.findViewById(R.id.rightImageView).performClick();
        ChequeReminderActivity form = Robolectric.buildActivity(ChequeReminderActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("1800000");
        ((EditText) form.findViewById(R.id.chequeNameEditText)).setText("Mina Rahimi");
        form.findViewById(R.id.chequeIssueDateButton).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 303, new Intent().putExtra("date", "1410/02/20"));
        form.findViewById(R.id.chequeReminderValueTextView).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 306, new Intent().putExtra("time", "11:00:00"));

        form.findViewById(R.id.chequePreReminderLayout).performClick();
        TextView days = form.findViewById(R.id.chequePreReminderValueTextView);
        days.performClick();
        Intent pickerIntent = shadowOf(form).getNextStartedActivity();
        assertNotNull("the pre-reminder's value opens the number picker", pickerIntent);
        assertEquals(NumberPickerActivity.class.getName(), pickerIntent.getComponent().getClassName());

        NumberPickerActivity picker = Robolectric.buildActivity(NumberPickerActivity.class, pickerIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View root = picker.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ListView numbers = root.findViewById(R.id.number_listview);
        // a new reminder's 0 days opens the endless list on the row showing 30; the user taps the row showing 2, two rows below it
        android.view.View row = null;
        for (int i = 0; i < numbers.getChildCount() && row == null; i++) {
            TextView label = numbers.getChildAt(i).findViewById(R.id.row_number);
            if ("2".equals(label.getText().toString())) row = numbers.getChildAt(i);
        }
        assertNotNull("the row showing 2 is on screen", row);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        numbers.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        numbers.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        root.findViewById(R.id.picker_select).performClick();
        assertTrue("the picker closes on its confirm", picker.isFinishing());
        assertEquals(308, shadowOf(picker).getResultCode());
        shadowOf(form).receiveResult(pickerIntent, 308, shadowOf(picker).getResultIntent());
        assertEquals(2, days.getTag());

        form.findViewById(R.id.chequeSaveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChequeReminder saved = null;
        for (Entity e : DatabaseManager.instance.entityManager.query(ChequeReminder.class, null)) {
            if (e != null && "Mina Rahimi".equals(((ChequeReminder) e).title)) {
                saved = (ChequeReminder) e;
            }
        }
        assertNotNull("the reminder is kept", saved);
        assertTrue(saved.notifyDayBefore);
        assertEquals(2, saved.daysBefore);
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        assertTrue("the due alarm: " + times, times.contains(saved.getDueMillis()));
        assertTrue("the alarm 2 days before at 09:00: " + times, times.contains(saved.getNotifyMillis()));
    }
}
