package o;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.fragment.ConfirmPromissoryDetailsFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * o.PromissoryInquiryFragment (the Java copy of the note inquiry step) in the place of the step: the cheque menu's
 * guarantee row opens RegisterPromissoryActivity at the inquiry (as PromissoryInquiryJourneyTest); the copy, made by
 * the nav host for that step of promissory_nav, refuses a short note id without asking the bank, then sends a whole one with the
 * national code to promissory/inquiry and opens the confirm step with the note found.
 */
@RunWith(RobolectricTestRunner.class)
public class PromissoryInquiryStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreStandIn.emptyStore();
    }

    @Test
    public void theCopyRefusesAShortIdAndOpensTheNoteFound() throws Exception {
        logIn();
        haveACertificate();
        RegisterPromissoryActivity screen = openPromissoryInquiry();

        // The graph's inquiry step is made as this copy (the nav host's fragment factory), and opened again.
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostPromissory);
        FragmentManager steps = host.getChildFragmentManager();
        steps.setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return mobile.banking.fragment.PromissoryInquiryFragment.class.getName().equals(className)
                        ? new PromissoryInquiryFragment() : super.instantiate(classLoader, className);
            }
        });
        host.getNavController().navigate(R.id.promissoryInquiryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the inquiry step", steps.getPrimaryNavigationFragment() instanceof PromissoryInquiryFragment);

        EditText id = screen.findViewById(R.id.inquiry_id_field);
        EditText nationalCode = screen.findViewById(R.id.national_code_field);
        id.setText("140510000000000");
        nationalCode.setText("0023456787");
        screen.findViewById(R.id.submit_button).findViewById(R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a 15-digit id is refused before the bank is asked", journey.server.calls().contains("promissory/inquiry 200"));

        id.setText("1405100000000001");
        screen.findViewById(R.id.submit_button).findViewById(R.id.submitButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(steps.getPrimaryNavigationFragment() instanceof ConfirmPromissoryDetailsFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the note is shown to confirm (calls: " + journey.server.calls() + ")",
                steps.getPrimaryNavigationFragment() instanceof ConfirmPromissoryDetailsFragment);
        assertTrue(journey.server.calls().contains("promissory/inquiry 200"));
        ConfirmPromissoryDetailsFragment confirm = (ConfirmPromissoryDetailsFragment) steps.getPrimaryNavigationFragment();
        assertEquals("1405100000000001", confirm.binding.layoutUniqueNumber.views.valueView.getText().toString());
    }

    private static void haveACertificate() throws Exception {
        java.lang.reflect.Method have = mobile.banking.activity.PromissoryInquiryJourneyTest.class.getDeclaredMethod("haveACertificate");
        have.setAccessible(true);
        have.invoke(null);
    }

    /** The cheque menu's guarantee row (17): with a certificate the bank accepts, RegisterPromissoryActivity opens. */
    private RegisterPromissoryActivity openPromissoryInquiry() throws Exception {
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < menu.listView.getAdapter().getCount(); i++) {
            Object item = menu.listView.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 17) {
                row = i;
            }
        }
        assertTrue("the menu lists the guarantee row", row >= 0);
        menu.listView.performItemClick(null, row, row);
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(menu).getNextStartedActivity();
            if (opened != null && !RegisterPromissoryActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the certificate's answer opens the promissory screen (calls: " + journey.server.calls() + ")", opened);
        RegisterPromissoryActivity screen = Robolectric.buildActivity(RegisterPromissoryActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
