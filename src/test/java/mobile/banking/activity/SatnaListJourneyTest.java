package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import mob.banking.android.R;
import o.TransferRecordSubB;
import mobile.banking.JourneyRule;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The customer's Satna transfers from the server reports' menu, against the stand-in bank (its seed holds sara99's
 * Satna transfer 1405090512, waiting in the branch): the Satna list form (SatnaListActivity) sends its query on the
 * transaction channel as its page is ready; the bank's '$'-split answer reaches the app's handler
 * common.SatnaListHandler (rows read by common.SatnaListResponse), which opens SatnaListResultActivity; a row opens
 * SatnaListDetailActivity; the row's cancel, confirmed in its box, sends SatnaTransferRejectRequest (the bank
 * returns the amount to the deposit), its register SatnaTransferApproveRequest (the bank sends the transfer on).
 */
@RunWith(RobolectricTestRunner.class)
public class SatnaListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";
    private static final String REFERENCE = "1405090512";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        SatnaListResultActivity.items = new java.util.ArrayList<>();
        SatnaListDetailActivity.record = null;
    }

    @Test
    public void theSatnaTransferComesFromTheBankIntoTheListAndItsDetail() throws Exception {
        logIn();
        SatnaListResultActivity list = openList();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(SatnaListDetailActivity.class.getName(), detail.getComponent().getClassName());
        SatnaListDetailActivity shown = Robolectric.buildActivity(SatnaListDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(REFERENCE) && texts.contains(DEPOSIT) && texts.contains("Sara Moradi"));
    }

    @Test
    public void theRowsCancelReturnsTheAmountToTheDeposit() throws Exception {
        logIn();
        long balance = journey.server.balanceOf(DEPOSIT);
        SatnaListResultActivity list = openList();
        ListView rows = list.findViewById(R.id.mainListView);
        View row = rows.getAdapter().getView(0, null, rows);
        row.findViewById(R.id.cancelButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(DEPOSIT) == balance) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), balance + 1_600_000_000L, journey.server.balanceOf(DEPOSIT));
    }

    @Test
    public void theRowsRegisterApprovesTheTransfer() throws Exception {
        logIn();
        SatnaListResultActivity list = openList();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.registerButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && "REGISTERED_IN_BRANCH".equals(journey.server.transferStatus(REFERENCE))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), "SENT_TO_CENTER", journey.server.transferStatus(REFERENCE));
    }

    /** The Satna list form sends its query as its page is ready; the result screen that its answer opens. */
    private static SatnaListResultActivity openList() throws Exception {
        SatnaListActivity form = Robolectric.buildActivity(SatnaListActivity.class, new Intent()).setup().get();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && SatnaListResultActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the Satna list", opened);
        assertEquals(1, SatnaListResultActivity.items.size());
        TransferRecordSubB sent = SatnaListResultActivity.items.get(0);
        assertEquals(REFERENCE, sent.referenceNumber);
        assertEquals("1600000000", sent.amount);
        SatnaListResultActivity list = Robolectric.buildActivity(SatnaListResultActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) list.findViewById(R.id.mainListView)).getAdapter().getCount());
        return list;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
