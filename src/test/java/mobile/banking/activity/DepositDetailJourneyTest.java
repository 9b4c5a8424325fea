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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import common.DepositCache;
import mob.banking.android.R;
import androidx.lifecycle.ViewModelProvider;

import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.viewmodel.DepositListViewModel;
import o.SessionState;
import support.Resource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The deposit list with its balances: after the login, the main menu's deposit tab (DepositListActivity2) loads the
 * customer's deposits and then their balances from the stand-in bank; a deposit of the list opens its detail screen as
 * the deposit list's adapter does (a tap on its row), which shows its number, its balance as the bank answered it, and
 * its branch.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositDetailJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDepositsBalanceShowsOnItsDetail() throws Exception {
        logIn();
        // the REST calls' access token: the login's answer gave it (LoginActivity.onTransactionDone)
        assertNotNull("the access token (calls: " + journey.server.calls() + ")", SessionState.getToken());
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        DepositListViewModel list = new ViewModelProvider(tab).get(DepositListViewModel.class);
        Deposit deposit = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            deposit = DepositCache.getDeposits().get("102-810-1002-1");
            if (deposit != null && deposit.getAmount() != null && deposit.getAmount().matches("[0-9,]+")) {
                break;
            }
            Thread.sleep(20);
        }
        Resource<?> loaded = list.getDepositListResult().getValue();
        assertNotNull("sara99's deposit listed (calls: " + journey.server.calls() + ", list: "
                + (loaded == null ? null : loaded.status + " " + loaded.message) + ")", deposit);
        assertEquals("1690000000", deposit.getAmount().replace(",", ""));

        // the tab lists the deposit; a tap on its row opens its detail
        View row = DepositTabCellsJourneyTest.rowOf(tab).itemView;
        // the row of the balances' load (a row of the list's first load has no balance yet)
        for (long until = System.currentTimeMillis() + 15_000; !String.valueOf(((Deposit) row.getTag()).getAmount())
                .matches("[0-9,]+") && System.currentTimeMillis() < until; row = DepositTabCellsJourneyTest.rowOf(tab).itemView) {
            Thread.sleep(20);
        }
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        row.performClick();
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertNotNull("the row opened a screen", opened);
        assertEquals(DepositDetailActivity.class.getName(), opened.getComponent().getClassName());
        DepositDetailActivity detail = Robolectric.buildActivity(DepositDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(detail.getWindow().getDecorView(), shown);
        assertTrue("the number is shown: " + shown, shown.contains("102-810-1002-1"));
        assertTrue("the balance is shown: " + shown, shown.contains("1,690,000,000"));
        assertTrue("the branch is shown: " + shown, shown.contains("North branch"));
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
