package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import common.DatabaseManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.ChequeReminder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cheque reminders kept on the phone: ChequeReminderListActivity lists the stored reminders, and a row opens
 * ChequeReminderActivity, whose save button stores the reminder as the form shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReminderJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aReminderSwitchedOffStaysOffWhenItIsOpenedAndSaved() throws Exception {
        logIn();
        ChequeReminder kept = new ChequeReminder();
        kept.timestamp = 2_500_000;
        kept.title = "Navid Rahimi";
        kept.dueDate = "1406/06/15";
        kept.registerDate = "1405/09/01";
        kept.dueTime = "09:00:00";
        kept.note = "";
        kept.code = "882211";
        kept.contact = "";
        kept.isReminderEnabled = false;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        int id = DatabaseManager.instance.entityManager.save(kept);

        ChequeReminderListActivity list = Robolectric.buildActivity(ChequeReminderListActivity.class, new Intent()).setup().get();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.performItemClick(null, 0, 0);
        ChequeReminderActivity form = Robolectric.buildActivity(ChequeReminderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.chequeSaveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ChequeReminder saved = (ChequeReminder) DatabaseManager.instance.entityManager.findById(id, ChequeReminder.class);
        assertEquals("Navid Rahimi", saved.title);
        assertFalse("the saved reminder stays off", saved.isReminderEnabled);
    }
}
