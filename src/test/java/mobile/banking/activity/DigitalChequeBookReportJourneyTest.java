package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DetailReportDigitalChequeBookFragment;
import mobile.banking.fragment.ReportDigitalChequeBookFragment;
import mobile.banking.fragment.ReportDigitalChequeBookListFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The report of the digital cheque books: the cheque menu's row 18 opens DigitalChequeBookActivity (Report), whose
 * first step is ReportDigitalChequeBookFragment. A deposit of sara99 is picked (EntitySourceDepositSelectActivity's
 * result) and the report is asked (chakad/search/cheque-book); the stand-in's book of it (bank-data.json's chequeBooks) is
 * listed by ReportDigitalChequeBookListFragment, and opens its details (DetailReportDigitalChequeBookFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeBookReportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBooksOfAPickedDepositAreListed() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 18);
        DigitalChequeBookActivity screen = Robolectric.buildActivity(DigitalChequeBookActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the report's request is the first step: " + current(screen), current(screen) instanceof ReportDigitalChequeBookFragment);
        ReportDigitalChequeBookFragment report = (ReportDigitalChequeBookFragment) current(screen);

        report.binding.depositText.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("102-810-1002-1", report.binding.depositText.getText().toString());

        report.binding.showButton.clickableLayout.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof ReportDigitalChequeBookListFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("calls: " + journey.server.calls(), journey.server.calls().toString().contains("chakad/search/cheque-book 200"));
        assertTrue("the books are listed: " + current(screen), current(screen) instanceof ReportDigitalChequeBookListFragment);
        ReportDigitalChequeBookListFragment list = (ReportDigitalChequeBookListFragment) current(screen);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // the book that bank-data.json's chequeBooks holds for the deposit
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        android.view.View row = list.binding.recyclerView.getChildAt(0);
        assertEquals("100001", ((mobile.banking.view.ResponsiveTextRowComponent) row.findViewById(mob.banking.android.R.id.referenceNumberField))
                .views.valueView.getText().toString());

        // the book opens its details
        row.findViewById(mob.banking.android.R.id.chequebookLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the book's details are shown: " + current(screen), current(screen) instanceof DetailReportDigitalChequeBookFragment);
        assertEquals("100001", ((DetailReportDigitalChequeBookFragment) current(screen)).binding.referenceNumberField.binding.valueText.getText().toString());
    }

    private static androidx.fragment.app.Fragment current(DigitalChequeBookActivity screen) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                screen.getSupportFragmentManager().findFragmentById(mob.banking.android.R.id.navHostDigitalChequeBook);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
