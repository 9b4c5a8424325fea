package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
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
 * The Sayad id and series/serial inquiry, as SayadIdSeriesSerialInquiryJourneyTest reaches it (cheque menu row 13 -> row
 * 34): with the Sayad id typed, the answer box's series/serial row has the copy button (o.AnimateToClickListener), which
 * puts the serial on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadIdSeriesSerialAnswerCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theAnswersSerialIsCopied() throws Exception {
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
