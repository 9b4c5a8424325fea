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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DetailsRegisterDigitalChequeFragment;
import mobile.banking.fragment.DigitalChequeRegisterFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Java copy of the digital cheque book's register step (o.DigitalChequeRegisterFragment) in the register place
 * of digital_chequebook_nav, for this run only: the cheque menu's row 25 opens DigitalChequeBookActivity (Register), as
 * DigitalChequeBookRegisterJourneyTest; a deposit of sara99 is picked (EntitySourceDepositSelectActivity's result), a
 * page count chosen from the copy's list, and OK asks the stand-in bank for the book (chakad/issue-cheque-book); the
 * success box's details button opens the registered book's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeRegisterStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyRegistersABookForAPickedDeposit() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeBookActivity screen = Robolectric.buildActivity(DigitalChequeBookActivity.class, tapRow(menu, 25)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHostDigitalChequeBook);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (DigitalChequeRegisterFragment.class.getName().equals(className)) {
                    return new o.DigitalChequeRegisterFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        host.getNavController().navigate(R.id.digitalChequeRegisterFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the copy stands in the register place", current(host) instanceof o.DigitalChequeRegisterFragment);
        View form = current(host).requireView();

        form.findViewById(R.id.deposit_view).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.page_count_view).performClick();
        ListView counts = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        counts.performItemClick(counts.getChildAt(1), 1, 1);
        assertEquals("25", ((TextView) form.findViewById(R.id.page_count_view)).getText().toString());

        form.findViewById(R.id.progress_button).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(ShadowDialog.getLatestDialog() instanceof o.MessageBox
                && ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton != null && ShadowDialog.getLatestDialog().isShowing()
                && journey.server.calls().toString().contains("chakad/issue-cheque-book"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("calls: " + journey.server.calls(), journey.server.calls().toString().contains("chakad/issue-cheque-book 200"));
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the registered book is shown: " + current(host), current(host) instanceof DetailsRegisterDigitalChequeFragment);
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
