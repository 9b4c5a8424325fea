package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Raising a transfer ceiling: after the login, the increase action of a ceiling row opens the increase request screen,
 * where the agent branch is picked from the bank's branch list and the higher amount typed; its OK opens the confirm
 * screen, where the terms are accepted and the confirm button asks for the one-time password (transfer/ceiling/otp);
 * the code that the bank sent to sara99's mobile goes with the request (transfer/ceiling/increase), which the bank keeps
 * for its decision; the confirm screen's dialog then leads to the list of offline requests, which shows the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCeilingIncreaseJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void anIncreaseIsRequestedWithItsOtpAndListed() throws Exception {
        logIn();
        TransferCeilingActivity ceilings = Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();
        waitFor(() -> !ceilings.ceilingRules.isEmpty());
        RecyclerView list = ceilings.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.increaseLayout).performClick();
        Intent toRequest = nextStarted(ceilings, TransferCeilingRequestIncreaseActivity.class);
        assertNotNull("the increase action opens the increase request screen", toRequest);

        TransferCeilingRequestIncreaseActivity request = Robolectric.buildActivity(TransferCeilingRequestIncreaseActivity.class, toRequest).setup().get();
        request.binding.branchView.performClick();
        Intent[] toBranches = new Intent[1];
        waitFor(() -> (toBranches[0] = nextStarted(request, SelectAgentBranchActivity.class)) != null);
        assertNotNull("the branch field opens the branch list (calls: " + journey.server.calls() + ")", toBranches[0]);
        SelectAgentBranchActivity branches = Robolectric.buildActivity(SelectAgentBranchActivity.class, toBranches[0]).setup().get();
        RecyclerView rows = ((com.woxthebox.draglistview.DragListView) branches.findViewById(R.id.dragListView)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("the bank's branches are listed", 2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(branches).getResultCode());
        shadowOf(request).receiveResult(toBranches[0], Activity.RESULT_OK, shadowOf(branches).getResultIntent());

        request.binding.amountLayout.valueInput.setText("500000000");
        request.findViewById(R.id.pay_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toConfirm = nextStarted(request, TransferCeilingRequestConfirmIncreaseActivity.class);
        assertNotNull("the OK opens the confirm screen (shown: " + shownMessage() + ")", toConfirm);
        assertEquals("102", toConfirm.getStringExtra("key_ceiling_request_branch_code"));

        TransferCeilingRequestConfirmIncreaseActivity confirm = Robolectric.buildActivity(TransferCeilingRequestConfirmIncreaseActivity.class, toConfirm).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        confirm.binding.termsCheckBox.setChecked(true);
        confirm.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog otpDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        otpDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        String[] otp = new String[1];
        waitFor(() -> (otp[0] = journey.server.otpSentTo("09120000002")) != null);
        assertNotNull("the OTP was asked for (calls: " + journey.server.calls() + ")", otp[0]);
        assertTrue("the code is typed in the dialog that asked for it", otpDialog.isShowing());
        findEditText(otpDialog.getWindow().getDecorView()).setText(otp[0]);
        otpDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> journey.server.calls().contains("transfer/ceiling/increase 200"));
        assertTrue("the increase was sent (calls: " + journey.server.calls() + ")", journey.server.calls().contains("transfer/ceiling/increase 200"));
        waitFor(() -> shownMessage() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ceiling_increase_dialog_message), shownMessage());

        // the dialog's button leads to the offline requests, where the bank lists the new request
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirm.isFinishing());
        shadowOf(request).receiveResult(toConfirm, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        Intent toOffline = nextStarted(request, TransferCeilingOfflineRequestsActivity.class);
        assertNotNull("the dialog opens the offline requests", toOffline);
        TransferCeilingOfflineRequestsActivity offline = Robolectric.buildActivity(TransferCeilingOfflineRequestsActivity.class, toOffline).setup().get();
        waitFor(() -> !offline.requests.isEmpty());
        assertEquals("requests listed (calls: " + journey.server.calls() + ")", 1, offline.requests.size());
        assertEquals("5002", offline.requests.get(0).getRequestId());
        assertEquals("1", offline.requests.get(0).getStatusCode());
    }

    @Test
    public void anAmountWithArabicSeparatorsAboveTheCeilingIsAccepted() throws Exception {
        logIn();
        TransferCeilingActivity ceilings = Robolectric.buildActivity(TransferCeilingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferCeilingActivity.class)).setup().get();
        waitFor(() -> !ceilings.ceilingRules.isEmpty());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TransferCeilingRequestIncreaseActivity.class);
        open.putExtra("key_ceiling_model", ceilings.ceilingRules.get(0));
        TransferCeilingRequestIncreaseActivity request = Robolectric.buildActivity(TransferCeilingRequestIncreaseActivity.class, open).setup().get();
        request.onActivityResult(1031, Activity.RESULT_OK, new Intent().putExtra("agentBranchCode", "102"));
        request.binding.amountLayout.valueInput.setText("500\u066C000\u066C000");
        assertEquals(null, request.getValidationError());
    }

    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(R.id.messageTextBlock);
        if (message == null) {
            message = dialog.findViewById(android.R.id.message);
        }
        return message == null ? null : String.valueOf(message.getText());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted(Activity by, Class<?> wanted) {
        Intent next;
        while ((next = shadowOf(by).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && wanted.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
