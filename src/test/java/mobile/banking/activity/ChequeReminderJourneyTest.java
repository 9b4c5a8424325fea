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
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import common.DatabaseManager;

/**
 * A cheque reminder added: after the login, the cheque reminder list opens the reminder form from its add button;
 * the amount, the payee, the cheque's date and the reminder's time (as the pickers return them) typed there and the form's save (OK)
 * button keep the reminder and set its alarm at the reminder's time, and the list shows it when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aReminderAddedFromTheListIsKeptAndListed() throws Exception {
        logIn();
        ActivityController<ChequeReminderListActivity> listController = Robolectric.buildActivity(ChequeReminderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChequeReminderListActivity.class)).setup();
        ChequeReminderListActivity list = listController.get();
        int before = list.adapter.getCount();
        list.findViewById(R.id.rightImageView).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the add button opens the reminder form", next);
        assertEquals(ChequeReminderActivity.class.getName(), next.getComponent().getClassName());

        ChequeReminderActivity form = Robolectric.buildActivity(ChequeReminderActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("2500000");
        ((EditText) form.findViewById(R.id.chequeNameEditText)).setText("Reza Karimi");
        // the cheque's date, as the date picker that the date button opens returns it (result 303, "date")
        form.findViewById(R.id.chequeIssueDateButton).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, 303, new Intent().putExtra("date", "1410/01/15"));
        // and the reminder's time, as TimePickerActivity returns it (result 306, "time", hh:mm:ss)
        form.findViewById(R.id.chequeReminderValueTextView).performClick();
        Intent timePicker = shadowOf(form).getNextStartedActivity();
        assertEquals(TimePickerActivity.class.getName(), timePicker.getComponent().getClassName());
        shadowOf(form).receiveResult(timePicker, 306, new Intent().putExtra("time", "10:30:00"));
        form.findViewById(R.id.chequeSaveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the form closes after the save", form.isFinishing());
        ChequeReminder saved = null;
        for (Entity e : DatabaseManager.instance.entityManager.query(ChequeReminder.class, null)) {
            if (e != null && "Reza Karimi".equals(((ChequeReminder) e).title)) {
                saved = (ChequeReminder) e;
            }
        }
        assertNotNull("the reminder is kept", saved);
        assertEquals(2500000L, saved.timestamp);
        assertEquals("1410/01/15", saved.dueDate);
        assertEquals("10:30:00", saved.dueTime);
        // the save sets the reminder's alarm at its due time (ChequeReminderScheduler; AlarmReceiver posts it)
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("the save sets the reminder's alarm", alarm);
        assertEquals(saved.getDueMillis(), alarm.getTriggerAtMs());
        assertTrue(saved.isReminderEnabled);

        list.refreshList();
        assertEquals("the list shows the new reminder", before + 1, list.adapter.getCount());
    }
}
