package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.SamatLoanInquiryDetailsFragment;
import mobile.banking.fragment.SamatLoanInquiryListFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Samat loan inquiry: the loans menu's Samat row opens SamatLoanInquiryActivity, whose nav host starts at the
 * list (SamatLoanInquiryListFragment); the stand-in bank answers samat/main-inquiry with sara99's loans; a tap on a
 * loan opens its details (SamatLoanInquiryDetailsFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class SamatLoanInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCustomersLoansAreListedAndOneOpensItsDetails() throws Exception {
        logIn();
        LoanActionsActivity menu = Robolectric.buildActivity(LoanActionsActivity.class, new Intent()).setup().get();
        menu.onListItemClick(null, null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the Samat row opens a screen", opened);
        SamatLoanInquiryActivity screen = Robolectric.buildActivity(SamatLoanInquiryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the list is the first step", current(screen) instanceof SamatLoanInquiryListFragment);
        RecyclerView list = ((SamatLoanInquiryListFragment) current(screen)).binding.y;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's answer fills the list (calls: " + journey.server.calls() + ")", list.getAdapter() != null);
        assertTrue("sara99 has loans", list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the row opens its details", current(screen) instanceof SamatLoanInquiryDetailsFragment);
        SamatLoanInquiryDetailsFragment details = (SamatLoanInquiryDetailsFragment) current(screen);
        assertEquals(View.VISIBLE, details.binding.G1.getVisibility());
        assertTrue("the amount lent is shown", details.binding.G1.views.valueView.getText().length() > 0);
        assertEquals("a loan's details are titled as a loan's", screen.getString(R.string.samat_loan_details_title), screen.binding.c.getText().toString());
        assertEquals(screen.getString(R.string.samat_loan_date_title), details.binding.y1.views.titleView.getText().toString());
    }

    static Fragment current(SamatLoanInquiryActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostSamatLoan);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
