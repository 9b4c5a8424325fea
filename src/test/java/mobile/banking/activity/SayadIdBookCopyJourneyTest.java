package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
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
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Kotlin copy of the Sayad id list of a digital cheque book (support.SayadIdBookFragment), put in the place of its
 * built twin mobile.banking.fragment.DigitalChequeBookSayadIdListFragment for the test run only: the issue form's Sayad
 * id button lists the deposit's unused sheets, and the one tapped goes into the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadIdBookCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBookCopyListsTheUnusedSheetsAndTheTappedOneGoesIntoTheForm() throws Exception {
        DigitalChequeIssueActivity screen = openTheBookCopy("102-810-1002-1");
        support.SayadIdBookFragment book = (support.SayadIdBookFragment) current(screen);
        RecyclerView sheets = book.binding.recycler;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (sheets.getAdapter() == null || sheets.getAdapter().getItemCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the deposit's two unused sheets (calls: " + journey.server.calls() + ")", 2, sheets.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sheets.getVisibility());
        assertEquals(View.GONE, book.binding.emptyView.getVisibility());
        sheets.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheets.layout(0, 0, 1000, 2000);
        sheets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back on the form", current(screen) instanceof o.DigitalChequeBasicInfoFragment);
        o.DigitalChequeBasicInfoFragment form = (o.DigitalChequeBasicInfoFragment) current(screen);
        assertEquals("4234567890123461", form.binding.sayadIdView.getText().toString());
    }

    /** A deposit that is not hers: the bank refuses the search; the copy shows the bank's message and no list. */
    @Test
    public void theBankRefusesAnotherDepositsBook() throws Exception {
        DigitalChequeIssueActivity screen = openTheBookCopy("999-999-9999-9");
        support.SayadIdBookFragment book = (support.SayadIdBookFragment) current(screen);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the bank's refusal is shown (calls: " + journey.server.calls() + ")", shown != null && shown.isShowing());
        assertEquals("The deposit is not yours.", ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, book.binding.recycler.getVisibility());
        assertEquals(View.GONE, book.binding.emptyView.getVisibility());
    }

    /** Logs in, opens the issue form from the cheque menu with the given deposit, and its Sayad id button (the copy in its twin's place). */
    private DigitalChequeIssueActivity openTheBookCopy(String depositNumber) throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 29);
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return mobile.banking.fragment.DigitalChequeBookSayadIdListFragment.class.getName().equals(className)
                        ? new support.SayadIdBookFragment() : super.instantiate(classLoader, className);
            }
        });
        o.DigitalChequeBasicInfoFragment form = (o.DigitalChequeBasicInfoFragment) current(screen);
        form.binding.depositSelector.findViewById(R.id.selectDeposit).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber(depositNumber);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        form.binding.sayadIdView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the Sayad id button opens the book copy: " + current(screen), current(screen) instanceof support.SayadIdBookFragment);
        return screen;
    }
}
