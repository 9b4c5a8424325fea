package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DetailsRegisterDigitalChequeFragment;
import mobile.banking.fragment.DigitalChequeRegisterFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Registering a digital cheque book: the cheque menu's row 25 opens DigitalChequeBookActivity (Register), whose first
 * step is DigitalChequeRegisterFragment. A deposit of sara99 is picked (EntitySourceDepositSelectActivity's result) and
 * a page count chosen; OK asks the stand-in bank for the book (chakad/issue-cheque-book), whose answer opens the
 * registered book's details (DetailsRegisterDigitalChequeFragment) with the bank's reference number.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeBookRegisterJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aBookIsRegisteredForAPickedDeposit() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 25);
        DigitalChequeBookActivity screen = Robolectric.buildActivity(DigitalChequeBookActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the register form is the first step: " + current(screen), current(screen) instanceof DigitalChequeRegisterFragment);
        DigitalChequeRegisterFragment register = (DigitalChequeRegisterFragment) current(screen);

        register.binding.depositButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("deposit", deposit));
        shadowOf(Looper.getMainLooper()).idle();
        register.binding.pageCountButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("25", register.binding.pageCountButton.getText().toString());

        register.binding.buttonContinue.getButton().performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DetailsRegisterDigitalChequeFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the registered book is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof DetailsRegisterDigitalChequeFragment);
        assertTrue(journey.server.calls().toString().contains("chakad/issue-cheque-book 200"));
        LinearLayout rows = ((DetailsRegisterDigitalChequeFragment) current(screen)).binding.infoLayout.detailsInfoLayout;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(texts(rows.getChildAt(i))).append('|');
        }
        // the stand-in's next request code (bank-data.json holds book 100001) and the pages asked
        assertTrue("the details: " + shown, shown.toString().contains("100002") && shown.toString().contains("25"));
    }

    private static String texts(android.view.View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static androidx.fragment.app.Fragment current(DigitalChequeBookActivity screen) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment)
                screen.getSupportFragmentManager().findFragmentById(mob.banking.android.R.id.navHostDigitalChequeBook);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
