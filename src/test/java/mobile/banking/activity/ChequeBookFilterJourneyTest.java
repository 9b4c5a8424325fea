package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;

import o.TransferRecordFull;
import mobile.banking.JourneyRule;
import mobile.banking.request.ChequeBookCancelRequest;
import mobile.banking.request.ChequeBookRegisterRequest;
import o.ChequeUtils;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cheque book list's filter: with one cheque book request of the customer cancelled and another open, the filter
 * screen (ChequeBookManagementActivity) set to the cancelled state sends the filtered query (o.ChequeBookListLoader) on
 * the transaction channel; the bank's answer reaches the app's o.ChequeBookListHandler, and the filter screen returns
 * the cancelled request alone to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeBookFilterJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        ChequeBookManagementActivity.clearSavedFilter();
    }

    @Test
    public void theCancelledStateListsTheCancelledRequestAlone() throws Exception {
        logIn();
        register();
        String cancelled = journey.server.paperChequeBooks().get(0).getAsJsonObject().get("id").getAsString();
        ChequeBookCancelRequest cancel = new ChequeBookCancelRequest();
        cancel.payload = cancelled;
        cancel.send();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !"CANCELLED".equals(journey.server.paperChequeBooks().get(0).getAsJsonObject().get("status").getAsString())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        register();
        assertEquals("two requests at the bank, one of them cancelled", 2, journey.server.paperChequeBooks().size());

        // the cancelled state of the filter's state list (o.ChequeUtils: code 5)
        ChequeBookManagementActivity.setSelectedState(ChequeUtils.getChequeStatus()[6]);
        ChequeBookManagementActivity filter = Robolectric.buildActivity(ChequeBookManagementActivity.class, new Intent()).setup().get();
        filter.actionButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !filter.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's filtered list closes the filter (calls: " + journey.server.calls() + ")", filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        assertNotNull(result);
        @SuppressWarnings("unchecked")
        ArrayList<TransferRecordFull> books = (ArrayList<TransferRecordFull>) result.getSerializableExtra("cheque_book_request_info");
        assertEquals("the cancelled request alone", 1, books.size());
        assertEquals(cancelled, books.get(0).reference);
        assertEquals("cancelled", 5, books.get(0).index);
    }

    private void register() throws Exception {
        ChequeBookRegisterRequest register = new ChequeBookRegisterRequest();
        register.accountNumber = DEPOSIT;
        register.bankCode = "1234";
        register.branchCode = "25";
        register.send();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (register.request == null || register.request.answer == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
