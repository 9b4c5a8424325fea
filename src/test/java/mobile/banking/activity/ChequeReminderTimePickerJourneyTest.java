package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import common.DatabaseManager;

/**
 * A new reminder's time picked: after the login, the cheque reminder list's add button opens the reminder form with the
 * new reminder's time (ChequeReminderListActivity.openReminder's default, 09:00:00); its time field opens TimePickerActivity,
 * which seeds its wheels from it; the select button hands the wheels' time to o.TimeResultListener, which returns it
 * zero-padded as result 306 "time"; the form shows it and its save keeps the reminder at that time.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderTimePickerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aNewRemindersPickedTimeIsSaved() throws Exception {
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
        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("1200000");
        ((EditText) form.findViewById(R.id.chequeNameEditText)).setText("Sara Ahmadi");
        form.findViewById(R.id.chequeIssueDateButton).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 303, new Intent().putExtra("date", "1410/02/20"));
        form.findViewById(R.id.chequeSaveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the form closes after the save", form.isFinishing());
        ChequeReminder saved = null;
        for (Entity e : DatabaseManager.instance.entityManager.query(ChequeReminder.class, null)) {
            if (e != null && "Sara Ahmadi".equals(((ChequeReminder) e).title)) {
                saved = (ChequeReminder) e;
            }
        }
        assertNotNull("the reminder is kept", saved);
        assertEquals("09:00:00", saved.dueTime);
    }
}
