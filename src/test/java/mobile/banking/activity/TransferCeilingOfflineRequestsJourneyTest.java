package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The offline ceiling increase requests: after the login, the ceiling screen's filter button opens the filter, whose
 * OK (from a date picked earlier) lists the customer's requests that the stand-in bank keeps (transfer/ceiling/requests);
 * a row opens its detail (transfer/ceiling/requestDetail), and a row's delete icon, once confirmed, cancels the request
 * at the bank (transfer/ceiling/cancelRequest), which lists it as cancelled from then on.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCeilingOfflineRequestsJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aKeptRequestIsListedShownAndCancelled() throws Exception {
        logIn();
        TransferCeilingActivity ceilings = Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();
        ceilings.binding.filterButton.performClick();
        Intent toFilter = nextStarted(ceilings, TransferCeilingFilterActivity.class);
        assertNotNull("the filter button opens the filter", toFilter);

        TransferCeilingFilterActivity filter = Robolectric.buildActivity(TransferCeilingFilterActivity.class, toFilter).setup().get();
        filter.findViewById(R.id.list_date_from_field).performClick();
        Intent toPicker = nextStarted(filter, DatePickerActivity.class);
        shadowOf(filter).receiveResult(toPicker, 303, new Intent().putExtra("date", "1405/01/01"));
        filter.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toList = nextStarted(filter, TransferCeilingOfflineRequestsActivity.class);
        assertNotNull("the filter's OK opens the requests", toList);

        TransferCeilingOfflineRequestsActivity list = Robolectric.buildActivity(TransferCeilingOfflineRequestsActivity.class, toList).setup().get();
        waitFor(() -> !list.requests.isEmpty());
        assertEquals("requests listed (calls: " + journey.server.calls() + ")", 1, list.requests.size());
        assertEquals("4001", list.requests.get(0).getRequestId());

        // a row opens its detail, which the bank gives by the request's id
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toDetail = nextStarted(list, TransferCeilingOfflineDetailRequestActivity.class);
        assertNotNull("a row opens its detail", toDetail);
        TransferCeilingOfflineDetailRequestActivity detail = Robolectric.buildActivity(TransferCeilingOfflineDetailRequestActivity.class, toDetail).setup().get();
        waitFor(() -> detail.requestDetail != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the detail came (calls: " + journey.server.calls() + ")", detail.requestDetail);
        assertTrue(panelText(detail.contentPanel).contains("102-810-1002-1"));
        assertTrue(panelText(detail.contentPanel).contains("Increase"));

        // the delete icon, once confirmed, cancels it at the bank
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        waitFor(() -> "5".equals(list.requests.get(0).getStatusCode()));
        assertTrue(journey.server.calls().contains("transfer/ceiling/cancelRequest 200"));
        assertEquals("5", list.requests.get(0).getStatusCode());
        TransferCeilingOfflineRequestsActivity again = Robolectric.buildActivity(TransferCeilingOfflineRequestsActivity.class, toList).setup().get();
        waitFor(() -> !again.requests.isEmpty());
        assertEquals("the bank keeps it cancelled", "5", again.requests.get(0).getStatusCode());
    }

    private static String panelText(LinearLayout panel) {
        StringBuilder text = new StringBuilder();
        collect(panel, text);
        return text.toString();
    }

    private static void collect(android.view.View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted(Activity by, Class<?> wanted) {
        Intent next;
        while ((next = shadowOf(by).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
