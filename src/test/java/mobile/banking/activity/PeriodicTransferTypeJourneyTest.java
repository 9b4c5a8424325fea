package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import common.DepositCache;
import mobile.banking.JourneyRule;
import mobile.banking.data.transfer.deposit.enums.PeriodType;
import mobile.banking.entity.Deposit;
import o.SessionState;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.PodTokenRefresher;

/**
 * The periodic settings of a deposit transfer: on the transfer form of one of sara99's deposits (as the deposit tab's
 * transfer cell opens it, DepositTabCellsJourneyTest) the periodic row (o.PeriodicTransferClickListener) opens the
 * periodic form (PeriodicTransferActivityGen2), which starts on the daily period; its period button lists the kinds and
 * the one picked (o.PeriodicTransferSelectListener) is shown on the button and kept in its tag.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTransferTypeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theWeeklyPeriodPickedIsShownAndKept() throws Exception {
        DepositTransferActivity form = openForm(journey);

        form.periodicLayout.performClick();
        Intent periodic = shadowOf(form).getNextStartedActivity();
        assertNotNull("the periodic row opens the periodic form", periodic);
        assertEquals(PeriodicTransferActivityGen2.class.getName(), periodic.getComponent().getClassName());
        PeriodicTransferActivityGen2 settings = Robolectric.buildActivity(PeriodicTransferActivityGen2.class, periodic).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the form starts on the daily period", String.valueOf(PeriodType.DAILY.getPeriodType()), String.valueOf(settings.getDayButton().getTag()));

        settings.getDayButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> kinds = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), AdapterView.class);
        assertNotNull("the list of the period kinds", kinds);
        kinds.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(PeriodType.WEEKLY.getPeriodType()), String.valueOf(settings.getDayButton().getTag()));
        assertEquals(PeriodType.WEEKLY.getPersianName(settings), settings.getDayButton().getText().toString());
    }

    /** The login, the deposit list and the transfer form of sara99's deposit, as the deposit tab's transfer cell opens it. */
    static DepositTransferActivity openForm(JourneyRule journey) throws Exception {
        logIn();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && SessionState.getToken() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup();
        Deposit deposit = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && deposit == null) {
            shadowOf(Looper.getMainLooper()).idle();
            deposit = DepositCache.getDeposits().get("102-810-1002-1");
            Thread.sleep(20);
        }
        assertNotNull("the deposit list was loaded (calls: " + journey.server.calls() + ")", deposit);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        return form;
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
}
