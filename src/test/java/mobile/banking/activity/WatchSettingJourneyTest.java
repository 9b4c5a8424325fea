package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.wearable.DataMap;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.service.ListenerService;
import mobile.banking.service.WatchDepositInvoiceRequest;
import requests.DepositInvoiceRequest2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ListItem;
import wearstandin.WatchDataLayer;

/**
 * The smart watch setting (the settings' row 12, WatchActivity): the count of statement rows typed there is kept, and the
 * watch's next statement request (key_deposit_invoice_request, handled by ListenerService) asks the bank for that many.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theWatchsStatementAsksForTheCountSet() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 12) row = i;
        }
        assertTrue("the settings list the smart watch row", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(WatchActivity.class.getName(), opened.getComponent().getClassName());

        WatchActivity watch = Robolectric.buildActivity(WatchActivity.class, opened).setup().get();
        assertEquals("10", watch.invoiceCountInput.getText().toString());
        watch.invoiceCountInput.setText("0");
        watch.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a count of 0 is refused", !watch.isFinishing());
        watch.invoiceCountInput.setText("2");
        watch.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the count is kept and the screen closes", watch.isFinishing());

        Robolectric.buildActivity(DepositListActivity2.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        WatchDataLayer dataLayer = new WatchDataLayer(RuntimeEnvironment.getApplication());
        ListenerService.apiClient = dataLayer;
        DataMap request = new DataMap();
        request.putString("key", "key_deposit_invoice_request");
        request.putString("value", DEPOSIT);
        service.onDataChanged(WatchDataLayer.changed("/handheld_data", request));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the watch's statement request asks for the count set", "2", WatchDepositInvoiceRequest.watchRecordCount);
        assertEquals(2, ((DepositInvoiceRequest2) new WatchDepositInvoiceRequest(DEPOSIT).createRequest()).recordCount);
    }
}
