package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import common.DigitalChequeCashingResultFragment;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cashing a digital cheque, a navigation job: the cheque menu's row 30 opens DigitalChequeCashingActivity (cashing
 * target JustCash), whose nav host starts at the cashing form (DigitalChequeCashingBasicInformationFragment). The Sayad
 * id, the holder's deposit from the deposit picker and the bounce choice go into DigitalChequeCashingViewModel's
 * request; continue asks the stand-in bank about the cheque (pichak/inquiry-cheque), whose answer opens the confirm
 * step (common.DigitalChequeCashingResultFragment); confirm sends the cashing (chakad/cash-cheque) and the success
 * message names the deposit the money went to.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeCashingJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aHeldDueChequeIsCashedIntoTheHoldersDeposit() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 30);
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the cashing form is the first step", current(screen) instanceof DigitalChequeCashingBasicInformationFragment);
        DigitalChequeCashingBasicInformationFragment form = (DigitalChequeCashingBasicInformationFragment) current(screen);

        // the due digital cheque of bank-data.json that Ali Rezaei drew and sara99 holds
        form.binding.sayadIdLayout.binding.inputEditText.setText("5234567890123453");
        form.binding.depositLayout.findViewById(mob.banking.android.R.id.selectDeposit).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntitySourceDepositSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        // the picker hands its choice back through its static field
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.checkBox.setChecked(true);
        form.binding.okButton.buttonText.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DigitalChequeCashingResultFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirm step is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof DigitalChequeCashingResultFragment);
        DigitalChequeCashingResultFragment confirm = (DigitalChequeCashingResultFragment) current(screen);
        confirm.binding.getConfirmButton().getButton().performClick();

        AlertDialog done = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && done == null) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                done = (AlertDialog) ShadowDialog.getLatestDialog();
            }
            Thread.sleep(20);
        }
        assertNotNull("the cashing's answer is shown (calls: " + journey.server.calls() + ")", done);
        assertTrue(journey.server.calls().contains("chakad/cash-cheque 200"));
        assertEquals(confirm.getString(mob.banking.android.R.string.digital_cheque_cashing_success_title, "102-810-1002-1"),
                ((android.widget.TextView) done.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void theInquiredChequesSerialNumberGoesIntoTheCashingRequest() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeCashingActivity screen = Robolectric.buildActivity(DigitalChequeCashingActivity.class, tapRow(menu, 30)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeCashingViewModel model = new ViewModelProvider(screen).get(DigitalChequeCashingViewModel.class);

        // an answer without results copies nothing; the next one's serial and series numbers differ
        Gson gson = new Gson();
        model.applyInquiry(gson.fromJson("{\"inquiryChequeResultList\":[]}", PichakChequeInquiryResponseEntity.class));
        model.applyInquiry(gson.fromJson("{\"inquiryChequeResultList\":[{\"chequeInfo\":{\"serialNo\":\"802417\",\"seriesNo\":\"A45\"}}]}",
                PichakChequeInquiryResponseEntity.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("802417", model.currentRequest().getSerialNo());
    }
}
