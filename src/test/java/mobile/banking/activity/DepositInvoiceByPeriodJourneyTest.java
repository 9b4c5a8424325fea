package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.session.Invoice;

/**
 * The deposit's invoice by period: the compose host's DepositInvoice graph, as the deposit list's invoice cell opens
 * it with the deposit, shows the period form (DepositInvoiceByDate over DepositInvoiceInputFormViewModel); the start
 * day is picked on the from-date sheet's wheels, the end day stays today; the inquiry brings the bank's lines of that
 * period to the invoice list (DepositInvoiceListActivityGen2): of Ali's two lines (1405/09/01, 1405/09/10) only the
 * later one.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositInvoiceByPeriodJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void thePeriodsLinesComeFromTheBank() throws Exception {
        logIn("ali1400", "Secret@123");
        Deposit deposit = loadDeposit(journey.server, "101-810-1001-1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComposeActivity.class)
                .putExtra("deposit", deposit)
                .putExtra("composeStartDestination", "DepositInvoice");
        try (ActivityScenario<ComposeActivity> host = ActivityScenario.launch(start)) {
            compose.waitForIdle();
            String today = o.DateUtils2.formatDate(System.currentTimeMillis());
            ActionsKt.performClick(compose.onAllNodes(FiltersKt.hasText(today, false, false), false).get(0));
            compose.waitForIdle();
            // the from-date sheet's wheels (year from 1384, month, day): 1405/09/05
            ActionsKt.performScrollToIndex(wheel(0), 1405 - 1384);
            ActionsKt.performScrollToIndex(wheel(1), 9 - 1);
            ActionsKt.performScrollToIndex(wheel(2), 5 - 1);
            compose.waitForIdle();
            compose.onNode(FiltersKt.hasText("1405/09/05", false, false), false).assertExists("the start day is picked");
            // the sheet is closed (its dismiss action)
            ActionsKt.performSemanticsAction(compose.onAllNodes(FiltersKt.hasAnyChild(FiltersKt.hasText(RuntimeEnvironment.getApplication().getString(R.string.invoice_DateFrom), false, false)), false).get(1), androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getDismiss());
            compose.waitForIdle();

            ActionsKt.performClick(compose.onNode(FiltersKt.hasText(RuntimeEnvironment.getApplication().getString(R.string.inquiry), false, false), false));
            AtomicReference<Intent> opened = new AtomicReference<>();
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end && opened.get() == null) {
                shadowOf(Looper.getMainLooper()).idle();
                compose.waitForIdle();
                host.onActivity(activity -> opened.set(shadowOf(activity).getNextStartedActivity()));
                Thread.sleep(20);
            }
            assertNotNull("the answer opens the invoice list (calls: " + journey.server.calls() + ")", opened.get());
            DepositInvoiceListActivityGen2 list = Robolectric.buildActivity(DepositInvoiceListActivityGen2.class, opened.get()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, list.invoiceListView.getAdapter().getCount());
            assertEquals("ATM withdrawal", ((Invoice) list.invoiceListView.getAdapter().getItem(0)).getDescription());
        }
    }

    private SemanticsNodeInteraction wheel(int index) {
        return compose.onAllNodes(FiltersKt.hasScrollToIndexAction(), false).get(index);
    }
}
