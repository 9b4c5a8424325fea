package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.DigitalChequeCashingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Java copies of the cashing inquiry's two steps (o.DigitalChequeInquiryCashingFragment and
 * o.DigitalChequeInquiryResultFragment) in the places of digital_cheque_cashing_nav: the cheque menu's row 31 opens
 * DigitalChequeCashingActivity (as DigitalChequeCashingInquiryJourneyTest); the nav host makes the copies for those
 * steps. The Sayad id typed goes to the stand-in (chakad/inquiry/cashing-status) and the result copy shows the
 * request's status and the Sayad id.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeCashingInquiryStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopiesShowTheCashingRequestOfAHeldCheque() throws Exception {
        AppStartRun.logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 31);
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        FragmentManager steps = host.getChildFragmentManager();
        steps.setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (mobile.banking.fragment.DigitalChequeInquiryCashingFragment.class.getName().equals(className)) {
                    return new DigitalChequeInquiryCashingFragment();
                }
                if (mobile.banking.fragment.DigitalChequeCashingInquiryResultFragment.class.getName().equals(className)) {
                    return new DigitalChequeInquiryResultFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        host.getNavController().navigate(R.id.digitalChequeInquiryCashingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the inquiry copy stands in the first step", steps.getPrimaryNavigationFragment() instanceof DigitalChequeInquiryCashingFragment);

        // the cheque that sara99 holds (bank-data.json), whose cashing request waits for its due date
        DigitalChequeInquiryCashingFragment form = (DigitalChequeInquiryCashingFragment) steps.getPrimaryNavigationFragment();
        DigitalChequeInquiryCashingFragment.getBinding(form).sayadIdLayout.binding.inputEditText.setText("1234567890123456");
        shadowOf(Looper.getMainLooper()).idle(); // the copy's watcher posts the id into the request
        DigitalChequeInquiryCashingFragment.getBinding(form).okButton.clickableLayout.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(steps.getPrimaryNavigationFragment() instanceof DigitalChequeInquiryResultFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Fragment result = steps.getPrimaryNavigationFragment();
        assertTrue("the result copy is shown (calls: " + journey.server.calls() + ")", result instanceof DigitalChequeInquiryResultFragment);
        assertTrue(journey.server.calls().contains("chakad/inquiry/cashing-status 200"));
        View views = result.requireView();
        assertEquals("Registered, waiting for the due date", String.valueOf(((mobile.banking.view.StatusTextView) views.findViewById(R.id.spl_inquiry_status1)).getText()));
        assertEquals("1234567890123456", ((TextView) views.findViewById(R.id.inquiry_cashing_report).findViewById(R.id.text_value)).getText().toString());
    }

    /** Taps the cheque menu's row of that id and returns the screen that it starts. */
    private static Intent tapRow(ChequeSettingListActivity menu, int id) throws Exception {
        java.lang.reflect.Method tap = mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.class
                .getDeclaredMethod("tapRow", ChequeSettingListActivity.class, int.class);
        tap.setAccessible(true);
        return (Intent) tap.invoke(null, menu, id);
    }
}
