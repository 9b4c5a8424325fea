package mobile.banking.activity;

import static mobile.banking.AppStartRun.loadDeposit;
import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import entity.AccountType;
import com.google.gson.JsonObject;
import entity.Deposit2;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A periodic transfer from the deposit transfer form to its confirmation: after the login and the deposit list, the
 * form is opened for one of sara99's deposits; another customer's deposit is the destination (as the destination
 * picker hands it back), the periodic settings are those that the periodic form leaves (every month, three times)
 * and the amount is typed. OK sends the periodic order out; the bank checks it and answers the destination's owner,
 * which opens the periodic confirmation (PeriodicTransferConfirmActivity); its OK confirms and the bank registers the
 * standing order; the confirmation ends. The bank's report of the deposit's periodic transfers shows the order from the
 * start date that the form set.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicTransferJourneyTest {
    private static final String SOURCE = "102-810-1002-1";
    private static final String TARGET = "101-810-1001-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        DepositTransferActivity.resetPeriodicFields();
        PeriodicTransferListActivity.transferList = new ArrayList<>();
    }

    @Test
    public void aPeriodicTransferGoesFromTheFormThroughItsConfirmationToTheBanksStandingOrders() throws Exception {
        logIn();
        Deposit deposit = loadDeposit(journey.server, SOURCE);
        long source = journey.server.balanceOf(SOURCE);
        int registered = journey.server.standingOrders().size();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", deposit);
        open.putExtra("showSourceButton", true);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 destination = new Deposit2();
        destination.name = "Ali";
        destination.number = TARGET;
        EntityDestinationDepositSelectActivity.selectedDestination = destination;
        form.onActivityResult(1021, Activity.RESULT_OK, null);
        DepositTransferActivity.periodicStart = "1";
        DepositTransferActivity.periodicType = "2";
        DepositTransferActivity.periodicCount = "3";
        DepositTransferActivity.periodicDate = "1405/09/27";
        form.updatePeriodicDisplay();
        form.amountEdit.setText("1500000");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, PeriodicTransferConfirmActivity.class);
        assertNotNull("the periodic confirmation was opened (shown: " + shownMessage() + ", periodic: " + form.periodicCheckBox.isChecked() + ")", confirmIntent);
        assertEquals("Ali Rezaei", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);
        assertEquals("the bank only kept the order", registered, journey.server.standingOrders().size());

        PeriodicTransferConfirmActivity confirm = Robolectric.buildActivity(PeriodicTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rows = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        texts(rows.getWindow().getDecorView(), shown);
        assertTrue("the destination's owner and the count are shown: " + shown, shown.contains("Ali Rezaei") && shown.contains("3"));
        rows.findViewById(R.id.okButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !confirm.isFinishing()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the confirmation ended (shown: " + shownMessage() + ")", confirm.isFinishing());
        assertEquals(registered + 1, journey.server.standingOrders().size());
        JsonObject order = journey.server.standingOrders().get(registered).getAsJsonObject();
        assertEquals(SOURCE, order.get("deposit").getAsString());
        assertEquals(TARGET, order.get("destination").getAsString());
        assertEquals(1_500_000L, order.get("amount").getAsLong());
        assertEquals("3", order.get("count").getAsString());
        assertEquals("a standing order moves nothing at once", source, journey.server.balanceOf(SOURCE));
        // the bank's answer goes to o.ScrollTransferMessage: the order's registration is told
        String told = "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0633\u0627\u06cc\u0631\u060c \u0645\u0646\u0648\u06cc \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
        end = System.currentTimeMillis() + 5_000;
        while (System.currentTimeMillis() < end && !String.valueOf(mobile.banking.util.AlertUtil.lastMessage).matches(told)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("shown: " + mobile.banking.util.AlertUtil.lastMessage, String.valueOf(mobile.banking.util.AlertUtil.lastMessage).matches(told));

        // the bank's report of the deposit's periodic transfers (PeriodicListTransferActivity's query) shows the order
        // from the start date that the form set
        PeriodicListTransferActivity query = Robolectric.buildActivity(PeriodicListTransferActivity.class, new Intent()).setup().get();
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        query.onActivityResult(1020, Activity.RESULT_OK, null);
        query.findViewById(R.id.periodicTransferListOK).performClick();
        Intent listed = awaitStarted(query, PeriodicTransferListActivity.class);
        assertNotNull("the report of periodic transfers opens (sent: " + journey.server.calls() + ")", listed);
        PeriodicTransferListActivity list = Robolectric.buildActivity(PeriodicTransferListActivity.class, listed).setup().get();
        android.widget.ListView orders = list.findViewById(R.id.mainListView);
        View row = orders.getAdapter().getView(orders.getAdapter().getCount() - 1, null, orders);
        assertEquals("1405/09/27", String.valueOf(((TextView) row.findViewById(R.id.periodic_transfer_start_date_textview)).getText()));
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

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? String.valueOf(dialog) : String.valueOf(message.getText());
    }
}
