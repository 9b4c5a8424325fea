package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A submitted cheque's detail: the submitted cheques form (SubmittedChequeActivity) asks the bank for the deposit's
 * cheques, its answer opens SubmittedChequeListActivity, and a touch on a row opens SubmittedChequeDetailActivity,
 * whose receipt shows that cheque as the bank sent it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmittedChequeDetailJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        SubmittedChequeListActivity.cheques = new ArrayList<>();
        SubmittedChequeDetailActivity.selectedCheque = null;
    }

    @Test
    public void aTouchedChequeShowsItsReceipt() throws Exception {
        logIn();
        SubmittedChequeListActivity.cheques = new ArrayList<>();
        SubmittedChequeActivity form = Robolectric.buildActivity(SubmittedChequeActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, -1, null);
        form.findViewById(R.id.chequeTransactionOkButton).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !SubmittedChequeListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the cheque list (sent: " + journey.server.calls() + ")", opened);

        SubmittedChequeListActivity list = Robolectric.buildActivity(SubmittedChequeListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SubmittedChequeDetailActivity.class.getName(), detail.getComponent().getClassName());

        SubmittedChequeDetailActivity screen = Robolectric.buildActivity(SubmittedChequeDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = texts(screen.findViewById(R.id.contentPanel));
        assertTrue(shown, shown.contains("200001"));
        assertTrue(shown, shown.contains("20,000,000"));
        // its Sayad id and series, bank, dates of submission and registration and receipt number (bank-data.json)
        for (String value : new String[] {"2234567890123457", "B34", "Bank", "1405/06/02", "58100117", "1405/03/10"}) {
            assertTrue(shown, shown.contains(value + "\n"));
        }
        assertFalse(shown, shown.contains("null"));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
