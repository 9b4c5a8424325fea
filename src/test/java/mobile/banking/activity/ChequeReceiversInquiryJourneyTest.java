package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.SayadIdSeriesSerialInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A paper cheque's receivers: the cheque menu's Sayad inquiries (row 13) list the receivers (row 20), which opens
 * SayadChequeInquiryReceiversActivity; sara99, the holder of
 * the seeded cheque 1234567890123456 (bank-data.json), asks with its amount, due date and her national id; the stand-in
 * bank (dynamic-inquiry-cheque) answers its holders, which SayadChequeInquiryReceiversDetailActivity lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeReceiversInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderOfTheChequeIsListed() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, tapRow(menu, menu.listView, 13)).setup().get();
        SayadChequeInquiryReceiversActivity screen = Robolectric.buildActivity(SayadChequeInquiryReceiversActivity.class, tapRow(inquiryMenu, inquiryMenu.listView, 20)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        InputRowComponent.setTextValue(screen.binding.sayadIdRow, "1234567890123456");
        screen.binding.amountRow.valueInput.setText("75000000");
        screen.binding.typeField.performClick();
        ListView types = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        types.performItemClick(types.getChildAt(0), 0, 0);
        screen.binding.dueDateField.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the due date opens the date picker", picker);
        assertEquals(DatePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, 303, new Intent().putExtra("date", "1405/12/01"));
        screen.binding.idCodeEdit.setText("0023456787");
        screen.binding.actionButtons.submitButton.performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(screen).getNextStartedActivity();
            if (opened != null && !SayadChequeInquiryReceiversDetailActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the receivers (calls: " + journey.server.calls() + ")", opened);
        SayadChequeInquiryReceiversDetailActivity detail = Robolectric.buildActivity(SayadChequeInquiryReceiversDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the holder's id code is listed", shows(detail.getWindow().getDecorView(), "0023456787"));
        assertFalse("the bank's trace code is shown, not the text null", shows(detail.getWindow().getDecorView(), "null"));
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

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
