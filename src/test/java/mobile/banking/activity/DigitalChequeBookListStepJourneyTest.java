package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DetailReportDigitalChequeBookFragment;
import mobile.banking.fragment.ReportDigitalChequeBookFragment;
import mobile.banking.fragment.ReportDigitalChequeBookListFragment;
import mobile.banking.view.ResponsiveTextRowComponent;
import o.DigitalChequeBookListFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the digital cheque books' list (o.DigitalChequeBookListFragment) in the list place of
 * digital_chequebook_nav, for this run only: the cheque menu's row 18 opens DigitalChequeBookActivity (Report), as
 * DigitalChequeBookReportJourneyTest; the report asked for a deposit of sara99 (chakad/search/cheque-book) is listed by
 * the copy, whose row opens the book's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeBookListStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyListsTheBooksOfAPickedDeposit() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeBookActivity screen = Robolectric.buildActivity(DigitalChequeBookActivity.class, tapRow(menu, 18)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostDigitalChequeBook);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (ReportDigitalChequeBookListFragment.class.getName().equals(className)) {
                    return new DigitalChequeBookListFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        ReportDigitalChequeBookFragment report = (ReportDigitalChequeBookFragment) current(host);
        report.binding.depositText.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        report.binding.showButton.clickableLayout.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(host) instanceof DigitalChequeBookListFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the copy lists the books (calls: " + journey.server.calls() + ")", current(host) instanceof DigitalChequeBookListFragment);
        DigitalChequeBookListFragment list = (DigitalChequeBookListFragment) current(host);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        View row = list.binding.recyclerView.getChildAt(0);
        assertEquals("100001", ((ResponsiveTextRowComponent) row.findViewById(R.id.referenceNumberField)).views.valueView.getText().toString());

        row.findViewById(R.id.chequebookLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the book's details are shown: " + current(host), current(host) instanceof DetailReportDigitalChequeBookFragment);
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
