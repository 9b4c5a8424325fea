package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import entity.DepositTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.OperatorConfig;
import o.TextFormatter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import service.ServiceLocator;
import support.PodTokenRefresher;

/**
 * A charge PIN bought from a deposit: after the login, the deposit tab's row of the deposit has the charge cell
 * (adapter.ChargeDepositCallback), which opens the deposit charge form (ChargeDepositActivity2) for that deposit; an
 * operator and an amount of its list are picked, and the form's OK opens the confirmation
 * (ChargeDepositConfirmActivity). Its SMS button asks the bank for the one-time password (ChargeDepositOtpRequest),
 * which goes to the customer's mobile; OK with that password sends the purchase (support.DepositState). The stand-in
 * bank takes the amount from the deposit and answers with the PIN; the app's answer handler o.PasswordChargeTask keeps
 * the PIN and serial on the purchase's record and shows the PIN; the report menu's deposit charge report
 * (ChargeDepositReportListActivity) lists the purchase and opens its report.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositChargeJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String MOBILE = "09120000002";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPinBoughtFromTheDepositTabIsPaidFromTheDepositKeptAndShown() throws Exception {
        logIn();
        PodTokenRefresher.start();
        long configWait = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < configWait && OperatorConfig.getIrancellPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the post-login config's charge amounts", !OperatorConfig.getIrancellPinCharges().isEmpty());
        long before = journey.server.balanceOf(DEPOSIT);

        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().visible().get();
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        DepositTabCellsJourneyTest.rowOf(tab).chargeLayout.performClick();
        Intent open = awaitStarted(tab, ChargeDepositActivity2.class);
        assertNotNull("the charge cell opens the deposit charge form", open);

        ChargeDepositActivity2 form = Robolectric.buildActivity(ChargeDepositActivity2.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the row's deposit is the source", DEPOSIT, form.deposit.getNumber());
        form.operatorButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> operators = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operators", operators);
        operators.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Irancell is picked", "2", String.valueOf(form.operatorButton.getTag()));
        form.chargeAmountButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> amounts = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the operator's amounts", amounts);
        amounts.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        long amount = Long.parseLong(String.valueOf(form.chargeAmountButton.getTag()));

        form.findViewById(R.id.transactionOkButton).performClick();
        Intent confirmIntent = awaitStarted(form, ChargeDepositConfirmActivity.class);
        assertNotNull("the confirmation was opened (shown: " + newestDialogMessage() + ")", confirmIntent);

        ChargeDepositConfirmActivity confirm = Robolectric.buildActivity(ChargeDepositConfirmActivity.class, confirmIntent).setup().get();
        confirm.otpButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.otpSentTo(MOBILE) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String otp = journey.server.otpSentTo(MOBILE);
        assertNotNull("the one-time password went to the customer's mobile (calls: " + journey.server.calls() + ")", otp);
        assertEquals("asking it moves nothing", before, journey.server.balanceOf(DEPOSIT));
        confirm.passwordEditText.setText(otp);
        confirm.findViewById(R.id.transactionOkButton).performClick();

        while (System.currentTimeMillis() < end && confirm.transaction == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase sent (shown: " + newestDialogMessage() + ")", confirm.transaction);
        DepositTransaction record = (DepositTransaction) confirm.transaction;
        while (System.currentTimeMillis() < end && (!"S".equals(record.status) || newestDialogMessage() == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the purchase succeeded (" + record.getErrorMessage() + ")", "S", record.status);
        assertTrue("the PIN on the record", record.password.matches("\\d+"));
        assertTrue("the serial", record.serialNumber.matches("\\d+"));
        assertEquals(DEPOSIT, record.depositNumber);
        assertEquals(String.valueOf(amount), record.amount);
        assertEquals(before - amount, journey.server.balanceOf(DEPOSIT));
        assertTrue("the PIN dialog: " + newestDialogMessage(), newestDialogMessage().contains(TextFormatter.groupWithDashes(record.password)));
        assertEquals("the deposit charges' report keeps it", record,
                ServiceLocator.getInstance().chargeDepositStore.findById(record.getRecId(), DepositTransaction.class));

        // the report menu's deposit charge report (ReportMainActivity: ChargeDepositReportListActivity) lists it, and its
        // row opens the purchase's report
        ChargeDepositReportListActivity reports = Robolectric.buildActivity(ChargeDepositReportListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView rows = reports.findViewById(R.id.reportListView);
        int row = -1;
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            if (((o.ReportListItem) rows.getAdapter().getItem(i)).recId == record.getRecId()) {
                row = i;
            }
        }
        assertTrue("the purchase is listed", row >= 0);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        Intent opened = shadowOf(reports).getNextStartedActivity();
        assertEquals(ChargeDepositReportActivity.class.getName(), opened.getComponent().getClassName());
        ChargeDepositReportActivity report = Robolectric.buildActivity(ChargeDepositReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the report shows the deposit", withText(report.getWindow().getDecorView(), DEPOSIT));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWrongOneTimePasswordIsRefusedAndNothingLeavesTheDeposit() throws Exception {
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        mobile.banking.entity.Deposit own = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && own == null) {
            shadowOf(Looper.getMainLooper()).idle();
            own = common.DepositCache.getDeposits().get(DEPOSIT);
            Thread.sleep(20);
        }
        assertNotNull("the deposit tab listed the deposit", own);
        long before = journey.server.balanceOf(DEPOSIT);
        // what the form hands its confirmation (ChargeDepositActivity2.onValidationPassed): a PIN charge of Irancell
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeDepositConfirmActivity.class);
        open.putExtra("deposit", own);
        open.putExtra("keyOperatorType", 2);
        open.putExtra("mobileNumber", "");
        open.putExtra("amount", "20000");
        open.putExtra("isDirectCharge", false);
        open.putExtra("depositNumber", DEPOSIT);
        ChargeDepositConfirmActivity confirm = Robolectric.buildActivity(ChargeDepositConfirmActivity.class, open).setup().get();
        confirm.otpButton.performClick();
        while (System.currentTimeMillis() < end && journey.server.otpSentTo(MOBILE) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String otp = journey.server.otpSentTo(MOBILE);
        assertNotNull("the one-time password was sent", otp);
        confirm.passwordEditText.setText(otp.equals("000000") ? "111111" : "000000");
        confirm.findViewById(R.id.transactionOkButton).performClick();
        while (System.currentTimeMillis() < end && (confirm.transaction == null || !"F".equals(confirm.transaction.status))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the purchase was sent", confirm.transaction);
        DepositTransaction record = (DepositTransaction) confirm.transaction;
        assertEquals("the bank refused it", "F", record.status);
        assertEquals("2005", record.statusCode);
        assertEquals("The one-time password is wrong.", record.getErrorMessage());
        assertEquals("no PIN", "", record.password);
        assertEquals("nothing left the deposit", before, journey.server.balanceOf(DEPOSIT));
    }

    private static <T> T find(View view, Class<T> type) {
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

    /** The intent of the screen of that class that the activity (or the app) starts within the wait (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The message of the newest shown dialog that has a message view (null: none). */
    private static String newestDialogMessage() {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            TextView view = dialogs.get(i).findViewById(R.id.messageTextBlock);
            if (view != null && view.getText().length() > 0) {
                return String.valueOf(view.getText());
            }
        }
        return null;
    }
}
