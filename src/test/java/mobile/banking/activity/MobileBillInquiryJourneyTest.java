package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.BillSheetFragment;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.MCIBillInformationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mobile line's bills asked from the bill menu: BillActivity for a bill paid by card (as the card tab's bill cell opens
 * it: BILL_TYPE MENU, BILL_TYPE_PAYMENT 1) shows the bill menu; its mobile bill goes on in the graph to the mobile bill's
 * information (MCIBillInformationFragment), whose confirm opens the inquiry sheet (app.BillSheetFragment): BillViewModel
 * asks the stand-in bank (pod/bill-inquiry) for the line's end-of-period and current bills, and the sheet shows each amount;
 * for a line without bills each card offers its try-again instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileBillInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void bothPeriodsOfTheLinesBillAreShown() throws Exception {
        logIn();
        View view = inquire("09120000001");
        TextView mobile = view.findViewById(R.id.mobileAmountText);
        TextView mobileNow = view.findViewById(R.id.mobileNowAmountText);
        waitFor(() -> mobile.getText().length() > 0 && mobileNow.getText().length() > 0);
        assertEquals("the end-of-period bill", "1,250,000", mobile.getText().toString());
        assertEquals("the current period's bill", "430,000", mobileNow.getText().toString());
        assertTrue(mobile.getVisibility() == View.VISIBLE && mobileNow.getVisibility() == View.VISIBLE);
    }

    /** A line the bank has no bill for: both cards end in their error state, each with its try-again button. */
    @Test
    public void aLineWithoutBillsOffersTheTryAgainOfBothPeriods() throws Exception {
        logIn();
        View view = inquire("09127777777");
        View retryMobile = view.findViewById(R.id.actionButton);
        View retryMobileNow = view.findViewById(R.id.retryButton);
        waitFor(() -> retryMobile.getVisibility() == View.VISIBLE && retryMobileNow.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, retryMobile.getVisibility());
        assertEquals(View.VISIBLE, retryMobileNow.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mobileAmountLayout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.mobileNowAmountLayout).getVisibility());
    }

    /** The bill menu of BillActivity (card), its mobile bill, the number typed and confirmed: the inquiry sheet's view. */
    private static View inquire(String number) throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class);
        open.putExtra("BILL_TYPE_PAYMENT", 1);
        open.putExtra("BILL_TYPE", common.BillType.MENU);
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) bills.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.viewMobileBill).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.MCIBillInformationFragment, host.getNavController().getCurrentDestination().getId());
        MCIBillInformationFragment information = (MCIBillInformationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        information.binding.mobileComponent.mobileValue.setText(number);
        information.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BillSheetFragment sheet = null;
        for (Fragment fragment : information.getChildFragmentManager().getFragments()) {
            if (fragment instanceof BillSheetFragment) {
                sheet = (BillSheetFragment) fragment;
            }
        }
        assertNotNull("the confirm opens the inquiry sheet", sheet);
        return sheet.requireView();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
