package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.Deposit;
import mobile.banking.fragment.CloseDepositRequestFragment;
import mobile.banking.view.TextRowComponent;
import o.CloseDepositListFragment;
import o.DepositCloseFilterFragment;
import o.MessageBox;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The list of deposit closing requests: a closing asked for in RequestToCloseDepositActivity's form, its result's back
 * button opens the list (o.CloseDepositListFragment), which asks the bank for the requests of the last twelve months
 * (deposit-offline-close/list) and shows the new one as registered; its cancel button, confirmed, cancels it at the bank
 * (deposit-offline-close/cancel) and the list, loaded again, shows it cancelled by the user; a row opens the request's
 * details, and its filter narrows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseDepositListJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aClosingRequestIsListedAndCancelled() throws Exception {
        logIn();
        RecyclerView list = listAfterRequest(screen());
        assertEquals("102-840-1002-2", ((TextView) row(list).findViewById(R.id.deposit_number)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        row(list).findViewById(R.id.delete_request).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageBoxController box = ((MessageBox) ShadowDialog.getLatestDialog()).controller;
        box.neutralButton.performClick();
        waitFor(() -> row(list) != null && "لغو شده توسط کاربر".contentEquals(state(row(list))));
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("deposit-offline-close/cancel 200"));
        assertEquals(View.GONE, row(list).findViewById(R.id.delete_request).getVisibility());
    }

    /** A row of the list opens the request's details (o.DepositCloseRequestDetailFragment). */
    @Test
    public void aListedRequestShowsItsDetails() throws Exception {
        logIn();
        RequestToCloseDepositActivity screen = screen();
        row(listAfterRequest(screen)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View details = current(screen).requireView();
        assertEquals("102-840-1002-2", value(details, R.id.depositNumberField));
        assertEquals("102-810-1002-1", value(details, R.id.destinationDepositNumberField));
        assertEquals("ثبت شده", ((TextRowComponent) details.findViewById(R.id.stateField)).binding.statusTextView.binding.statusText.getText().toString());
        assertEquals("the bank has no comment on it: no comment row", View.GONE, details.findViewById(R.id.commentField).getVisibility());
    }

    /** The header button opens the filter (o.DepositCloseFilterFragment); a status picked there narrows the bank's list. */
    @Test
    public void theFilterNarrowsTheList() throws Exception {
        logIn();
        RequestToCloseDepositActivity screen = screen();
        listAfterRequest(screen);
        screen.binding.refreshButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DepositCloseFilterFragment filter = (DepositCloseFilterFragment) current(screen);
        filter.requireView().findViewById(R.id.layout_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the status list: all, unknown, registered, done, rejected, under review, cancelled by the user
        shadowOf(((MessageBox) ShadowDialog.getLatestDialog()).controller.listView).performItemClick(6);
        shadowOf(Looper.getMainLooper()).idle();
        filter.requireView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CloseDepositListFragment list = (CloseDepositListFragment) current(screen);
        waitFor(() -> list.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("No close request matches the filter.", list.binding.emptyLayout.messageView.getText().toString());
        assertEquals(View.GONE, list.binding.recyclerView.getVisibility());
    }

    private static RequestToCloseDepositActivity screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestToCloseDepositActivity.class);
        return Robolectric.buildActivity(RequestToCloseDepositActivity.class, intent).setup().get();
    }

    /** A closing asked for in the form; its result's back button opens the list, which shows it registered. */
    private static RecyclerView listAfterRequest(RequestToCloseDepositActivity screen) throws Exception {
        CloseDepositRequestFragment form = (CloseDepositRequestFragment) current(screen);
        // bank-data.json: sara99's short-term deposit 102-840-1002-2 closed into her current account
        form.binding.layoutSelectDefineDeposit.performClick();
        pick(screen, "102-840-1002-2");
        form.binding.layoutSelectPaymentDeposit.performClick();
        pick(screen, "102-810-1002-1");
        form.binding.registerRequestButton.performClick();
        form.binding.confirmButton.performClick();
        waitFor(() -> form.binding.layoutResult.getVisibility() == View.VISIBLE);

        form.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = current(screen);
        assertTrue("the result's back button opens the list: " + step, step instanceof CloseDepositListFragment);
        RecyclerView list = ((CloseDepositListFragment) step).binding.recyclerView;
        waitFor(() -> row(list) != null && "ثبت شده".contentEquals(state(row(list))));
        return list;
    }

    private static String value(View details, int row) {
        return ((TextRowComponent) details.findViewById(row)).binding.valueText.getText().toString();
    }

    /** The deposit picker, started by the form, hands its choice back through its static field. */
    private static void pick(RequestToCloseDepositActivity screen, String number) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber(number);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's first row, laid out. */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static CharSequence state(View row) {
        return ((mobile.banking.view.StatusTextView) row.findViewById(R.id.deposit_state)).binding.statusText.getText();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(RequestToCloseDepositActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
