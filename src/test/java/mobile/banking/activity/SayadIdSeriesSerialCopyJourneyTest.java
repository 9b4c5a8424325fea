package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment;
import mobile.banking.view.TextRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Kotlin copy of the Sayad id / series-serial inquiry form (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment),
 * put in the place of its built twin o.InquirySayadIDAndSeriesSerialChequeFragment in InquirySayadIDAndSeriesSerialActivity
 * for the test run only: sara99 opens the screen from the cheque menu's Sayad inquiries, types the Sayad id of one of her
 * cheques, and the bank's answer shows its series/serial.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadIdSeriesSerialCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyFindsTheSerialOfHerSayadId() throws Exception {
        InquirySayadIDAndSeriesSerialFragment copy = openTheCopy();
        copy.binding.sayad.binding.inputEditText.setText("323456789012345");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("15 digits are no Sayad id", copy.binding.nextButton.submitButton.isEnabled());
        copy.binding.sayad.binding.inputEditText.setText("3234567890123458");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a 16-digit Sayad id enables the inquiry", copy.binding.nextButton.submitButton.isEnabled());
        copy.binding.nextButton.submitButton.performClick();

        Dialog shown = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (shown == null || shown.findViewById(R.id.seriesSerialRowComponent) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertNotNull("the answer shows its box (calls: " + journey.server.calls() + ")", shown);
        TextRowComponent serial = shown.findViewById(R.id.seriesSerialRowComponent);
        assertNotNull("the answer shows its box (calls: " + journey.server.calls() + ")", serial);
        assertEquals("B34/200002", serial.binding.valueText.getText().toString());
        TextRowComponent sayad = shown.findViewById(R.id.sayadIDRowComponent);
        assertEquals("3234567890123458", sayad.binding.valueText.getText().toString());
    }

    /** The series/serial choice hides the Sayad id and shows the series and serial fields. */
    @Test
    public void theSeriesSerialChoiceShowsItsFields() throws Exception {
        InquirySayadIDAndSeriesSerialFragment copy = openTheCopy();
        copy.binding.radioGroup.check(R.id.series_serial_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, copy.binding.sayad.getVisibility());
        assertEquals(View.VISIBLE, copy.binding.seriesSerial.getVisibility());
        assertFalse(copy.getViewModel().currentRequest().isCheckedSayadId());
    }

    /** Logs in, opens the form from the cheque menu's Sayad inquiries, and puts the copy in its twin's place. */
    private static InquirySayadIDAndSeriesSerialFragment openTheCopy() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 13);
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, opened).setup().get();
        opened = tapRow(inquiryMenu, inquiryMenu.listView, 34);
        InquirySayadIDAndSeriesSerialActivity form = Robolectric.buildActivity(InquirySayadIDAndSeriesSerialActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.cheque_inquiry_navHost) instanceof o.InquirySayadIDAndSeriesSerialChequeFragment);
        InquirySayadIDAndSeriesSerialFragment copy = new InquirySayadIDAndSeriesSerialFragment(true);
        form.getSupportFragmentManager().beginTransaction().replace(R.id.cheque_inquiry_navHost, copy, null).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return copy;
    }

    private static Intent tapRow(android.app.Activity screen, ListView rows, int id) throws Exception {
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
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("row " + id + " opens a screen", next);
        return next;
    }
}
