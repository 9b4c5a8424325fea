package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.BouncedChequeDetailFragment;
import mobile.banking.fragment.DetailBouncedChequesFragment;
import mobile.banking.fragment.ListBouncedChequeFragment;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the bounced cheque's details (o.BouncedChequeDetailFragment) in the details place of
 * bounced_cheques_nav, for this run only: the cheque menu's row 16 opens InquiryBouncedChequesActivity (as
 * BouncedChequesJourneyTest); the list shows sara99's bounced cheque and its tap opens the copy, which shows the
 * cheque of its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class BouncedChequeDetailStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyShowsTheTappedBouncedCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InquiryBouncedChequesActivity screen = Robolectric.buildActivity(InquiryBouncedChequesActivity.class,
                DigitalChequeCashingInquiryJourneyTest.tapRow(menu, 16)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (DetailBouncedChequesFragment.class.getName().equals(className)) {
                    return new BouncedChequeDetailFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        RecyclerView list = ((ListBouncedChequeFragment) current(screen)).getBinding().recyclerView;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's answer fills the list (calls: " + journey.server.calls() + ")", list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the row opens the copy", current(screen) instanceof BouncedChequeDetailFragment);
        View views = current(screen).requireView();
        assertEquals("2234567890123457", ((TextRowComponent) views.findViewById(R.id.sayadIdField)).binding.valueText.getText().toString());
        assertEquals("Not enough money in the account",
                ((ResponsiveTextRowComponent) views.findViewById(R.id.bouncedReasonField)).views.valueView.getText().toString());
    }
}
