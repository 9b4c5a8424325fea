package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import java.math.BigDecimal;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DigitalChequeIssueDetailsFragment;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copy of the digital cheque issue's receipt (o.ReceiptFragment, on the built details steps' base
 * hb.BaseDetailsFragment) in the details place of digital_cheque_issue_nav (held by DigitalChequeIssueDetailsFragment),
 * for this run only: the cheque menu's row 29 opens DigitalChequeIssueActivity; with the issued request in the view
 * model (the preview's OK puts it there, DigitalChequeIssueJourneyTest) the copy shows the request's rows on the
 * watermark, its toolbar button is its share and back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueReceiptStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyShowsTheIssuedChequesRowsAndBackClosesTheScreen() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, tapRow(menu, 29)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (DigitalChequeIssueDetailsFragment.class.getName().equals(className)) {
                    return new o.ReceiptFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        IssueDigitalChequeRequestEntity request = new IssueDigitalChequeRequestEntity();
        request.setDepositNumber("102-810-1002-1");
        request.setSayadId("4234567890123461");
        request.setAmount(new BigDecimal("2500000"));
        request.setDueDate("1499/01/15");
        ((o.DigitalChequeBasicInfoFragment) current(host)).getViewModel().entityLiveData.setValue(request);
        host.getNavController().navigate(R.id.digitalChequeIssueDetailsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the details place", current(host) instanceof o.ReceiptFragment);
        o.ReceiptFragment receipt = (o.ReceiptFragment) current(host);

        assertEquals("the step's own buttons are hidden", View.GONE, receipt.binding.getButtonsLayout().getVisibility());
        assertEquals("the request's five rows", 5, receipt.binding.getDetailsRecyclerView().getAdapter().getItemCount());
        assertEquals(5, receipt.binding.getShareRecyclerView().getAdapter().getItemCount());
        assertNotNull("the not-certain watermark", receipt.binding.getWatermarkLayout().getBackground());

        assertTrue("the toolbar's button is the receipt's share", screen.binding.toolbarViews.actionButton.performClick());
        shadowOf(Looper.getMainLooper()).idle();

        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("back closes the screen", screen.isFinishing());
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
