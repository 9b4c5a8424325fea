package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import mobile.banking.JourneyRule;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.SayadChequeInquiryMenuViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sayad cheque inquiry from the cheque menu: its inquiry row (13) opens SayadChequeInquiryMenuActivity, whose
 * "inquiry by holder" row (22) opens SayadChequeInquiryBaseTypeActivity; sara99 enters the Sayad id of the cheque
 * that she holds; the form's submit sends the screen's typed inquiry (SayadChequeInquiryMenuViewModel, the row's type)
 * and the bank's answer (the cheque as the stand-in bank keeps it) opens SayadChequeStatusReportActivity with that type.
 * The answer goes through the app's inquiry handler, o.InquiryChequeCallback (endpoint inquiry-cheque).
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderSeesHerChequeFromTheBank() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 13, SayadChequeInquiryMenuActivity.class);
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, opened).setup().get();
        opened = tapRow(inquiryMenu, inquiryMenu.listView, 22, SayadChequeInquiryBaseTypeActivity.class);
        assertEquals(22, opened.getIntExtra("CHEQUE_INQUIRY_REQUEST_MODEL", 0));

        SayadChequeInquiryBaseTypeActivity form = Robolectric.buildActivity(SayadChequeInquiryBaseTypeActivity.class, opened).setup().get();
        InputRowComponent.setTextValue(form.dataBinding.inputRow, "1234567890123456");
        form.getBinding().submitButton.performClick();
        opened = waitFor(form, SayadChequeStatusReportActivity.class);
        assertNotNull("the answer opens the cheque's status (sent: " + journey.server.calls() + ")", opened);
        assertEquals("the bank is asked by the row's type", java.util.Arrays.asList(22), journey.server.sayadInquiryTypes());
        assertEquals(22, opened.getIntExtra("CHEQUE_INQUIRY_REQUEST_TYPE", 0));
        SayadChequeInquiryResponseModel answer = (SayadChequeInquiryResponseModel) opened.getSerializableExtra("CHEQUE_INQUIRY_RESPONSE_MODEL");
        assertEquals("1234567890123456", answer.getSayadId());
        assertEquals("75000000", answer.getChequeInfo().getAmount());
        assertEquals("A12", answer.getChequeInfo().getSeriesNo());
        assertEquals("Sara Moradi", answer.getChequeInfo().holders.get(0).name);
        SayadChequeStatusReportActivity report = Robolectric.buildActivity(SayadChequeStatusReportActivity.class, opened).setup().get();
        assertTrue("the status screen shows the cheque's series", shows(report.getWindow().getDecorView(), "A12"));
        assertTrue("the holder's inquiry lists the cheque's signers", shows(report.getWindow().getDecorView(), "Ali Rezaei"));
    }

    /**
     * The typed inquiry's answer is read by the app's handler (o.InquiryChequeCallback, under
     * common.ScrollRequest): sara99 asks as the drawer (21) about the cheque she only holds; the bank's refusal
     * (success false) reaches the menu view model as the bank's reason on its error message, not on its result.
     */
    @Test
    public void aChequeAskedByTheWrongTypeIsRefusedWithItsReason() throws Exception {
        logIn();
        SayadChequeInquiryMenuViewModel inquiry = new SayadChequeInquiryMenuViewModel(RuntimeEnvironment.getApplication());
        inquiry.getInquiry(21, "1234567890123456");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && inquiry.errorMessage.getValue() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("sent: " + journey.server.calls(), "You are not the drawer of this cheque.", inquiry.errorMessage.getValue());
        assertEquals(null, inquiry.inquiryResult.getValue());
        assertEquals(Boolean.FALSE, inquiry.loading.getValue());
        assertTrue(journey.server.calls().toString(), journey.server.calls().stream().anyMatch(call -> call.startsWith("inquiry-cheque")));
    }

    /** The Sayad id form's own check refuses an empty id: the submit button is on again for the corrected id. */
    @Test
    public void anEmptySayadIdLeavesTheSubmitButtonOn() throws Exception {
        logIn();
        SayadChequeInquiryActivity form = Robolectric.buildActivity(SayadChequeInquiryActivity.class, new Intent()).setup().get();
        form.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form can be sent again", form.getBinding().submitButton.isEnabled());
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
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

    private static Intent tapRow(Activity screen, ListView rows, int id, Class<?> target) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == id) {
                row = i;
            }
        }
        assertTrue("the menu lists row " + id, row >= 0);
        rows.performItemClick(rows, row, row);
        Intent opened = waitFor(screen, target);
        assertNotNull("row " + id + " opens " + target.getSimpleName(), opened);
        return opened;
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
