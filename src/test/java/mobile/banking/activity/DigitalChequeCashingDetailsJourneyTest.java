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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import common.DigitalChequeCashingResultFragment;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.fragment.DigitalChequeCashingDetailsFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The details of a cashed digital cheque: after the cashing (DigitalChequeCashingJourneyTest's path), the success
 * message's details button opens DigitalChequeCashingDetailsFragment (digital_cheque_cashing_nav); its inquiry button
 * asks the stand-in bank about the cheque again (pichak/inquiry-cheque) and the rows show the cheque as cashed.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeCashingDetailsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDetailsOfACashedChequeShowItCashed() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 30);
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeCashingBasicInformationFragment form = (DigitalChequeCashingBasicInformationFragment) current(screen);
        form.binding.sayadIdLayout.binding.inputEditText.setText("5234567890123453");
        form.binding.depositLayout.findViewById(mob.banking.android.R.id.selectDeposit).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.checkBox.setChecked(true);
        form.binding.okButton.buttonText.performClick();
        await(() -> current(screen) instanceof DigitalChequeCashingResultFragment);
        ((DigitalChequeCashingResultFragment) current(screen)).binding.getConfirmButton().getButton().performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> current(screen) instanceof DigitalChequeCashingDetailsFragment);
        DigitalChequeCashingDetailsFragment details = (DigitalChequeCashingDetailsFragment) current(screen);
        assertEquals("the details wait for their inquiry", View.GONE, details.binding.getContentLayout().getVisibility());

        details.binding.getInquiryButton().buttonText.performClick();
        await(() -> details.binding.getContentLayout().getVisibility() == View.VISIBLE);
        RecyclerView rows = details.binding.getListRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i)).getText()).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains("Cashed"));
        assertTrue(shown.toString(), shown.toString().contains("5234567890123453"));
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("calls: " + journey.server.calls(), done.getAsBoolean());
    }
}
