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
import mobile.banking.fragment.ReportDigitalChequeBookFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The report of the digital cheque books: the cheque menu's row 18 opens DigitalChequeBookActivity (Report), whose
 * first step is ReportDigitalChequeBookFragment. A deposit of sara99 is picked (EntitySourceDepositSelectActivity's
 * result) and the report is asked (chakad/search/cheque-book); the stand-in holds no book of it, which the screen tells.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeBookReportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBooksOfAPickedDepositAreAsked() throws Exception {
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
        while (System.currentTimeMillis() < end && ShadowToast.getTextOfLatestToast() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), "The list is empty", ShadowToast.getTextOfLatestToast());
        assertTrue(journey.server.calls().toString().contains("chakad/search/cheque-book"));
    }

    private static androidx.fragment.app.Fragment current(DigitalChequeBookActivity screen) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                screen.getSupportFragmentManager().findFragmentById(mob.banking.android.R.id.navHostDigitalChequeBook);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
