package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The notebook menu (settings -> notebook management, EntityMainListActivity): after the login it lists the saved
 * destination kinds, and its deposits row opens the saved destination deposits (EntityDestinationDepositListActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class NotebookMenuJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDepositsRowOpensTheSavedDestinationDeposits() throws Exception {
        logIn();
        EntityMainListActivity menu = Robolectric.buildActivity(EntityMainListActivity.class).setup().get();
        assertNotNull("the notebook menu lists its rows", menu.listView.getAdapter());
        int row = -1;
        for (int i = 0; i < menu.adapter.getCount(); i++) {
            if (menu.adapter.getItemId(i) == 2) row = i;
        }
        while (shadowOf(menu).getNextStartedActivity() != null) ; // the screens that the login started
        menu.listView.performItemClick(null, row, 2);

        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the deposits row opens a screen", opened);
        assertEquals(EntityDestinationDepositListActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(EntityDestinationDepositListActivity.class, opened).setup().get().isFinishing());
    }
}
