package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A paper cheque book asked for and cancelled from the cheque book list: its add button opens
 * ChequeBookRegisterRequestActivity, where branch, deposit and page count are chosen; it sends ChequeBookRegisterRequest,
 * whose answer (o.ChequeBookRegisterTask) hands the new book back to the list. The row's delete area asks, then sends
 * ChequeBookCancelRequest; its answer (o.ChequeBookCancelHandler) makes the list mark the book canceled.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeBookRegisterJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChequeBookAskedForComesIntoTheListAndIsCancelled() throws Exception {
        logIn();
        ChequeBookListActivity list = Robolectric.buildActivity(ChequeBookListActivity.class, new Intent()).setup().get();
        list.findViewById(R.id.rightImageView).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChequeBookRegisterRequestActivity.class.getName(), next.getComponent().getClassName());
        ChequeBookRegisterRequestActivity form = Robolectric.buildActivity(ChequeBookRegisterRequestActivity.class, next).setup().get();
        form.onActivityResult(1031, Activity.RESULT_OK, new Intent().putExtra("agentBranchCode", "1234"));
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, new Intent());
        form.chequePageNumberButton.performClick();
        ListView pages = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        pages.performItemClick(null, 1, 1);
        form.findViewById(R.id.okButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !form.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the answer closes the form (sent: " + journey.server.calls() + ")", form.isFinishing());
        assertEquals("the bank keeps the request", 25, journey.server.paperChequeBooks().get(0).getAsJsonObject().get("pages").getAsInt());
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals(1, list.chequeBooks.size());
        assertEquals(DEPOSIT, list.chequeBooks.get(0).account);

        ListView rows = list.findViewById(R.id.mainListView);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.chequeDeleteLinearLayout).performClick();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && list.chequeBooks.get(0).index != 5) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the list marks it canceled (sent: " + journey.server.calls() + ")", 5, list.chequeBooks.get(0).index);
        assertEquals("CANCELLED", journey.server.paperChequeBooks().get(0).getAsJsonObject().get("status").getAsString());
    }

    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
