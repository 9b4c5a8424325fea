package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the satchel cheque's details (o.DigitalChequeSatchelDetailsFragment) in the details place of
 * digital_cheque_satchel_nav (held by the built mobile.banking.fragment.DigitalChequeSatchelDetailsFragment), for this
 * run only: the cheque menu's row 32 opens DigitalChequeSatchelActivity (as DigitalChequeSatchelJourneyTest); the
 * satchel lists the cheque sara99 holds and its row opens the copy, which shows the cheque of its arguments in both the
 * details and the receipt rows and takes the toolbar's action button (its share).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeSatchelDetailsStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyShowsTheTappedSatchelCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeSatchelActivity screen = Robolectric.buildActivity(DigitalChequeSatchelActivity.class, tapRow(menu, 32)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_view);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (mobile.banking.fragment.DigitalChequeSatchelDetailsFragment.class.getName().equals(className)) {
                    return new o.DigitalChequeSatchelDetailsFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the satchel's page came (calls: " + journey.server.calls() + ")", list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment details = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the row opens the copy", details instanceof o.DigitalChequeSatchelDetailsFragment);
        View views = details.requireView();
        assertTrue("the details rows name the cheque's Sayad id", shows(views.findViewById(R.id.detailsLayout), "5234567890123453"));
        assertTrue("the receipt rows name it too", shows(views.findViewById(R.id.receipt_layout), "5234567890123453"));
        assertTrue("the toolbar's action button is the copy's share",
                shadowOf(screen.binding.toolbar.actionButton).getOnClickListener() instanceof o.DetailsActionClickListener);
    }

    private static boolean shows(LinearLayout rows, String value) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) row;
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof TextView && value.equals(((TextView) group.getChildAt(j)).getText().toString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
