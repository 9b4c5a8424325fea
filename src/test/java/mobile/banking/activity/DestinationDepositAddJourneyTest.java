package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.BranchListItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import entity.Deposit2;

/**
 * A destination deposit added to the notebook: after the login, the saved destination deposits
 * (EntityDestinationDepositListActivity, as the notebook menu opens it) open the destination deposit form
 * (DepositDestActivity) from their add icon; the name and the number's four parts typed there and its save keep the
 * deposit, hand it back to the list, and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationDepositAddJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aDepositAddedOnTheFormIsKeptAndListed() throws Exception {
        logIn();
        EntityDestinationDepositListActivity list = Robolectric.buildActivity(EntityDestinationDepositListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntityDestinationDepositListActivity.class)).setup().get();
        int before = list.getAllItems().size();
        list.findViewById(R.id.image_add).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("the add icon opens the form", next);
        assertEquals(DepositDestActivity.class.getName(), next.getComponent().getClassName());

        DepositDestActivity form = Robolectric.buildActivity(DepositDestActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.destDepositName)).setText("Ali Rezaei");
        ((EditText) form.findViewById(R.id.destDepositNumber1)).setText("101");
        ((EditText) form.findViewById(R.id.destDepositNumber2)).setText("810");
        ((EditText) form.findViewById(R.id.destDepositNumber3)).setText("1001");
        ((EditText) form.findViewById(R.id.destDepositNumber4)).setText("1");
        form.findViewById(R.id.saveDestDeposit).performClick();

        assertTrue("the form closes after the save", form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Deposit2 saved = (Deposit2) shadowOf(form).getResultIntent().getSerializableExtra("deposit");
        assertEquals("101.810.1001.1", saved.number);
        assertEquals("Ali Rezaei", saved.name);

        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals("the list shows the new deposit", before + 1, list.getAllItems().size());
        boolean listed = false;
        for (BranchListItem item : list.getAllItems()) {
            listed |= item.data instanceof Deposit2 && "101.810.1001.1".equals(((Deposit2) item.data).number);
        }
        assertTrue(listed);
    }
}
