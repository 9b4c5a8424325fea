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
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer's loans, against the stand-in bank: the loans menu (LoanActionsActivity's first row) opens
 * LoanListActivity2, which sends its request (common.DefaultPayloadBuilder) on the transaction channel as it shows;
 * the bank's answer reaches the list's answer handler o.LoanListHandler, which fills the list with sara99's two
 * loans of bank-data.json; a row opens LoanDetailActivity with that loan's number, dates and amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankLoansShowAndARowOpensItsDetail() throws Exception {
        logIn();
        LoanActionsActivity menu = Robolectric.buildActivity(LoanActionsActivity.class).setup().get();
        menu.onListItemClick(null, null, 0, 0);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the menu's loan row opens the list", opened);
        assertEquals(LoanListActivity2.class.getName(), opened.getComponent().getClassName());

        LoanListActivity2 list = Robolectric.buildActivity(LoanListActivity2.class, opened).setup().get();
        ListView rows = list.findViewById(R.id.mainListView);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && rows.getAdapter().getCount() < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's loans fill the list (sent: " + journey.server.calls() + ")", 2, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, rows.getVisibility());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            shown.addAll(texts(rows.getAdapter().getView(i, null, rows)));
        }
        assertTrue(shown.toString(), shown.contains("102-1002-L1") && shown.contains("Car loan")
                && shown.contains("102-1002-L2") && shown.contains("Personal loan"));

        int row = texts(rows.getAdapter().getView(0, null, rows)).contains("102-1002-L2") ? 0 : 1;
        rows.performItemClick(null, row, row);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("a row opens the loan's detail", detail);
        assertEquals(LoanDetailActivity.class.getName(), detail.getComponent().getClassName());
        LoanDetailActivity screen = Robolectric.buildActivity(LoanDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> detailRows = texts(screen.findViewById(android.R.id.content));
        assertTrue(detailRows.toString(), detailRows.contains("102-1002-L2") && detailRows.contains("1405/02/01")
                && detailRows.contains("1406/02/01") && detailRows.contains("Personal loan"));
    }

    /**
     * The list's settled-type segment (loanSettledTypeSegmented, whose check LoanListActivity2.onCheckedChanged
     * takes): a choice hides the list behind the loading view and o.RefreshActivityRunnable shows it again, refreshed.
     */
    @Test
    public void theSettledSegmentRefreshesTheList() throws Exception {
        logIn();
        LoanActionsActivity menu = Robolectric.buildActivity(LoanActionsActivity.class).setup().get();
        menu.onListItemClick(null, null, 0, 0);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        LoanListActivity2 list = Robolectric.buildActivity(LoanListActivity2.class, opened).setup().get();
        ListView rows = list.findViewById(R.id.mainListView);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && rows.getAdapter().getCount() < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's loans fill the list (sent: " + journey.server.calls() + ")", 2, rows.getAdapter().getCount());

        list.findViewById(R.id.settledRadioButton).performClick();
        assertEquals("the choice hides the list while it reloads", View.GONE, rows.getVisibility());
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && rows.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the list is shown again", View.VISIBLE, rows.getVisibility());
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.GONE, list.findViewById(R.id.emptyRecyclerView).getVisibility());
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
