package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DigitalChequeBookSayadIdListFragment;
import mobile.banking.fragment.DigitalChequeIssueDetailsFragment;
import mobile.banking.fragment.DigitalChequeIssuePreviewFragment;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Issuing a digital cheque, a navigation job, as far as it runs: the cheque menu's row 29 opens
 * DigitalChequeIssueActivity, whose nav host starts at the basic information form (o.DigitalChequeBasicInfoFragment).
 * The drawer's deposit comes from the deposit picker; the Sayad id button lists the deposit's unused digital cheques
 * (the stand-in bank's chakad/advanced-search over sara99's digital cheque book) and the sheet tapped goes into
 * DigitalChequeIssueViewModel's request, as do the amount, the due date from the date picker, the reason picked from
 * the post-login config's Sayad reasons and the description. Next opens the receivers step
 * (o.SayadChequeReceiversFragment): a receiver's id type from its list and national code, named by the bank's receivers
 * inquiry (pichak/receivers-inquiry), is added to the request. Its submit fetches the deposit's signers
 * (deposit/inquiry-beneficiaries) and opens the preview, whose OK issues the cheque (chakad/issue/digital-cheque) and
 * opens the details: the bank then holds the cheque with the receiver as its holder.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChequeFromTheBookIsIssuedToTheInquiredReceiver() throws Exception {
        logIn();
        // as the home screen does after login (ServicesActivity's ChatConnectRunnable): the post-login config is
        // fetched, whose Sayad reasons the form's reason list offers
        support.PodTokenRefresher.start();
        long wait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < wait && support.PostLoginConfigCache.Companion.getConfig() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 29);
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the basic information form is the first step: " + current(screen), current(screen) instanceof o.DigitalChequeBasicInfoFragment);
        o.DigitalChequeBasicInfoFragment form = (o.DigitalChequeBasicInfoFragment) current(screen);

        // the drawer's deposit, from the deposit picker
        form.binding.depositSelector.findViewById(mob.banking.android.R.id.selectDeposit).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber("102-810-1002-1");
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        // the Sayad id: an unused sheet of the deposit's digital cheque book
        form.binding.sayadIdView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the Sayad id list is shown", current(screen) instanceof DigitalChequeBookSayadIdListFragment);
        DigitalChequeBookSayadIdListFragment book = (DigitalChequeBookSayadIdListFragment) current(screen);
        RecyclerView sheets = book.binding.recycler;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (sheets.getAdapter() == null || sheets.getAdapter().getItemCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the deposit's two unused sheets (calls: " + journey.server.calls() + ")", 2, sheets.getAdapter().getItemCount());
        sheets.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        sheets.layout(0, 0, 1000, 2000);
        sheets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back on the form", current(screen) instanceof o.DigitalChequeBasicInfoFragment);
        form = (o.DigitalChequeBasicInfoFragment) current(screen);
        assertEquals("4234567890123461", form.binding.sayadIdView.getText().toString());

        // amount, due date (from the date picker), reason (from its list) and description
        form.binding.amountView.valueInput.setText("2500000");
        form.binding.dueDateView.binding.tvDueDate.performClick();
        Intent datePicker = shadowOf(screen).getNextStartedActivity();
        assertEquals(DatePickerActivity.class.getName(), datePicker.getComponent().getClassName());
        shadowOf(screen).receiveResult(datePicker, 303, new Intent().putExtra("date", "1499/01/15"));
        form.binding.infoView.findViewById(mob.banking.android.R.id.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog reasons = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(reasons).clickOnItem(0);
        ((android.widget.EditText) form.binding.infoView.findViewById(mob.banking.android.R.id.reason_row)
                .findViewById(mob.banking.android.R.id.inputEditText)).setText("For the office chairs");
        shadowOf(Looper.getMainLooper()).idle();
        IssueDigitalChequeRequestEntity request = form.getViewModel().getRequestEntity();
        assertEquals("102-810-1002-1", request.getDepositNumber());
        assertEquals(0, new BigDecimal("2500000").compareTo(request.getAmount()));
        assertEquals("1499/01/15", request.getDueDate());
        assertEquals("GOOD", request.getReason());
        assertEquals("For the office chairs", request.getDescription());

        // next: the receivers step; a receiver by id type and national code, named by the bank's receivers inquiry
        form.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the receivers step is shown: " + current(screen), current(screen) instanceof o.SayadChequeReceiversFragment);
        o.SayadChequeReceiversFragment receivers = (o.SayadChequeReceiversFragment) current(screen);
        receivers.binding.idTypeInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        firstList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        receivers.binding.idCodeInput.setText("0012345679");
        receivers.binding.inquiryButton.performClick();
        android.widget.EditText name = receivers.binding.nameLayout.inputLayout.editText;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && name.getText().length() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank names the receiver (calls: " + journey.server.calls() + ")", "Ali Rezaei", name.getText().toString());
        receivers.binding.addReceiverButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        request = receivers.getViewModel().getRequestEntity();
        assertEquals(1, request.getReceivers().size());
        assertEquals("0012345679", request.getReceivers().get(0).getIdCode());
        assertEquals("Ali Rezaei", request.getReceivers().get(0).getName());

        // submit: the deposit's signers, then the preview; its OK issues the cheque and opens the details
        receivers.binding.submitButton.getButton().performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DigitalChequeIssuePreviewFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the preview is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof DigitalChequeIssuePreviewFragment);
        ((DigitalChequeIssuePreviewFragment) current(screen)).binding.getOkLayout().clickableLayout.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DigitalChequeIssueDetailsFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the details of the issued cheque are shown (calls: " + journey.server.calls() + ")", current(screen) instanceof DigitalChequeIssueDetailsFragment);
        assertEquals("the bank holds the cheque, its first receiver its holder", "0012345679", journey.server.holderOf("4234567890123461"));
        screen.binding.footerLayout.btnDone.performClick();
        assertTrue("done closes the screen", screen.isFinishing());
    }

    private static android.widget.ListView firstList(View view) {
        if (view instanceof android.widget.ListView) {
            return (android.widget.ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = firstList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
