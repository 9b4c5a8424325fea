package mobile.banking.fragment;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.RequestToCloseDepositActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.DepositCloseViewModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import support.Resource;

/**
 * The Kotlin copies of the close requests' list, filter and details (mobile.banking.fragment.CloseDepositListFragment,
 * CloseDepositFilterFragment, CloseDepositRequestDetailFragment) have no place of their own: close_deposit_nav's are the
 * built o.* ones. For each run one copy stands in its twin's place of RequestToCloseDepositActivity's graph, after a
 * closing asked for in the form (bank-data.json: sara99's short-term deposit 102-840-1002-2 into 102-810-1002-1).
 */
@RunWith(RobolectricTestRunner.class)
public class CloseDepositCopiesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    /** The list copy asks the bank for the requests of the last twelve months, the new one among them. */
    @Test
    public void theListCopyLoadsTheLastYearsRequests() throws Exception {
        logIn();
        RequestToCloseDepositActivity screen = screen(R.id.closeDepositListFragment, CloseDepositListFragment.class);
        askForClosing(screen);
        assertTrue("the result's back button opens the list copy", current(screen) instanceof CloseDepositListFragment);
        DepositCloseViewModel model = ((CloseDepositListFragment) current(screen)).getViewModel();
        waitFor(() -> model.getDepositCloseList().getValue() != null
                && model.getDepositCloseList().getValue().status == Resource.Status.SUCCESS);
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("deposit-offline-close/list 200"));
        assertEquals(1, model.getDepositCloseList().getValue().data.getRequests().size());
    }

    /** The filter copy, opened by the header button: a status picked (cancelled by the user) narrows the bank's list. */
    @Test
    public void theFilterCopyNarrowsTheList() throws Exception {
        logIn();
        RequestToCloseDepositActivity screen = screen(R.id.closeDepositFilterFragment, CloseDepositFilterFragment.class);
        RecyclerView list = askForClosing(screen);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        screen.binding.refreshButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloseDepositFilterFragment filter = (CloseDepositFilterFragment) current(screen);
        filter.requireView().findViewById(R.id.layout_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the status list: all, unknown, registered, done, rejected, under review, cancelled by the user
        ListView choices = listIn((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(choices).performItemClick(6);
        shadowOf(Looper.getMainLooper()).idle();
        filter.requireView().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        o.CloseDepositListFragment narrowed = (o.CloseDepositListFragment) current(screen);
        waitFor(() -> narrowed.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, narrowed.binding.recyclerView.getVisibility());
        assertEquals(5, narrowed.viewModel.getDepositCloseListRequest().getValue().getStatus());
    }

    /** The details copy, opened by a row of the list, shows the request. */
    @Test
    public void theDetailsCopyShowsTheRequest() throws Exception {
        logIn();
        RequestToCloseDepositActivity screen = screen(R.id.closeDepositRequestDetailFragment, CloseDepositRequestDetailFragment.class);
        RecyclerView list = askForClosing(screen);
        waitFor(() -> row(list) != null);
        row(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CloseDepositRequestDetailFragment details = (CloseDepositRequestDetailFragment) current(screen);
        assertEquals("102-840-1002-2", details.binding.depositNumberRow.binding.valueText.getText().toString());
        assertEquals("102-810-1002-1", details.binding.settlementDepositRow.binding.valueText.getText().toString());
        assertEquals(screen.getString(R.string.closeDepositStatusRegister),
                details.binding.statusLayout.binding.statusTextView.binding.statusText.getText().toString());
    }

    /** The screen, its graph set again with the copy in its twin's place. */
    private static RequestToCloseDepositActivity screen(int place, Class<? extends Fragment> copy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestToCloseDepositActivity.class);
        RequestToCloseDepositActivity screen = Robolectric.buildActivity(RequestToCloseDepositActivity.class, intent).setup().get();
        NavController nav = host(screen).getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.close_deposit_nav);
        ((FragmentNavigator.Destination) graph.findNode(place)).setClassName(copy.getName());
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** A closing asked for in the form; its result's back button opens the list (its list view when it is the built one). */
    private static RecyclerView askForClosing(RequestToCloseDepositActivity screen) throws Exception {
        CloseDepositRequestFragment form = (CloseDepositRequestFragment) current(screen);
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
        return step instanceof o.CloseDepositListFragment ? ((o.CloseDepositListFragment) step).binding.recyclerView : null;
    }

    private static void pick(RequestToCloseDepositActivity screen, String number) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        Deposit deposit = new Deposit();
        deposit.setNumber(number);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView listIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            if (child instanceof ViewGroup) {
                ListView found = listIn((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NavHostFragment host(RequestToCloseDepositActivity screen) {
        return (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static Fragment current(RequestToCloseDepositActivity screen) {
        return host(screen).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
