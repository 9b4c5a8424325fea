package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.woxthebox.draglistview.DragListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.adapter.DepositRecyclerAdapter;
import mobile.banking.entity.Deposit;

/**
 * The digital account's transfer: after ali1400's login the deposit tab lists the customer's digital account
 * as a kind-101 row; its transfer cell opens the digital transfer form with that account, the destination deposit and
 * the amount are typed and the button asks the bank for the deposit's owner; the answer opens the confirmation with
 * the owner, whose OK sends the transfer: the money leaves the digital account and reaches the deposit. A deposit
 * that the bank does not know is refused at the form: the bank's message is shown and no confirmation opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FromDigitalTransferJourneyTest {
    private static final String DIGITAL = "9001-1001-1";
    private static final String TARGET = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDigitalRowsTransferCellMovesMoneyToADeposit() throws Exception {
        logIn("ali1400", "Secret@123");
        long digital = journey.server.balanceOf(DIGITAL);
        long target = journey.server.balanceOf(TARGET);

        FromDigitalTransferActivity form = openForm(TARGET, "3,000,000");
        Intent confirmIntent = next(form, FromDigitalTransferConfirmActivity.class);
        assertNotNull("the answer opens the confirmation (shown: " + shownMessage() + ", calls: " + journey.server.calls() + ")", confirmIntent);
        assertEquals("Sara Moradi", confirmIntent.getStringExtra("destinationDepositOwner"));
        assertEquals("the inquiry moves nothing", digital, journey.server.balanceOf(DIGITAL));

        FromDigitalTransferConfirmActivity confirm = Robolectric.buildActivity(FromDigitalTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation shows its box", box);
        ((o.MessageBox) box).controller.okButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.balanceOf(TARGET) == target) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), target + 3_000_000L, journey.server.balanceOf(TARGET));
        assertEquals(digital - 3_000_000L, journey.server.balanceOf(DIGITAL));

        // the answer is kept as the transfer's report; the answer's box shows the bank's message, its detail opens the report
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !String.valueOf(shownMessage()).startsWith("The transfer of 3000000 Rials is done")) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the answer's box: " + shownMessage(), String.valueOf(shownMessage()).startsWith("The transfer of 3000000 Rials is done"));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = next(confirm, DigitalReportDetailsActivity.class);
        assertNotNull("the detail button opens the stored report", detail);
        o.DigitalTransaction kept = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && kept == null) {
            kept = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> support.HiltGraph.of(RuntimeEnvironment.getApplication()).getDatabase().sayadChequeRepository()
                            .findBySayadId(o.LabelDefaults.getLABEL(), detail.getStringExtra("keyRequestId"), continuation));
            Thread.sleep(20);
        }
        assertNotNull("the transfer's report is kept under the detail's key", kept);
        assertEquals(TARGET, kept.destinationDeposit);
        assertEquals("3000000", kept.amount);
    }

    /** The confirmation box's close icon (support.DigitalTransferConfirmClickListener) closes the box and the screen; nothing is sent. */
    @Test
    public void theConfirmationsCloseIconSendsNothing() throws Exception {
        logIn("ali1400", "Secret@123");
        long digital = journey.server.balanceOf(DIGITAL);
        Intent confirmIntent = next(openForm(TARGET, "3,000,000"), FromDigitalTransferConfirmActivity.class);
        assertNotNull("the answer opens the confirmation (calls: " + journey.server.calls() + ")", confirmIntent);
        FromDigitalTransferConfirmActivity confirm = Robolectric.buildActivity(FromDigitalTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog box = ShadowDialog.getLatestDialog();
        box.findViewById(R.id.colseImageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the close icon closes the box", box.isShowing());
        assertTrue("and the confirmation", confirm.isFinishing());
        assertEquals("nothing is sent", digital, journey.server.balanceOf(DIGITAL));
    }

    @Test
    public void anUnknownDepositIsRefusedAtTheForm() throws Exception {
        logIn("ali1400", "Secret@123");
        long digital = journey.server.balanceOf(DIGITAL);

        FromDigitalTransferActivity form = openForm("999-999-9999-9", "1000");
        String refusal = "The destination deposit does not exist.";
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !refusal.equals(shownMessage())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), refusal, shownMessage());
        assertEquals("no confirmation", null, next(form, FromDigitalTransferConfirmActivity.class, 500));
        assertEquals(digital, journey.server.balanceOf(DIGITAL));
    }

    /** The deposit tab's digital row (once its balance came), its transfer cell, and the form it opens with the destination and amount typed and sent. */
    private static FromDigitalTransferActivity openForm(String destination, String amount) throws Exception {
        DepositListActivity2 tab = Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().visible().get();
        while (shadowOf(tab).getNextStartedActivity() != null) ; // the screens that the login started
        digitalRow(tab).transferLayout.performClick();
        Intent opened = next(tab, FromDigitalTransferActivity.class);
        assertNotNull("the digital row's transfer cell opens the digital transfer (shown: " + shownMessage() + ", finger: "
                + settings.FingerprintSettings.get(false).transferFromDigital + ", current: " + GeneralActivity.currentActivity + ")", opened);
        FromDigitalTransferActivity form = Robolectric.buildActivity(FromDigitalTransferActivity.class, opened).setup().get();
        assertEquals("the row's account is the source", DIGITAL, form.deposit.getNumber());
        form.destinationEditText.setText(destination);
        form.amountEditText.setText(amount);
        form.actionButton.performClick();
        return form;
    }

    private static DepositRecyclerAdapter.MyViewHolder digitalRow(DepositListActivity2 tab) throws Exception {
        RecyclerView rows = ((DragListView) tab.findViewById(R.id.depositListView)).getRecyclerView();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                // the account's balance came (DepositListViewModel.handleDigitalBalance): only then may it be drawn on
                if (holder != null && DIGITAL.equals(((Deposit) holder.itemView.getTag()).getNumber())
                        && ((Deposit) holder.itemView.getTag()).isHaveWithdrawAccess()) {
                    return (DepositRecyclerAdapter.MyViewHolder) holder;
                }
            }
            Thread.sleep(20);
        }
        StringBuilder listed = new StringBuilder();
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            listed.append(holder == null ? "?" : ((Deposit) holder.itemView.getTag()).getNumber()).append(' ');
        }
        throw new AssertionError("the digital account is a row of the tab (rows: " + listed + "; cache: "
                + common.DepositCache.getDeposits().keySet() + ")");
    }

    private static Intent next(android.app.Activity from, Class<?> screen) throws Exception {
        return next(from, screen, 15_000);
    }

    private static Intent next(android.app.Activity from, Class<?> screen, long wait) throws Exception {
        long end = System.currentTimeMillis() + wait;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (opened == null) opened = shadowOf(from).getNextStartedActivity();
            if (opened != null && opened.getComponent() != null && screen.getName().equals(opened.getComponent().getClassName())) {
                return opened;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }
}
