package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The register form's Sayad id inquiry: the cheque menu's register row (1) opens SayadChequeRegisterActivity; as
 * sara99 types the 16 digits of a blank sheet of her cheque book, the form asks the bank's REST service
 * (pichak/search-cheque-by-sayad-id, ChequeBySayadIdViewModel) and fills in the sheet's series and serial as the
 * bank keeps them (bank-data.json's chequeSheets).
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeSheetInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void typingTheSayadIdFillsInTheSeriesAndSerial() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        ListView rows = menu.listView;
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 1) {
                row = i;
            }
        }
        assertTrue("the menu lists the register row", row >= 0);
        rows.performItemClick(rows, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the register row opens the form", opened);
        assertEquals(SayadChequeRegisterActivity.class.getName(), opened.getComponent().getClassName());

        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, opened).setup().get();
        EditText sayadId = cheque.binding.serialInput.binding.inputEditText;
        sayadId.setText("823456789012345");
        sayadId.append("9");
        EditText series = cheque.binding.firstPartLayout.inputLayout.editText;
        EditText serial = cheque.binding.secondPartLayout.inputLayout.editText;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"200003".equals(serial.getText().toString())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's sheet gives the serial (calls: " + journey.server.calls() + ")", "200003", serial.getText().toString());
        assertEquals("B34", series.getText().toString());
    }
}
