package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A cheque's amount registered from the cheque services (ChequeTransactionActivity): after the deposit is chosen, the
 * cheque number button asks the bank for the deposit's cheques whose amount is not registered (GetIssuedChequeListRequest,
 * RegisterCheque); its answer opens RegisterIssuedChequeListActivity, whose pick fills the number; the amount is typed,
 * the notice accepted, and the bank keeps the cheque's amount.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeAmountRegisterJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPickedChequeGetsItsAmountRegistered() throws Exception {
        logIn();
        ActivityController<ChequeTransactionActivity> screen = Robolectric.buildActivity(ChequeTransactionActivity.class, new Intent()).setup();
        ChequeTransactionActivity form = screen.get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.lastSelectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, new Intent());
        form.findViewById(R.id.chequeNumberButton).performClick();

        Intent opened = waitFor(RegisterIssuedChequeListActivity.class);
        assertNotNull("the list's answer opens the pick list (sent: " + journey.server.calls() + ")", opened);
        screen.pause(); // the pick list comes in front of the form
        RegisterIssuedChequeListActivity list = Robolectric.buildActivity(RegisterIssuedChequeListActivity.class, opened).setup().get();
        RecyclerView rows = ((DragListView) list.findViewById(R.id.dragListView)).getRecyclerView();
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals("the deposit's cheque not yet registered", 1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        screen.resume(); // the pick list closed: the form is in front again
        assertEquals("200003", ((Button) form.findViewById(R.id.chequeNumberButton)).getText().toString());

        ((EditText) form.findViewById(R.id.transfer_amount_value)).setText("4500000");
        form.findViewById(R.id.chequeTransactionOkButton).performClick();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.chequeAmountOf(DEPOSIT, "200003") < 0) {
            idle();
        }
        assertEquals("the bank keeps the amount", 4_500_000L, journey.server.chequeAmountOf(DEPOSIT, "200003"));
    }

    @Test
    public void anAmountTypedDigitByDigitKeepsItsOrder() throws Exception {
        logIn();
        ChequeTransactionActivity form = Robolectric.buildActivity(ChequeTransactionActivity.class, new Intent()).setup().get();
        EditText amount = form.findViewById(R.id.transfer_amount_value);
        for (char digit : "4500".toCharArray()) {
            amount.getText().insert(amount.getSelectionStart(), String.valueOf(digit)); // typed at the cursor
        }
        assertEquals("4,500", amount.getText().toString());
    }

    private static Intent waitFor(Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }
}
