package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.sayyad.SayadChequeAcceptResponseModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Sayad inquiry of the other version (SayadChequeInquiryActivity, nothing in the app opens it: launched behind the
 * login) and its accept step: sara99 asks about the cheque she holds, the answer opens SayadChequeAcceptActivity, she
 * accepts it and the stand-in bank records her answer (change-cheque-status, the first commit's handler
 * o.ChangeChequeStatusRequest). A cheque the bank does not know is refused with its reason in the error dialog, and
 * no step opens. Its two subclasses (the main inquiry and the status inquiry) open the inquiry menu and the status
 * report instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeInquiryAcceptJourneyTest {
    private static final String SAYAD_ID = "5234567890123453";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderAsksAboutHerChequeAndAcceptsIt() throws Exception {
        logIn();
        SayadChequeInquiryActivity form = Robolectric.buildActivity(SayadChequeInquiryActivity.class, new Intent()).setup().get();
        InputRowComponent.setTextValue(form.binding.inputRow, SAYAD_ID);
        form.getBinding().submitButton.performClick();
        Intent opened = waitFor(form, SayadChequeAcceptActivity.class);
        assertNotNull("the answer opens the accept step (sent: " + journey.server.calls() + ")", opened);
        SayadChequeInquiryResponseModel cheque = (SayadChequeInquiryResponseModel) opened.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
        assertEquals(SAYAD_ID, cheque.getSayadId());

        SayadChequeAcceptActivity accept = Robolectric.buildActivity(SayadChequeAcceptActivity.class, opened).setup().get();
        accept.getBinding().submitButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.acceptanceOf(SAYAD_ID) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank records the acceptance (sent: " + journey.server.calls() + ")", "ACCEPTED",
                journey.server.acceptanceOf(SAYAD_ID));
        android.app.Dialog answer = waitForDialog();
        assertTrue("the bank's answer (its trace id) is shown", answer instanceof o.MessageBox && answer.isShowing());
        SayadChequeAcceptResponseModel accepted = (SayadChequeAcceptResponseModel) accept.viewModel.result.getValue();
        assertNotNull(accepted.getRequestTraceId());
        answer.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("its OK shows the receipt's title", "رسید تایید چک", accept.titleView.getText().toString());
    }

    /** Gap 2: the refusal reaches the error dialog, not the result that onResult casts to the cheque. */
    @Test
    public void aChequeTheBankDoesNotKnowIsRefusedWithItsReason() throws Exception {
        logIn();
        SayadChequeInquiryActivity form = Robolectric.buildActivity(SayadChequeInquiryActivity.class, new Intent()).setup().get();
        InputRowComponent.setTextValue(form.binding.inputRow, "9999999999999999");
        form.getBinding().submitButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && form.viewModel.errorMessage.getValue() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sent: " + journey.server.calls(), "No cheque with this Sayad id.", form.viewModel.errorMessage.getValue());
        assertNull(form.viewModel.result.getValue());
        assertNull("no step opens", shadowOf(form).getNextStartedActivity());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the reason is shown", shown != null && shown.isShowing() && shows(shown.getWindow().getDecorView(), "No cheque with this Sayad id."));
    }

    /** The bank's refusal of the decision is shown as an error, not as the success dialog; the step stays open. */
    @Test
    public void aRefusedDecisionIsShownWithItsReason() throws Exception {
        logIn();
        SayadChequeInquiryResponseModel unknown = new SayadChequeInquiryResponseModel();
        unknown.setSayadId("9999999999999999");
        Intent intent = new Intent().putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", unknown);
        SayadChequeAcceptActivity accept = Robolectric.buildActivity(SayadChequeAcceptActivity.class, intent).setup().get();
        accept.getBinding().submitButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && accept.viewModel.errorMessage.getValue() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sent: " + journey.server.calls(), "No cheque with this Sayad id.", accept.viewModel.errorMessage.getValue());
        assertNull(accept.viewModel.result.getValue());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the reason is shown", shown != null && shown.isShowing() && shows(shown.getWindow().getDecorView(), "No cheque with this Sayad id."));
        assertTrue("the step stays open", !accept.isFinishing());
    }

    /** The main inquiry (SayadChequeMainInquiryActivity) opens the inquiry menu with the cheque it found (satchel type 1). */
    @Test
    public void theMainInquiryOpensTheMenuWithTheCheque() throws Exception {
        logIn();
        SayadChequeMainInquiryActivity form = Robolectric.buildActivity(SayadChequeMainInquiryActivity.class, new Intent()).setup().get();
        InputRowComponent.setTextValue(form.binding.inputRow, SAYAD_ID);
        form.getBinding().submitButton.performClick();
        Intent opened = waitFor(form, SayadChequeInquiryMenuActivity.class);
        assertNotNull("the answer opens the inquiry menu (sent: " + journey.server.calls() + ")", opened);
        assertEquals(1, opened.getIntExtra("CHEQUE_SATCHEL_TYPE", -1));
        assertEquals(SAYAD_ID, opened.getStringExtra("CHEQUE_SAYAD_ID"));
        assertEquals(SAYAD_ID, ((SayadChequeInquiryResponseModel) opened.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL")).getSayadId());
    }

    /** A refusal of the main inquiry (its valueLiveData) opens the inquiry menu without a cheque (satchel type 0). */
    @Test
    public void aRefusedMainInquiryOpensTheMenuWithoutACheque() throws Exception {
        logIn();
        SayadChequeMainInquiryActivity form = Robolectric.buildActivity(SayadChequeMainInquiryActivity.class, new Intent()).setup().get();
        InputRowComponent.setTextValue(form.binding.inputRow, "9999999999999999");
        form.getBinding().submitButton.performClick();
        Intent opened = waitFor(form, SayadChequeInquiryMenuActivity.class);
        assertNotNull("the refusal opens the inquiry menu (sent: " + journey.server.calls() + ")", opened);
        assertEquals(0, opened.getIntExtra("CHEQUE_SATCHEL_TYPE", -1));
        assertNull(opened.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL"));
    }

    /** The status inquiry (SayadChequeInquiryStatusActivity) opens the cheque's status report with the answer. */
    @Test
    public void theStatusInquiryOpensTheChequesStatus() throws Exception {
        logIn();
        SayadChequeInquiryStatusActivity form = Robolectric.buildActivity(SayadChequeInquiryStatusActivity.class, new Intent()).setup().get();
        InputRowComponent.setTextValue(form.binding.inputRow, SAYAD_ID);
        form.getBinding().submitButton.performClick();
        Intent opened = waitFor(form, SayadChequeStatusReportActivity.class);
        assertNotNull("the answer opens the status report (sent: " + journey.server.calls() + ")", opened);
        assertEquals(SAYAD_ID, ((SayadChequeInquiryResponseModel) opened.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL")).getSayadId());
    }

    private static android.app.Dialog waitForDialog() throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        android.app.Dialog answer = null;
        while (System.currentTimeMillis() < end && !((answer = ShadowDialog.getLatestDialog()) instanceof o.MessageBox && answer.isShowing())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answer;
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Intent waitFor(Activity screen, Class<?> target) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && target.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
