package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The transfer ceilings: after the login, the settings list opens the ceiling screen (no extras), which asks the
 * stand-in bank for the ceilings of the customer's deposits (sent with the session) and lists them, one row each.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCeilingListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCeilingsOfTheCustomersDepositsAreListed() throws Exception {
        logIn();
        TransferCeilingActivity screen = Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && screen.ceilingRules.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // sara99's one deposit (102-810-1002-1) has two ceilings in bank-data.json; ali1400's are not hers
        assertEquals("rules listed (calls: " + journey.server.calls() + ", error: " + screen.viewModel.errorMessage.getValue() + ")", 2, screen.ceilingRules.size());
        for (int i = 0; i < screen.ceilingRules.size(); i++) {
            assertEquals("102-810-1002-1", screen.ceilingRules.get(i).getSourceDepositNumber());
        }
        assertEquals(300000000L, screen.ceilingRules.get(0).getRequestAmount());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.contentLayout).getVisibility());
        assertTrue(journey.server.calls().contains("transfer/ceiling/rules 200"));
    }
}
