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

import androidx.lifecycle.ViewModelProvider;

import mobile.banking.JourneyRule;
import mobile.banking.viewmodel.modelView.ChequeBySayadIdViewModel;
import mobile.banking.util.AlertUtil;
import support.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The register form's Sayad id inquiry answered cut short: the cheque menu's register row (1) opens
 * SayadChequeRegisterActivity; sara99 types the 16 digits of a sheet of hers; the bank answers 200 but its body
 * stops halfway (the stand-in's cutCall), so reading it fails with an IOException (end of input) while the job is
 * still active and InquiryCoroutine hands it to TimeoutErrorCoroutine, which posts the internet message tagged
 * "timeout"; the form shows it and leaves the series and serial empty and open for typing.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeInquiryCutShortJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aCutShortAnswerShowsTheInternetMessage() throws Exception {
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

        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, opened).setup().get();
        journey.server.cutCall = "pichak/search-cheque-by-sayad-id";
        AlertUtil.lastMessage = null;
        EditText sayadId = cheque.binding.serialInput.binding.inputEditText;
        sayadId.setText("823456789012345");
        sayadId.append("9");
        long end = System.currentTimeMillis() + 8_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the bank answered the inquiry (calls: " + journey.server.calls() + ")",
                journey.server.calls().contains("pichak/search-cheque-by-sayad-id 200"));
        Resource<?> state = new ViewModelProvider(cheque).get(ChequeBySayadIdViewModel.class).getInquiryResult().getValue();
        assertEquals("TimeoutErrorCoroutine posted the failure (tag \"timeout\")", "timeout", state.message);
        assertEquals("the internet message is shown", cheque.getString(mob.banking.android.R.string.alert_Internet1), AlertUtil.lastMessage);
        EditText series = cheque.binding.firstPartLayout.inputLayout.editText;
        EditText serial = cheque.binding.secondPartLayout.inputLayout.editText;
        assertEquals("", series.getText().toString());
        assertEquals("", serial.getText().toString());
        assertNotNull("the series can be typed again", series.getKeyListener());
        assertNotNull("the serial can be typed again", serial.getKeyListener());
    }
}
