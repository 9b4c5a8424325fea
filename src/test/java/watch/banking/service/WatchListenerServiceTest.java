package watch.banking.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;

import java.util.Hashtable;

import mob.banking.android.pasargad.R;
import mobile.banking.activity.DepositInvoiceListActivity;
import mobile.banking.session.Invoice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import wearstandin.WatchDataLayer;

/** The watch's listener: the phone's statement of a deposit and its alive request. */
@RunWith(RobolectricTestRunner.class)
public class WatchListenerServiceTest {

    /** The statement (its lines keyed 1..n, 1 the oldest) opens the statement list, newest first. */
    @Test
    public void theStatementOpensTheStatementList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Hashtable<Integer, Invoice> lines = new Hashtable<>();
        for (int i = 1; i <= 3; i++) {
            Invoice line = new Invoice();
            line.setAmount(i + "00,000");
            line.description = "line " + i;
            lines.put(i, line);
        }
        DataMap statement = new DataMap();
        statement.putString("key", "key_deposit_invoice_response");
        statement.putString("value", new Gson().toJson(lines));
        statement.putLong("key_time", System.currentTimeMillis());
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        service.onDataChanged(WatchDataLayer.changed("/wearable_data", statement));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the statement list is opened", started);
        assertEquals(DepositInvoiceListActivity.class.getName(), started.getComponent().getClassName());
        DepositInvoiceListActivity screen = Robolectric.buildActivity(DepositInvoiceListActivity.class, started).setup().get();
        ListView list = screen.findViewById(R.id.mainListView);
        assertEquals(3, list.getAdapter().getCount());
        TextView first = list.getAdapter().getView(0, null, list).findViewById(R.id.watch_list_item_text);
        assertEquals("300,000", first.getText().toString());
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog detail = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(detail);
        assertEquals("line 3", ((TextView) detail.findViewById(android.R.id.message)).getText().toString());
    }

    /** The phone's alive request is answered with an alive response to the phone on its path. */
    @Test
    public void thePhonesAliveRequestIsAnswered() throws Exception {
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        WatchDataLayer dataLayer = new WatchDataLayer(RuntimeEnvironment.getApplication());
        ListenerService.googleClient = dataLayer;
        service.onMessageReceived(WatchDataLayer.message("/wearable_data", "key_alive_request".getBytes()));
        long end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && dataLayer.messages().isEmpty()) {
            Thread.sleep(20);
        }
        assertEquals(1, dataLayer.messages().size());
        assertEquals("/handheld_data", dataLayer.messages().get(0).path);
        assertEquals("key_alive_response", new String(dataLayer.messages().get(0).data));
    }
}
