package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DetailBouncedChequesFragment;
import mobile.banking.fragment.ListBouncedChequeFragment;
import o.InquiryBouncedChequesFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the bounced cheques' list (o.InquiryBouncedChequesFragment) in the list place of
 * bounced_cheques_nav, for this run only: the cheque menu's row 16 opens InquiryBouncedChequesActivity (as
 * BouncedChequesJourneyTest); the copy asks the stand-in bank for the bounced cheques, lists sara99's one cheque, and
 * its row opens the cheque's details.
 */
@RunWith(RobolectricTestRunner.class)
public class BouncedChequeListStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyListsTheBouncedChequeAndOpensItsDetails() throws Exception {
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
                if (ListBouncedChequeFragment.class.getName().equals(className)) {
                    return new InquiryBouncedChequesFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        host.getNavController().navigate(R.id.listBouncedChequeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the list place", current(screen) instanceof InquiryBouncedChequesFragment);

        RecyclerView list = ((InquiryBouncedChequesFragment) current(screen)).binding.recyclerView;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's answer fills the list (calls: " + journey.server.calls() + ")", list.getAdapter() != null);
        assertEquals("sara99's one bounced cheque", 1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the row opens its details", current(screen) instanceof DetailBouncedChequesFragment);
        assertEquals("2234567890123457",
                ((DetailBouncedChequesFragment) current(screen)).binding.sayadIdField.binding.valueText.getText().toString());
    }
}
