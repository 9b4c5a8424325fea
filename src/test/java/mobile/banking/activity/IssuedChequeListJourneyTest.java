package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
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
import java.util.List;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.session.ChequeInfo;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The issued cheques, after a login against the stand-in bank: the list screen shows the cheques that the list's
 * answer left in SubmittedChequeListActivity.cheques (number, amount with its currency, bank, date), and a tap opens
 * the issued cheque's detail with that cheque's number, amount and bank.
 */
@RunWith(RobolectricTestRunner.class)
public class IssuedChequeListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        SubmittedChequeListActivity.cheques = new ArrayList<>();
    }

    @Test
    public void aChequeOfTheListOpensItsDetail() throws Exception {
        logIn();
        SubmittedChequeListActivity.cheques = new ArrayList<>();
        SubmittedChequeListActivity.cheques.add(cheque("778899", "25000000", "1403/02/01"));
        SubmittedChequeListActivity.cheques.add(cheque("778900", "4000000", "1403/03/01"));
        IssuedChequeListActivity list = Robolectric.buildActivity(IssuedChequeListActivity.class, new Intent()).setup().get();
        idle();

        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(2, rows.getAdapter().getCount());
        View first = rows.getAdapter().getView(0, null, rows);
        List<String> row = texts(first);
        assertTrue(row.toString(), row.contains("778899"));
        assertTrue(row.toString(), row.contains("25,000,000 ریال"));
        assertTrue(row.toString(), row.contains("1403/02/01"));

        rows.performItemClick(first, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("a tap opens the cheque's detail", next);
        assertEquals(IssuedChequeDetailActivity.class.getName(), next.getComponent().getClassName());
        IssuedChequeDetailActivity detail = Robolectric.buildActivity(IssuedChequeDetailActivity.class, next).setup().get();
        idle();
        List<String> shown = texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains("778899"));
        assertTrue(shown.toString(), shown.contains("25,000,000"));
        assertTrue(shown.toString(), shown.contains("Bank Melli"));
    }

    private static ChequeInfo cheque(String number, String amount, String date) {
        ChequeInfo cheque = new ChequeInfo();
        cheque.chequeNumber = number;
        cheque.amount = amount;
        cheque.bankName = "Bank Melli";
        cheque.date = date;
        cheque.status = "Cashed";
        return cheque;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
