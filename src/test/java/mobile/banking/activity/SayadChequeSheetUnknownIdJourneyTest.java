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
import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.ChequesInfo;
import mobile.banking.viewmodel.modelView.ChequeBySayadIdViewModel;
import support.Resource;
import mobile.banking.util.AlertUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The register form's Sayad id inquiry refused: the cheque menu's register row (1) opens SayadChequeRegisterActivity;
 * sara99 types 16 digits that no cheque or sheet of the bank carries; the bank refuses (400 with its reason,
 * InquiryResponseCoroutine's refusal branch), the form shows that reason and leaves the series and serial empty and
 * open for typing.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeSheetUnknownIdJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anUnknownSayadIdShowsTheBanksReasonAndLeavesTheSheetOpen() throws Exception {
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
        AlertUtil.lastMessage = null;
        EditText sayadId = cheque.binding.serialInput.binding.inputEditText;
        sayadId.setText("999999999999999");
        sayadId.append("9");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AlertUtil.lastMessage == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the bank's reason is shown (calls: " + journey.server.calls() + ")", "No cheque with this Sayad id.", AlertUtil.lastMessage);
        EditText series = cheque.binding.firstPartLayout.inputLayout.editText;
        EditText serial = cheque.binding.secondPartLayout.inputLayout.editText;
        assertEquals("", series.getText().toString());
        assertEquals("", serial.getText().toString());
        assertNotNull("the series can be typed again", series.getKeyListener());
        assertNotNull("the serial can be typed again", serial.getKeyListener());
    }

    /** The bank answers without the sheet's number: its message is shown and the series and serial are open for typing. */
    @Test
    public void anAnswerWithoutTheNumberShowsTheBanksMessageAndLeavesTheSheetOpen() throws Exception {
        logIn();
        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, new Intent().putExtra("resetModel", true)).setup().get();
        ChequeBySayadIdViewModel inquiry = new ViewModelProvider(cheque).get(ChequeBySayadIdViewModel.class);
        ChequeSayadIdInquiryResponseModel answer = new ChequeSayadIdInquiryResponseModel();
        answer.chequeInquiryModel = new ChequesInfo();
        answer.chequeInquiryModel.setChequeNumber("");
        answer.errorMessage = "The sheet has no number yet.";
        AlertUtil.lastMessage = null;
        inquiry.getInquiryResult().setValue(new Resource<>(Resource.Status.LOADING, null, null));
        inquiry.getInquiryResult().setValue(new Resource<>(Resource.Status.SUCCESS, answer, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The sheet has no number yet.", AlertUtil.lastMessage);
        assertNotNull("the series can be typed", cheque.binding.firstPartLayout.inputLayout.editText.getKeyListener());
        assertNotNull("the serial can be typed", cheque.binding.secondPartLayout.inputLayout.editText.getKeyListener());
    }
}
