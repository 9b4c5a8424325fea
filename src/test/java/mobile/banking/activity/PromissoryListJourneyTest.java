package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.RegisterPromissoryDetailsFragment;
import mobile.banking.fragment.RegisterPromissoryListFragment;
import support.FragmentRegisterPromissoryDetailsBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer's promissory notes from the cheque menu: its promissory list row (15) opens RegisterPromissoryActivity on
 * the list action, whose nav host starts at RegisterPromissoryListFragment; the list comes from the stand-in bank
 * (promissory/my-promissory-inquiry) into its rows (o.PromissoryInquiryAdapter): the note that sara99 issued to Ali Rezaei;
 * the tapped row opens the note's details (RegisterPromissoryDetailsFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNotesThatTheCustomerIssuedAreListedAndShown() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 15) {
                row = i;
            }
        }
        assertTrue("the menu lists the promissory list row", row >= 0);
        menu.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        while (opened != null && !RegisterPromissoryActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(menu).getNextStartedActivity();
        }
        assertNotNull("the row opens the promissory screen", opened);

        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened).setup().get();
        RecyclerView list = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list == null || list.getAdapter() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment step = current(screen);
            assertTrue("the list is the first step", step instanceof RegisterPromissoryListFragment);
            list = ((RegisterPromissoryListFragment) step).binding.promissoryList;
            Thread.sleep(20);
        }
        assertNotNull("the notes came (calls: " + journey.server.calls() + ")", list.getAdapter());
        assertTrue(journey.server.calls().contains("promissory/my-promissory-inquiry 200"));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sara99's one note", 1, list.getAdapter().getItemCount());
        assertEquals("Ali Rezaei", ((TextView) list.getChildAt(0).findViewById(R.id.recipient_name_text)).getText().toString());
        assertEquals("150,000,000", ((TextView) list.getChildAt(0).findViewById(R.id.amount_text)).getText().toString());

        // the tapped note opens its details
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = current(screen);
        assertTrue("the note's details", step instanceof RegisterPromissoryDetailsFragment);
        FragmentRegisterPromissoryDetailsBinding details = ((RegisterPromissoryDetailsFragment) step).binding;
        assertEquals("1405100000000001", details.layoutUniqueNumber.views.valueView.getText().toString());
        assertEquals("150,000,000", details.layoutAmount.views.valueView.getText().toString());
        assertEquals("1406/01/15", details.layoutDueDate.views.valueView.getText().toString());
        assertEquals("Ali Rezaei", details.layoutPayTo.views.valueView.getText().toString());
        assertEquals("Issuer", details.layoutRole.views.valueView.getText().toString());
        assertEquals(View.GONE, details.layoutGuarantors.getVisibility());
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(RegisterPromissoryActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
