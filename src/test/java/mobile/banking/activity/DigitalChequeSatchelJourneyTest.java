package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The digital cheque satchel, a navigation job: the cheque menu's row 32 opens DigitalChequeSatchelActivity, whose nav
 * host shows the satchel list (o.DigitalChequeSatchelListFragment); its pages come from the stand-in bank
 * (chakad/cartable): the digital cheques that sara99 holds. A row opens the cheque's details
 * (DigitalChequeSatchelDetailsFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeSatchelJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSatchelListsTheChequesHeld() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 32);
        DigitalChequeSatchelActivity screen = Robolectric.buildActivity(DigitalChequeSatchelActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment first = ((androidx.navigation.fragment.NavHostFragment) screen.getSupportFragmentManager()
                .findFragmentById(mob.banking.android.R.id.nav_host_view)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the satchel list is the first step", first instanceof o.DigitalChequeSatchelListFragment);
        androidx.recyclerview.widget.RecyclerView list = first.requireView().findViewById(mob.banking.android.R.id.recyclerView);

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the satchel's page came (calls: " + journey.server.calls() + ")", journey.server.calls().contains("chakad/cartable 200"));
        // the due digital cheque of bank-data.json that Ali Rezaei drew and sara99 holds
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.getChildAt(0);
        assertEquals("5234567890123453", ((android.widget.TextView) row.findViewById(mob.banking.android.R.id.sayad_row)
                .findViewById(mob.banking.android.R.id.value_text)).getText().toString());

        // the row opens the cheque's details
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment details = ((androidx.navigation.fragment.NavHostFragment) screen.getSupportFragmentManager()
                .findFragmentById(mob.banking.android.R.id.nav_host_view)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the cheque's details are shown", details instanceof mobile.banking.fragment.DigitalChequeSatchelDetailsFragment);
        android.widget.LinearLayout rows = details.requireView().findViewById(mob.banking.android.R.id.content_layout);
        boolean sayadShown = false;
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.ViewGroup detail = (android.view.ViewGroup) rows.getChildAt(i);
            sayadShown |= "5234567890123453".equals(((android.widget.TextView) detail.getChildAt(detail.getChildCount() - 1)).getText().toString());
        }
        assertTrue("the details name the cheque's Sayad id", sayadShown);
    }
}
