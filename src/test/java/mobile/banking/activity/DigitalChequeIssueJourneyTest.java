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

import bank.BankServer;
import mobile.banking.AppStartRun;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.DigitalChequeBookSayadIdListFragment;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueJourneyTest {
    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        AppStartRun.actAsPhone(RuntimeEnvironment.getApplication());
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
    }

    @After
    public void tearDown() {
        AppState.clearSession();
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void aDigitalChequeIsIssued() throws Exception {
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
        assertEquals("the deposit's two unused sheets (calls: " + server.calls() + ")", 2, sheets.getAdapter().getItemCount());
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
    }
}
