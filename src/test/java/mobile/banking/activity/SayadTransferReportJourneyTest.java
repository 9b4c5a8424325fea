package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import common.SessionStore;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import o.AppServiceDelegate;
import o.ReceiverInfo;
import o.SayadChequeTransferReport;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Sayad cheque transfer reports kept in the app's Room database (mobileBanking.db, AppDatabase_Impl): after the
 * login, a transfer report saved through the transfer reports' repository (AppServiceDelegate.sign, over the
 * database's transfer DAO) for the logged-in customer is listed by the transfer report screen, with its receivers
 * read back from their JSON column; a tap on its row opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadTransferReportJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aSavedTransferReportIsListedOnTheReportScreen() throws Exception {
        logIn();
        String customer = SessionStore.customerNumber;
        assertNotNull("the login keeps the customer number", customer);
        ArrayList<ReceiverInfo> receivers = new ArrayList<>();
        receivers.add(new ReceiverInfo("Reza Karimi", null, "0012345678", "1", null, null, null, null, null));
        SayadChequeTransferReport report = new SayadChequeTransferReport(customer, "1234567890123456", "15", "rent",
                "IR820540102680020817909002", null, receivers, new ArrayList<ReceiverInfo>(), "1", "bank", null, "rent",
                "1403/05/01", "10:30");
        Job save = new AppServiceDelegate(RuntimeEnvironment.getApplication()).sign(GlobalScope.INSTANCE, report);
        long end = System.currentTimeMillis() + 10_000;
        while (!save.isCompleted() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        SayadTransferReportListActivity list = Robolectric.buildActivity(SayadTransferReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SayadTransferReportListActivity.class)).setup().get();
        List<SayadChequeTransferReport> shown = list.loadItems();
        end = System.currentTimeMillis() + 10_000;
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            shown = list.loadItems();
        }
        assertEquals("the screen lists the saved report", 1, shown.size());
        SayadChequeTransferReport listed = shown.get(0);
        assertEquals("1234567890123456", listed.sayadId);
        assertEquals(customer, listed.customerNumber);
        assertTrue("the stored row has its id", listed.id > 0);
        assertEquals("Reza Karimi", listed.receivers.get(0).getName());

        // a tap on its row opens its details, with the report in the transfer model that the detail screen reads
        // (o.ChequeTransferService.toModel)
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView rows = list.binding.listView;
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, rows.getAdapter().getItemId(0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertNotNull("the row opens its details", opened);
        assertEquals(SayadChequeTransferDetailPreviewActivity.class.getName(), opened.getComponent().getClassName());
        mobile.banking.rest.entity.sayyad.SayadChequeTransferModel model = mobile.banking.rest.entity.sayyad.SayadChequeTransferModel.getInstance();
        assertEquals("1234567890123456", model.getSayadId());
        assertEquals("Reza Karimi", model.getReceivers().get(0).getName());
    }
}
