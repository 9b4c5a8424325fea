package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A deposit's alias: after the login, the deposit tab lists sara99's deposits from the stand-in bank; a deposit's row
 * opens its detail, whose button opens the alias form (DepositAliasActivity) for that deposit; the alias typed there and
 * its save keep it for the deposit (the deposit store and the deposit list's pending aliases), and the detail shows it
 * when it is in front again.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositAliasJourneyTest {
    private static final String NUMBER = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anAliasGivenOnTheDepositsDetailIsKeptAndShown() throws Exception {
        logIn();
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        View row = DepositTabCellsJourneyTest.rowOf(tab).itemView;
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        row.performClick();
        Intent opened = shadowOf(tab).getNextStartedActivity();
        assertNotNull("the row opens the deposit's detail", opened);
        ActivityController<DepositDetailActivity> detailScreen = Robolectric.buildActivity(DepositDetailActivity.class, opened);
        DepositDetailActivity detail = detailScreen.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.reportButton.performClick();
        Intent aliasIntent = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the detail's button opens the alias form", aliasIntent);
        assertEquals(DepositAliasActivity.class.getName(), aliasIntent.getComponent().getClassName());
        DepositAliasActivity form = Robolectric.buildActivity(DepositAliasActivity.class, aliasIntent).setup().get();
        assertEquals(NUMBER, ((TextView) form.findViewById(R.id.depositNumberTextView)).getText().toString());
        ((EditText) form.findViewById(R.id.depositNameEditText)).setText("Household");
        form.findViewById(R.id.saveDeposit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the form closes after the save", form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("kept for the deposit list's next load", "Household", DepositCache.pendingAliases.get(NUMBER));
        assertNotNull("kept in the deposit store", support.DepositLookup.findByNumber(NUMBER));

        shadowOf(detail).receiveResult(aliasIntent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        detailScreen.pause().resume(); // the detail in front again
        List<String> shown = new ArrayList<>();
        texts(detail.getWindow().getDecorView(), shown);
        int at = shown.indexOf(detail.getString(R.string.deposit_alias));
        assertTrue("the alias row: " + shown, at >= 0 && at + 1 < shown.size());
        assertEquals("the detail shows the alias: " + shown, "Household", shown.get(at + 1));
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
