package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.util.TreeMap;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.model.CheckModel;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.PrefUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import prefs.AppContextHolder;

/**
 * The deposit filter (DepositFilterActivity; no screen of the app opens it): after the login and the deposit tab's
 * load of the customer's deposits, the filter lists their kinds and the deposits; a kind unchecked and the OK keep
 * it as left out (by kind, the filter's first mode). Moving to the filter by deposit asks first, and its OK keeps
 * the mode and the deposits left out.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositFilterJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private static DepositFilterActivity openFilter() throws Exception {
        logIn();
        // the filter's choices of an earlier test (the preferences file outlives a test's app in this process)
        PrefUtil.resetFilter();
        PrefUtil.remove(AppContextHolder.filterTypePrefKey());
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup();
        for (long end = System.currentTimeMillis() + 15_000; DepositCache.getDeposits().size() < 3
                && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the customer's deposits are loaded", DepositCache.getDeposits().size() >= 3);
        return Robolectric.buildActivity(DepositFilterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositFilterActivity.class)).setup().visible().get();
    }

    @Test
    public void aKindUncheckedIsKeptAsLeftOut() throws Exception {
        DepositFilterActivity filter = openFilter();
        assertTrue("the kinds are listed", filter.kindAdapter.getItemCount() >= 2);
        assertEquals("each deposit is listed once", DepositCache.getDeposits().size(), filter.depositAdapter.getItemCount());
        CheckModel kind = filter.kindAdapter.items.get(0);
        assertTrue(kind.isChecked());
        filter.kindRecyclerView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        filter.kindRecyclerView.layout(0, 0, 1080, 1920);
        filter.kindRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLinearLayout).performClick();
        assertFalse("a tap unchecks the kind", kind.isChecked());

        filter.findViewById(R.id.filterOK).performClick();
        assertTrue(filter.isFinishing());
        assertTrue(DepositFilterActivity.filterApplied);
        TreeMap<String, Object> left = ClipboardUtils.loadCheckedItems(AppContextHolder.kindPrefKey());
        assertEquals("only the unchecked kind is left out", 1, left.size());
        assertTrue(left.containsKey(kind.getId()));
        assertTrue("no deposit is left out by kind", ClipboardUtils.loadCheckedItems(AppContextHolder.depositPrefKey()).isEmpty());
    }

    @Test
    public void movingToTheFilterByDepositAsksAndKeepsTheMode() throws Exception {
        DepositFilterActivity filter = openFilter();
        filter.simpleFilterRadio.setChecked(true);
        filter.depositAdapter.items.get(0).setChecked(false);
        filter.findViewById(R.id.filterOK).performClick();
        assertFalse("the move is asked first", filter.isFinishing());

        ((AlertDialog2) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(filter.isFinishing());
        assertEquals(2, PrefUtil.getInt(AppContextHolder.filterTypePrefKey(), 0));
        TreeMap<String, Object> left = ClipboardUtils.loadCheckedItems(AppContextHolder.depositPrefKey());
        assertEquals(1, left.size());
        assertTrue(left.containsKey(filter.depositAdapter.items.get(0).getId()));
    }
}
