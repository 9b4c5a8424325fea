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
import mobile.banking.fragment.ReportDigitalChequeBookFragment;
import mobile.banking.fragment.ReportDigitalChequeBookListFragment;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of a digital cheque book's details (o.DetailReportDigitalChequeBookFragment) in the details place of
 * digital_chequebook_nav (held by the built mobile.banking.fragment.DetailReportDigitalChequeBookFragment), for this run
 * only: the cheque menu's row 18 opens DigitalChequeBookActivity (Report), a deposit of sara99 is picked and its books
 * listed (as DigitalChequeBookReportJourneyTest); the book's tap opens the copy, which shows the book of its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailReportDigitalChequeBookStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyShowsTheTappedBook() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeBookActivity screen = Robolectric.buildActivity(DigitalChequeBookActivity.class, tapRow(menu, 18)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostDigitalChequeBook);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (mobile.banking.fragment.DetailReportDigitalChequeBookFragment.class.getName().equals(className)) {
                    return new o.DetailReportDigitalChequeBookFragment();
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
        while (System.currentTimeMillis() < end && !(current(host) instanceof ReportDigitalChequeBookListFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the books are listed (calls: " + journey.server.calls() + ")", current(host) instanceof ReportDigitalChequeBookListFragment);
        ReportDigitalChequeBookListFragment list = (ReportDigitalChequeBookListFragment) current(host);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.chequebookLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the book opens the copy: " + current(host), current(host) instanceof o.DetailReportDigitalChequeBookFragment);
        View views = current(host).requireView();
        assertEquals("100001", ((ResponsiveTextRowComponent) views.findViewById(R.id.request_code_row)).views.valueView.getText().toString());
        assertEquals("102-810-1002-1", ((TextRowComponent) views.findViewById(R.id.committed_deposit_number_row)).binding.valueText.getText().toString());
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
