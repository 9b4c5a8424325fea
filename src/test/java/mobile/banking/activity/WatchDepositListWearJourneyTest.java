package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import common.DepositCache;
import mob.banking.android.pasargad.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import wearstandin.WatchDataLayer;

/**
 * The wear companion's watch side, with the phone in the same process: after the phone's login (and its main menu's
 * deposit tab loading the deposits), the watch's deposit list opens in its reload state and asks the phone for the
 * list on /handheld_data; the stand-in data layer hands the request to the phone's listener, whose watch login
 * (answered by the stand-in bank) sends the list on /wearable_data; the data layer hands that to the watch's listener
 * (watch.banking.service.ListenerService), which passes it on to the screen, which lists the deposits. A tap on a
 * deposit's statement icon then puts the statement request for that deposit on /handheld_data.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchDepositListWearJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private static final String DEPOSIT = "102-810-1002-1";

    @Test
    public void theWatchListsThePhonesDeposits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(app, DepositListActivity2.class)).setup();
        waitFor(() -> DepositCache.getDeposits().get(DEPOSIT) != null);
        assertNotNull("sara99's deposits loaded", DepositCache.getDeposits().get(DEPOSIT));

        // the phone's and the watch's listeners, paired by the stand-in data layer (the host has no Play services)
        mobile.banking.service.ListenerService phone =
                Robolectric.buildService(mobile.banking.service.ListenerService.class).create().get();
        watch.banking.service.ListenerService watch =
                Robolectric.buildService(watch.banking.service.ListenerService.class).create().get();
        WatchDataLayer phoneLayer = new WatchDataLayer(app).deliverTo("/wearable_data", watch);
        mobile.banking.service.ListenerService.apiClient = phoneLayer;
        WatchDataLayer watchLayer = new WatchDataLayer(app).deliverTo("/handheld_data", phone);

        ActivityController<WatchDepositListWearActivity> controller =
                Robolectric.buildActivity(WatchDepositListWearActivity.class).create();
        WatchDepositListWearActivity screen = controller.get();
        screen.apiClient = watchLayer;
        controller.start().resume().visible();

        // the list shows only on the phone's answer (the screen opens in its reload state and asks at once)
        waitFor(() -> screen.findViewById(R.id.deposit_list_layout).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.deposit_fetching_layout).getVisibility() == View.GONE);
        assertEquals("the watch shows the list (bank calls: " + journey.server.calls() + ")", View.VISIBLE,
                screen.findViewById(R.id.deposit_list_layout).getVisibility());
        assertEquals("/handheld_data", watchLayer.items().get(0).path);
        assertEquals("key_deposit_full_request", watchLayer.items().get(0).map.getString("key"));
        // the deposits the phone sent and the logout row
        assertEquals("key_deposit_full_response", phoneLayer.items().get(0).map.getString("key"));
        int sent = com.google.gson.JsonParser.parseString(phoneLayer.items().get(0).map.getString("value")).getAsJsonArray().size();
        ListView list = screen.findViewById(R.id.mainListView);
        assertEquals(sent + 1, list.getAdapter().getCount());
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            if (DEPOSIT.equals(((Deposit) list.getAdapter().getItem(i)).getNumber())) row = i;
        }
        assertTrue("the list names sara99's deposit", row >= 0);
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals(DEPOSIT, ((TextView) rowView.findViewById(R.id.textDepositNumber)).getText().toString());

        // its statement icon asks the phone for the deposit's statement
        rowView.findViewById(R.id.deposit_Invoice_Image).performClick();
        waitFor(() -> watchLayer.items().size() > 1);
        WatchDataLayer.Item request = watchLayer.items().get(1);
        assertEquals("/handheld_data", request.path);
        assertEquals("key_deposit_invoice_request", request.map.getString("key"));
        assertEquals(DEPOSIT, request.map.getString("value"));
        shadowOf(Looper.getMainLooper()).idle();
        Deposit deposit = (Deposit) list.getAdapter().getItem(row);
        // (the phone's answer, which clears the row's request, may already be there: WatchStatementAndUpdateJourneyTest)
        assertTrue("the row's statement icon turns", deposit.isAnimateInvoice());
    }

    /**
     * The same watch screen under its other renaming (DepositListWearActivity, with the tree's adapter): it lists the
     * deposits the phone sends and a deposit's update asks the phone for that deposit.
     */
    @Test
    public void theOtherWatchListAsksForADepositsUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(app, DepositListActivity2.class)).setup();
        waitFor(() -> DepositCache.getDeposits().get(DEPOSIT) != null);
        mobile.banking.service.ListenerService phone =
                Robolectric.buildService(mobile.banking.service.ListenerService.class).create().get();
        watch.banking.service.ListenerService watch =
                Robolectric.buildService(watch.banking.service.ListenerService.class).create().get();
        mobile.banking.service.ListenerService.apiClient = new WatchDataLayer(app).deliverTo("/wearable_data", watch);
        WatchDataLayer watchLayer = new WatchDataLayer(app).deliverTo("/handheld_data", phone);

        ActivityController<DepositListWearActivity> controller = Robolectric.buildActivity(DepositListWearActivity.class).create();
        DepositListWearActivity screen = controller.get();
        screen.apiClient = watchLayer;
        controller.start().resume().visible();
        waitFor(() -> screen.findViewById(R.id.deposit_list_layout).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.deposit_fetching_layout).getVisibility() == View.GONE);
        ListView list = screen.findViewById(R.id.mainListView);
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            if (DEPOSIT.equals(((Deposit) list.getAdapter().getItem(i)).getNumber())) row = i;
        }
        assertTrue("the list names sara99's deposit (bank calls: " + journey.server.calls() + ")", row >= 0);
        list.getAdapter().getView(row, null, list).findViewById(R.id.deposit_Update_Relative).performClick();
        waitFor(() -> watchLayer.items().size() > 1);
        assertEquals("key_deposit_update_request", watchLayer.items().get(1).map.getString("key"));
        assertEquals(DEPOSIT, watchLayer.items().get(1).map.getString("value"));
    }

    /** Without the phone's answer the screen leaves its fetching state for the reload one after its wait. */
    @Test
    public void withNoAnswerTheScreenOffersToReload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WatchDataLayer watchLayer = new WatchDataLayer(app);
        ActivityController<WatchDepositListWearActivity> controller =
                Robolectric.buildActivity(WatchDepositListWearActivity.class).create();
        WatchDepositListWearActivity screen = controller.get();
        screen.apiClient = watchLayer;
        controller.start().resume().visible();
        waitFor(() -> !watchLayer.items().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.deposit_fetching_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(WatchTransactionActivity.resultDelayMillis));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.deposit_reload_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.deposit_fetching_layout).getVisibility());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
