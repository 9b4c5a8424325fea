package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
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
 * The phone's answers to the watch: from the watch's deposit list (the phone logged in, the two listeners paired by
 * the stand-in data layer), a deposit's statement icon asks the phone, whose WatchDepositInvoiceRequest asks the bank;
 * the statement's answer (o.DepositInvoiceTask, the watch's branch) goes back to the watch as
 * key_deposit_invoice_response, whose listener opens the statement list with the deposit's lines. The update icon
 * likewise brings back the deposit with the bank's balance (WatchDepositDetailRequest, o.WatchDepositDetailHandler,
 * key_deposit_update_response), shown on the watch's row.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchStatementAndUpdateJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private static final String DEPOSIT = "102-810-1002-1";

    private WatchDataLayer phoneLayer;
    private WatchDepositListWearActivity screen;

    /** Login, the deposits loaded, the listeners paired and the watch's list shown. */
    private void openTheWatchList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        Robolectric.buildActivity(DepositListActivity2.class, new Intent(app, DepositListActivity2.class)).setup();
        waitFor(() -> DepositCache.getDeposits().get(DEPOSIT) != null);
        mobile.banking.service.ListenerService phone =
                Robolectric.buildService(mobile.banking.service.ListenerService.class).create().get();
        watch.banking.service.ListenerService watch =
                Robolectric.buildService(watch.banking.service.ListenerService.class).create().get();
        phoneLayer = new WatchDataLayer(app).deliverTo("/wearable_data", watch);
        mobile.banking.service.ListenerService.apiClient = phoneLayer;
        WatchDataLayer watchLayer = new WatchDataLayer(app).deliverTo("/handheld_data", phone);
        ActivityController<WatchDepositListWearActivity> controller =
                Robolectric.buildActivity(WatchDepositListWearActivity.class).create();
        screen = controller.get();
        screen.apiClient = watchLayer;
        controller.start().resume().visible();
        waitFor(() -> screen.findViewById(R.id.deposit_list_layout).getVisibility() == View.VISIBLE);
        assertEquals("the watch lists the deposits (bank calls: " + journey.server.calls() + ")", View.VISIBLE,
                screen.findViewById(R.id.deposit_list_layout).getVisibility());
    }

    private int rowOf(ListView list) {
        for (int i = 0; i < list.getAdapter().getCount() - 1; i++) {
            if (DEPOSIT.equals(((Deposit) list.getAdapter().getItem(i)).getNumber())) return i;
        }
        return -1;
    }

    private Deposit sent(String key) {
        for (WatchDataLayer.Item item : phoneLayer.items()) {
            if (key.equals(item.map.getString("key"))) return new com.google.gson.Gson().fromJson(item.map.getString("value"), Deposit.class);
        }
        return null;
    }

    private boolean sentKey(String key) {
        for (WatchDataLayer.Item item : phoneLayer.items()) {
            if (key.equals(item.map.getString("key"))) return true;
        }
        return false;
    }

    @Test
    public void theStatementIconOpensTheDepositsStatementOnTheWatch() throws Exception {
        openTheWatchList();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the phone's screens opened so far
        }
        ListView list = screen.findViewById(R.id.mainListView);
        int row = rowOf(list);
        assertTrue(row >= 0);
        list.getAdapter().getView(row, null, list).findViewById(R.id.deposit_Invoice_Image).performClick();
        waitFor(() -> sentKey("key_deposit_invoice_response"));
        assertTrue("the phone sent the statement (bank calls: " + journey.server.calls() + ")", sentKey("key_deposit_invoice_response"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (DepositInvoiceListActivity.class.getName().equals(next.getComponent().getClassName())) opened = next;
        }
        assertNotNull("the watch opens its statement list", opened);
        DepositInvoiceListActivity statement = Robolectric.buildActivity(DepositInvoiceListActivity.class, opened).setup().get();
        ListView lines = statement.findViewById(R.id.mainListView);
        assertEquals(1, lines.getAdapter().getCount());
        TextView amount = lines.getAdapter().getView(0, null, lines).findViewById(R.id.watch_list_item_text);
        assertEquals("1690000000", amount.getText().toString());
        assertFalse("the row's statement is no longer asked", ((Deposit) list.getAdapter().getItem(row)).isRequestInvoice());
    }

    @Test
    public void theUpdateIconShowsTheBanksBalanceOnTheWatchRow() throws Exception {
        openTheWatchList();
        ListView list = screen.findViewById(R.id.mainListView);
        int row = rowOf(list);
        Deposit onWatch = (Deposit) list.getAdapter().getItem(row);
        onWatch.setAmount("-");
        list.getAdapter().getView(row, null, list).findViewById(R.id.deposit_Update_Image).performClick();
        waitFor(() -> sentKey("key_deposit_update_response"));
        Deposit sent = sent("key_deposit_update_response");
        assertNotNull("the phone sent the deposit (bank calls: " + journey.server.calls() + ")", sent);
        assertEquals(DEPOSIT, sent.getNumber());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1_690_000_000L, journey.server.balanceOf(DEPOSIT));
        String balance = "1,690,000,000";
        assertEquals(balance, sent.getAmount());
        waitFor(() -> balance.equals(onWatch.getAmount())); // the watch's listener hands the answer on by a local broadcast
        assertEquals("the watch's row (its own copy, not the phone's deposit)", balance, onWatch.getAmount());
        assertFalse(onWatch.isRequestUpdate() || onWatch.isAnimateUpdate());
        TextView shown = list.getAdapter().getView(row, null, list).findViewById(R.id.textDepositBalance);
        assertEquals(balance, shown.getText().toString());
        assertNotSame(onWatch, DepositCache.getDeposits().get(DEPOSIT));
    }

    /**
     * The bank refuses the watch's statement and update of a deposit that is not the customer's: the phone shows no
     * message (the watch's statement record is read from the statements' store with its "watch_report" flag) and sends
     * the watch nothing, which shows its failure after its wait.
     */
    @Test
    public void aRefusedWatchRequestShowsNothingOnThePhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        logIn();
        mobile.banking.util.AlertUtil.lastMessage = null;
        mobile.banking.service.ListenerService phone =
                Robolectric.buildService(mobile.banking.service.ListenerService.class).create().get();
        phoneLayer = new WatchDataLayer(app);
        mobile.banking.service.ListenerService.apiClient = phoneLayer;
        String notTheirs = "101-810-1001-1";
        for (String key : new String[]{"key_deposit_invoice_request", "key_deposit_update_request"}) {
            com.google.android.gms.wearable.DataMap request = new com.google.android.gms.wearable.DataMap();
            request.putString("key", key);
            request.putString("value", notTheirs);
            phone.onDataChanged(WatchDataLayer.changed("/handheld_data", request));
        }
        // each request's record is kept with the bank's refusal (the statement's among the statements, the detail's
        // among the transactions)
        service.ServiceLocator stores = service.ServiceLocator.getInstance();
        java.util.function.Function<service.TransactionService, entity.TransactionRecord[]> refused = store ->
                store.findAll(entity.TransactionRecord.class, r -> "F".equals(r.status)
                        && ("watch_report".equals(r.extraData) || (notTheirs + "#DEPOSIT_REFRESH").equals(r.requestData)));
        waitFor(() -> refused.apply(stores.invoiceService).length == 1 && refused.apply(stores.transactionService).length == 1);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refused.apply(stores.invoiceService).length);
        assertEquals(1, refused.apply(stores.transactionService).length);
        assertEquals(null, mobile.banking.util.AlertUtil.lastMessage);
        assertTrue(phoneLayer.items().isEmpty());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
