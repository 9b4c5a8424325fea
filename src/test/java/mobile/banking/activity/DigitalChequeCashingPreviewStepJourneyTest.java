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

import common.DigitalChequeCashingResultFragment;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.fragment.DigitalChequeCashingPreviewFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The other version of the cashing's preview step (mobile.banking.fragment.DigitalChequeCashingPreviewFragment) in the
 * preview place of digital_cheque_cashing_nav, for this run only: the cheque menu's row 30 opens
 * DigitalChequeCashingActivity, as DigitalChequeCashingJourneyTest; the cashing form's inquiry (pichak/inquiry-cheque)
 * opens the copy, which shows the warning over the inquiry's masked watermark and offers its OK for the bank's own
 * (57) cheque.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeCashingPreviewStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyPreviewsTheInquiredCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, tapRow(menu, 30)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (DigitalChequeCashingResultFragment.class.getName().equals(className)) {
                    return new DigitalChequeCashingPreviewFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        DigitalChequeCashingBasicInformationFragment form = (DigitalChequeCashingBasicInformationFragment) current(host);

        // the due digital cheque of bank-data.json that Ali Rezaei drew and sara99 holds
        form.binding.sayadIdLayout.binding.inputEditText.setText("5234567890123453");
        form.binding.depositLayout.findViewById(R.id.selectDeposit).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.checkBox.setChecked(true);
        form.binding.okButton.buttonText.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(host) instanceof DigitalChequeCashingPreviewFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the copy previews the cheque (calls: " + journey.server.calls() + ")", current(host) instanceof DigitalChequeCashingPreviewFragment);
        DigitalChequeCashingPreviewFragment preview = (DigitalChequeCashingPreviewFragment) current(host);
        assertEquals(View.VISIBLE, preview.binding.getButtonsLayout().getVisibility());
        assertEquals(View.VISIBLE, preview.binding.getWarningLayout().getVisibility());
        assertEquals("--------------", preview.binding.getInquiryCashingWatermark().getPciInquiryIssuename().getText().toString());
        assertEquals("the bank's own cheque keeps its OK", 1f, preview.binding.getOkLayout().contentLayout.getAlpha(), 0f);
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
