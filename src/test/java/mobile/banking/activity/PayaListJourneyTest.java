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
import o.TransferRecordCompact;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import requests.PayaSatnaTransferRequest;
import sender.SecondarySender;

/**
 * A deposit's Paya transfers from the server reports' menu, against the stand-in bank: after a Paya transfer from
 * sara99's deposit (sent as DepositTransferActivity fills it and confirmed as DepositTransferConfirmActivity does), the Paya list form (PayaListActivity, as
 * ServerReportMainActivity opens it) with that deposit picked sends its query on the transaction channel; the bank's
 * answer reaches the app's answer handler o.PayaListRequest, which leaves the transfers in
 * PayaListResultActivity.results and opens the result screen, which lists them; a tap opens the transfer's detail
 * (PayaListDetailActivity) with its reference, destination and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PayaListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String SHEBA = "IR050170000000123456789012";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        PayaListResultActivity.results = new java.util.ArrayList<>();
    }

    @Test
    public void theDepositsPayaTransferComesFromTheBankIntoTheResultList() throws Exception {
        logIn();
        String reference = sendPaya("3500000");

        PayaListActivity form = Robolectric.buildActivity(PayaListActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.payaTransactionOkButton).performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !PayaListResultActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the Paya list (sent: " + journey.server.calls() + ")", opened);
        assertEquals(1, PayaListResultActivity.results.size());
        TransferRecordCompact sent = PayaListResultActivity.results.get(0);
        assertEquals(reference, sent.reference);
        assertEquals("3500000", sent.amount);
        assertEquals(SHEBA, sent.account);

        PayaListResultActivity list = Robolectric.buildActivity(PayaListResultActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(1, rows.getAdapter().getCount());

        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull("a tap opens the transfer's detail", detail);
        assertEquals(PayaListDetailActivity.class.getName(), detail.getComponent().getClassName());
        PayaListDetailActivity shown = Robolectric.buildActivity(PayaListDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> texts = texts(shown.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.contains(reference) && texts.contains(SHEBA) && texts.contains("3,500,000"));
    }

    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A Paya transfer from DEPOSIT to SHEBA as DepositTransferActivity fills it (PayaSatnaTransferRequest(0)); its reference number. */
    private static String sendPaya(String amount) throws Exception {
        PayaSatnaTransferRequest request = new PayaSatnaTransferRequest(0);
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
        assertTrue("the transfer was checked: " + request.answer, request.answer != null && request.answer.contains("#1#"));
        // the form's request only sets the transfer out; the confirmation (type 7, as DepositTransferConfirmActivity sends it) moves it
        o.LongTagSuffix confirmation = new o.LongTagSuffix();
        confirmation.setType(7);
        confirmation.recId = 3;
        confirmation.description = "rent";
        SecondarySender.instance.send(confirmation);
        assertTrue("the transfer was made: " + confirmation.answer, confirmation.answer != null && confirmation.answer.contains("#1#"));
        return confirmation.answer.split("#", -1)[3];
    }
}
