package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import o.StringCodec;
import o.TransferRecordExtended;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import requests.PayaSatnaTransferRequest;
import sender.SecondarySender;

/**
 * A deposit's Pol transfers from the server reports' menu, against the stand-in bank: after a Pol transfer from sara99's
 * deposit (sent as DepositTransferActivity fills it, PayaSatnaTransferRequest(1)), the Pol list form (PolListActivity)
 * with that deposit picked sends its query on the transaction channel; the bank's '$'-split answer reaches the app's
 * handler o.ScrollTransferHandler (rows read by o.HoverableNode), which opens PolListResultActivity with the transfer;
 * its row opens PolListDetailActivity with that transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class PolListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String SHEBA = "IR050170000000123456789012";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PolListResultActivity.polList = new java.util.ArrayList<>();
        PolListDetailActivity.transferRecord = null;
    }

    @Test
    public void theDepositsPolTransferComesFromTheBankIntoTheListAndItsDetail() throws Exception {
        logIn();
        String reference = sendPol("4200000");

        PolListActivity form = Robolectric.buildActivity(PolListActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.payaTransactionOkButton).performClick();

        Intent opened = awaitStarted(form, PolListResultActivity.class);
        assertNotNull("the answer opens the Pol list (sent: " + journey.server.calls() + ")", opened);
        assertEquals(1, PolListResultActivity.polList.size());
        TransferRecordExtended sent = PolListResultActivity.polList.get(0);
        assertEquals(reference, sent.referenceNumber);
        assertEquals("4200000", sent.amount);
        assertEquals(SHEBA, sent.destinationDetail);
        assertEquals(DEPOSIT, sent.depositNumber);
        assertEquals("Reza Karimi", sent.shebaOwnerName);

        PolListResultActivity list = Robolectric.buildActivity(PolListResultActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PolListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(reference, PolListDetailActivity.transferRecord.referenceNumber);
        PolListDetailActivity shown = Robolectric.buildActivity(PolListDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the detail shows the reference number", texts(shown.getWindow().getDecorView()).contains(reference));
    }

    /** A Pol transfer from DEPOSIT to SHEBA as DepositTransferActivity fills it (PayaSatnaTransferRequest(1)); its reference number. */
    private static String sendPol(String amount) throws Exception {
        PayaSatnaTransferRequest request = new PayaSatnaTransferRequest(1);
        request.hourlyChartData = StringCodec.encode(DEPOSIT);
        request.recId = 3;
        request.source = SHEBA;
        request.amount = amount;
        request.kind = "1";
        request.sourceDesc = "rent";
        request.destDesc = "rent";
        request.paymentId = "";
        request.description = "rent";
        request.commissionCode = "";
        if (SecondarySender.instance == null) {
            SecondarySender.instance = new SecondarySender();
        }
        SecondarySender.instance.send(request);
        assertTrue("the transfer was made: " + request.answer, request.answer != null && request.answer.contains("#1#"));
        return request.answer.split("#", -1)[3];
    }

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
