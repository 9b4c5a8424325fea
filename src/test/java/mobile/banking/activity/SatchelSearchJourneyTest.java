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
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The satchel from the settings list (SatchelSearchActivity): the search for sara99's joint deposit goes on the
 * transaction channel, its answer reaches support.SatchelListNavigator, which opens SatchelListActivity with the
 * deposit's satchel requests; a row opens its details (SatchelInfoReportActivity). A row's more-info action asks for
 * the request's operations, whose answer (o.SatchelDeltaHandler) opens SatchelOperationListActivity; an operation
 * opens its report (SatchelOperationReportActivity). A row's operation action opens SatchelOperationActivity, whose
 * cancellation the bank carries out (its answer: common.SatchelResultHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class SatchelSearchJourneyTest {
    private static final String DEPOSIT = "102-850-1002-2";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSearchListsTheDepositsSatchelAndARowShowsItsDetails() throws Exception {
        logIn();
        SatchelListActivity list = searchSatchel();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals("the deposit's two satchel requests", 2, rows.getAdapter().getCount());

        rows.performItemClick(null, 1, 1);
        Intent opened = awaitStarted(list, SatchelInfoReportActivity.class);
        assertNotNull("a row opens its details", opened);
        assertEquals("7001", SatchelInfoReportActivity.reportData.trackingNumber);
        SatchelInfoReportActivity report = Robolectric.buildActivity(SatchelInfoReportActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(report.getWindow().getDecorView(), "Sara Moradi"));
        assertTrue(shows(report.getWindow().getDecorView(), "101-810-1001-1"));
    }

    @Test
    public void aSatchelRequestsOperationsComeFromTheBank() throws Exception {
        logIn();
        SatchelListActivity list = searchSatchel();
        ListView rows = list.findViewById(R.id.mainListView);
        View row = rows.getAdapter().getView(1, null, rows);
        row.findViewById(R.id.satchelInfo_MoreInfo_Linear).performClick();

        Intent opened = awaitStarted(list, SatchelOperationListActivity.class);
        assertNotNull("the more-info action opens the operations (sent: " + journey.server.calls() + ")", opened);
        SatchelOperationListActivity operations = Robolectric.buildActivity(SatchelOperationListActivity.class, opened).setup().get();
        ListView operationRows = operations.findViewById(R.id.mainListView);
        assertEquals("created, signed by sara99, waiting for the other signer", 3, operationRows.getAdapter().getCount());
        assertTrue(shows(operationRows.getAdapter().getView(2, null, operationRows), "Ali Rezaei"));

        operationRows.performItemClick(null, 2, 2);
        Intent report = awaitStarted(operations, SatchelOperationReportActivity.class);
        assertNotNull("an operation opens its report", report);
        Robolectric.buildActivity(SatchelOperationReportActivity.class, report).setup();
        assertEquals("1", SatchelOperationReportActivity.info.statusKey);
    }

    @Test
    public void aRowsOperationCancelsTheRequestAtTheBank() throws Exception {
        logIn();
        SatchelListActivity list = searchSatchel();
        ListView rows = list.findViewById(R.id.mainListView);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.satchelInfo_Operation_Linear).performClick();
        Intent opened = awaitStarted(list, SatchelOperationActivity.class);
        assertNotNull("the operation action opens the operation form", opened);

        SatchelOperationActivity form = Robolectric.buildActivity(SatchelOperationActivity.class, opened).setup().get();
        form.operationTypeButton.performClick();
        new OperationChoiceListener(form).onClick(null, 0);
        form.findViewById(R.id.satchel_Operation_ok_button).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && "WAITING_FOR_SIGNATURE".equals(state("7001"))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("sent: " + journey.server.calls(), "CANCELLED", state("7001"));
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !doneShown()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the answer handler tells the operation is done", doneShown());
    }

    /** Whether the latest dialog is common.SatchelResultHandler's "done successfully". */
    private static boolean doneShown() {
        android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return latest instanceof o.MessageBox
                && String.valueOf(((o.MessageBox) latest).controller.message).contains("\u0645\u0648\u0641\u0642\u06cc\u062a");
    }

    private String state(String id) {
        for (com.google.gson.JsonElement document : journey.server.satchel()) {
            if (id.equals(document.getAsJsonObject().get("id").getAsString())) {
                return document.getAsJsonObject().get("state").getAsString();
            }
        }
        return null;
    }

    /** The settings' satchel search for DEPOSIT sent; the list that its answer opens. */
    private SatchelListActivity searchSatchel() throws Exception {
        SatchelSearchActivity form = Robolectric.buildActivity(SatchelSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SatchelSearchActivity.class)).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.satchelTransactionOkButton).performClick();
        Intent opened = awaitStarted(form, SatchelListActivity.class);
        assertNotNull("the search's answer opens the satchel list (sent: " + journey.server.calls() + ")", opened);
        return Robolectric.buildActivity(SatchelListActivity.class, opened).setup().get();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The intent of the screen of that class that the activity starts within 15 s (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
