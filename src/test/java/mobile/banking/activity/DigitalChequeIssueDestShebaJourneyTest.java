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

import entity.Deposit2;
import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issuing a digital cheque, its basic information form opened as DigitalChequeIssueJourneyTest opens it (cheque menu row
 * 29): the optional destination Sheba button opens the Sheba picker; the Sheba picked comes back into the form
 * (mobile.banking.view.ShebaSourceComponent) and goes into the request with its IBAN (o.DestDepositSetter).
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueDestShebaJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePickedDestinationShebaGoesIntoTheRequest() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 29);
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the basic information form is the first step: " + current(screen), current(screen) instanceof o.DigitalChequeBasicInfoFragment);
        o.DigitalChequeBasicInfoFragment form = (o.DigitalChequeBasicInfoFragment) current(screen);

        form.binding.destDepositView.findViewById(mob.banking.android.R.id.buttonDestSheba).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(EntityDestinationShebaSelectActivity.class.getName(), picker.getComponent().getClassName());
        Deposit2 sheba = new Deposit2();
        sheba.shebaNumber = "IR120170000000102810100211";
        sheba.name = "Ali Rezaei";
        EntityDestinationShebaSelectActivity.selectedItem = sheba;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        IssueDigitalChequeRequestEntity request = form.getViewModel().getRequestEntity();
        assertEquals("IR120170000000102810100211", request.getDestDeposit().number);
        assertEquals("IR120170000000102810100211", request.getToIban());
    }
}
