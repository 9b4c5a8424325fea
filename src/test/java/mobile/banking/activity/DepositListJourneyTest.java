package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AlertUtil;
import support.ListItem;

/**
 * The older version's deposit list (DepositListActivity; no screen of the app opens it): after the login the deposit
 * tab loads the customer's deposits into the session's deposits as the app does, and the list shows each of them as a
 * row (its number); a row's update option asks the bank anew for that deposit (DepositDetailRequest), whose answer is
 * kept in the session's deposits and names the deposit's owner.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theListShowsTheDepositsThatTheLoginsTabLoaded() throws Exception {
        logIn();
        loadDeposits();
        DepositListActivity list = open();
        ArrayList<String> rows = new ArrayList<>();
        for (int i = 0; i < list.listView.getAdapter().getCount(); i++) {
            rows.add(((ListItem) list.listView.getAdapter().getItem(i)).title);
        }
        ArrayList<String> numbers = new ArrayList<>();
        for (Deposit deposit : DepositCache.getDeposits().values()) {
            numbers.add(deposit.getNumber());
        }
        Collections.sort(rows);
        Collections.sort(numbers);
        assertEquals("one row per deposit, its number", numbers, rows);
    }

    @Test
    public void theUpdateOptionAsksTheBankForTheRowsDeposit() throws Exception {
        logIn();
        loadDeposits();
        DepositListActivity list = open();
        AlertUtil.lastMessage = null;
        option(list, DEPOSIT, R.string.deposit_Update2).performClick();
        String owner = list.getString(R.string.deposit_Owner) + ": Sara Moradi";
        for (long end = System.currentTimeMillis() + 15_000; !owner.equals(AlertUtil.lastMessage) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank's answer names the deposit's owner", owner, AlertUtil.lastMessage);
        Deposit kept = DepositCache.getDeposits().get(DEPOSIT);
        assertEquals("Current account", kept.getDepositName());
        assertEquals("1,690,000,000", kept.getAmount());
    }

    /** The deposit tab, as the main menu shows it after the login: it loads the customer's deposits. */
    private static void loadDeposits() throws Exception {
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
                && !(DepositCache.getDeposits().containsKey(DEPOSIT) && DepositListActivity2.isBalanceLoaded); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the tab loaded the deposit", DepositCache.getDeposits().get(DEPOSIT));
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
    }

    private static DepositListActivity open() {
        DepositListActivity list = Robolectric.buildActivity(DepositListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The option of the given title on the row of the deposit (RowAdapter draws each row's options beside it). */
    private static View option(DepositListActivity list, String number, int title) {
        for (int i = 0; i < list.listView.getAdapter().getCount(); i++) {
            if (number.equals(((ListItem) list.listView.getAdapter().getItem(i)).title)) {
                ViewGroup row = (ViewGroup) list.listView.getAdapter().getView(i, null, list.listView);
                for (int j = 0; j < row.getChildCount(); j++) {
                    CharSequence description = row.getChildAt(j).getContentDescription();
                    if (description != null && list.getString(title).contentEquals(description)) {
                        return row.getChildAt(j);
                    }
                }
            }
        }
        throw new AssertionError("the row of " + number + " has the option");
    }
}
