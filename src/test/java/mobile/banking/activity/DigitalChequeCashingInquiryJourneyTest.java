package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DigitalChequeCashingInquiryResultFragment;
import mobile.banking.fragment.DigitalChequeInquiryCashingFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.FragmentDigitalChequeInquiryResultCashingBinding;

/**
 * The inquiry of a digital cheque's cashing request, a navigation job: the cheque menu's row 31 opens
 * DigitalChequeCashingActivity (cashing target Inquiry), whose nav host starts at the inquiry form
 * (DigitalChequeInquiryCashingFragment). The Sayad id typed goes to the stand-in bank (chakad/inquiry/cashing-status)
 * through DigitalChequeCashingViewModel; its answer takes the navigation to the result
 * (DigitalChequeCashingInquiryResultFragment), which shows the request's status and the Sayad id.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeCashingInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCashingRequestOfAHeldChequeIsShown() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 31);
        assertEquals(DigitalChequeCashingActivity.class.getName(), opened.getComponent().getClassName());
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the inquiry form is the first step", current(screen) instanceof DigitalChequeInquiryCashingFragment);

        // the cheque that sara99 holds (bank-data.json), whose cashing request waits for its due date
        DigitalChequeInquiryCashingFragment form = (DigitalChequeInquiryCashingFragment) current(screen);
        form.binding.sayadIdLayout.binding.inputEditText.setText("1234567890123456");
        form.binding.okButton.clickableLayout.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DigitalChequeCashingInquiryResultFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Fragment result = current(screen);
        assertTrue("the result is shown (calls: " + journey.server.calls() + ")", result instanceof DigitalChequeCashingInquiryResultFragment);
        assertTrue(journey.server.calls().contains("chakad/inquiry/cashing-status 200"));
        FragmentDigitalChequeInquiryResultCashingBinding views = ((DigitalChequeCashingInquiryResultFragment) result).binding;
        assertEquals("Registered, waiting for the due date", views.splInquiryStatus1.getText());
        assertEquals("1234567890123456", views.inquiryCashingReport.sptvSayadId.textValue.getText().toString());
    }

    /** Taps the cheque menu's row of that id and returns the screen that it starts. */
    static Intent tapRow(ChequeSettingListActivity menu, int id) throws InterruptedException {
        ListView rows = menu.listView;
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) rows.getAdapter().getItem(i)).id == id) {
                row = i;
            }
        }
        assertTrue("the menu lists row " + id, row >= 0);
        rows.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the row opens a screen", opened);
        return opened;
    }

    /** The step that the activity's nav host shows now. */
    static Fragment current(androidx.fragment.app.FragmentActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
