package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.TextRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Sayad id and series/serial inquiry: the cheque menu's Sayad inquiries (ChequeSettingListActivity row 13) list the
 * "Sayad id and series/serial" row (34), which opens InquirySayadIDAndSeriesSerialActivity; sara99 types the Sayad id of
 * one of her cheques and the bank's REST service (pichak/v2/search-cheque, InquirySayadIDAndSeriesSerialChequeViewModel)
 * finds it among the cheques it keeps: the result dialog shows its series/serial, whose copy button
 * (o.AnimateToClickListener) puts it on the clipboard, and its OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadIdSeriesSerialInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSayadIdOfHerChequeGivesItsSerial() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 13);
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, opened).setup().get();
        opened = tapRow(inquiryMenu, inquiryMenu.listView, 34);
        assertEquals(InquirySayadIDAndSeriesSerialActivity.class.getName(), opened.getComponent().getClassName());

        InquirySayadIDAndSeriesSerialActivity form = Robolectric.buildActivity(InquirySayadIDAndSeriesSerialActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = form.getWindow().getDecorView();
        find(root.findViewById(R.id.sayad_id_layout), EditText.class).setText("3234567890123458");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a 16-digit Sayad id enables the inquiry", root.findViewById(R.id.submitButton).isEnabled());
        root.findViewById(R.id.submitButton).performClick();

        Dialog shown = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (shown == null || shown.findViewById(R.id.seriesSerialRowComponent) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertNotNull("the answer shows its dialog (calls: " + journey.server.calls() + ")", shown);
        TextRowComponent serial = shown.findViewById(R.id.seriesSerialRowComponent);
        assertNotNull("the answer shows its dialog (calls: " + journey.server.calls() + ")", serial);
        assertEquals("B34/200002", serial.binding.valueText.getText().toString());

        serial.binding.copyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull("the copy button put a text on the clipboard", clipboard.getPrimaryClip());
        assertEquals("B34/200002", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));

        // The box's OK (support.DismissClickListener) closes it.
        ((o.MessageBox) shown).controller.neutralButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the OK closes the answer box", shown.isShowing());
    }

    /**
     * By series and serial: the series/serial choice, the series typed, then the serial (o.SerialNumberWatcher puts
     * it and the joined cheque number in the request and enables the inquiry); the bank finds the cheque by its number,
     * and the result dialog shows its Sayad id.
     */
    @Test
    public void theSeriesAndSerialOfHerChequeGiveItsSayadId() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 13);
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, opened).setup().get();
        opened = tapRow(inquiryMenu, inquiryMenu.listView, 34);
        InquirySayadIDAndSeriesSerialActivity form = Robolectric.buildActivity(InquirySayadIDAndSeriesSerialActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = form.getWindow().getDecorView();
        ((android.widget.RadioButton) root.findViewById(R.id.series_serial_button)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        find(root.findViewById(R.id.series_edit_text), EditText.class).setText("B34");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the series alone does not enable the inquiry", root.findViewById(R.id.submitButton).isEnabled());
        find(root.findViewById(R.id.serial_edit_text), EditText.class).setText("200002");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the serial enables the inquiry", root.findViewById(R.id.submitButton).isEnabled());
        root.findViewById(R.id.submitButton).performClick();

        Dialog shown = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (shown == null || shown.findViewById(R.id.sayadIDRowComponent) == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertNotNull("the answer shows its dialog (calls: " + journey.server.calls() + ")", shown);
        TextRowComponent sayadId = shown.findViewById(R.id.sayadIDRowComponent);
        assertNotNull("the answer shows its dialog (calls: " + journey.server.calls() + ")", sayadId);
        assertEquals("3234567890123458", sayadId.binding.valueText.getText().toString());
    }

    static Intent tapRow(android.app.Activity screen, ListView rows, int id) throws Exception {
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

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
