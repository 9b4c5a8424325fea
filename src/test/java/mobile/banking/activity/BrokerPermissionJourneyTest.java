package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.BrokerPermissionsListFragment;
import mobile.banking.rest.entity.Permissions;
import mobile.banking.view.TextRowComponent;
import o.BrokerPermissionAdapter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The broker permissions, a navigation job: the settings menu opens BrokerServiceActivity, whose nav host starts at the
 * permission list (BrokerPermissionsListFragment) over BrokerViewModel (from the Hilt graph). The list asks the stand-in
 * bank (broker/permissions) and shows sara99's permission; its remove area takes it back (broker/remove-permissions), after
 * which the list is asked again and shows its empty state with the add button.
 */
@RunWith(RobolectricTestRunner.class)
public class BrokerPermissionJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPermissionIsListedAndTakenBack() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokerServiceActivity.class);
        BrokerServiceActivity screen = Robolectric.buildActivity(BrokerServiceActivity.class, intent).setup().get();
        Fragment step = current(screen);
        assertTrue("the permission list is the first step: " + step, step instanceof BrokerPermissionsListFragment);
        BrokerPermissionsListFragment list = (BrokerPermissionsListFragment) step;

        // bank-data.json: sara99's deposit 102-810-1002-1 lets broker 11 (Sahm Broker) withdraw up to 50,000,000
        RecyclerView rows = list.binding.permissionsList;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("one permission (calls: " + journey.server.calls() + ")", 1, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getChildAt(0);
        assertEquals("Sahm Broker", ((TextView) row.findViewById(R.id.broker_name)).getText().toString());
        assertEquals("102-810-1002-1", ((TextRowComponent) row.findViewById(R.id.deposit_number_field)).binding.valueText.getText().toString());
        assertEquals(View.VISIBLE, rows.getVisibility());

        row.findViewById(R.id.remove_permission_layout).performClick();
        waitFor(() -> list.binding.emptyMessage.getVisibility() == View.VISIBLE);
        assertTrue(journey.server.calls().toString(), journey.server.calls().contains("broker/remove-permissions 200"));
        assertEquals("the empty state offers the add button", View.VISIBLE, list.binding.addPermissionButton.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        assertFalse(String.valueOf(journey.server.calls()), journey.server.calls().lastIndexOf("broker/permissions 200") < journey.server.calls().indexOf("broker/remove-permissions 200"));
    }

    @Test
    public void aPermissionWithNoMaxAmountShowsNoAmount() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrokerServiceActivity.class);
        BrokerServiceActivity screen = Robolectric.buildActivity(BrokerServiceActivity.class, intent).setup().get();
        BrokerPermissionAdapter adapter = new BrokerPermissionAdapter(item -> kotlin.Unit.INSTANCE);
        adapter.items.add(new Permissions(2L, "102-810-1002-1", 2L, "Deposit", 11L, null, "Sahm Broker"));
        BrokerPermissionAdapter.PermissionViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("no max amount, no amount row", View.GONE, holder.itemView.findViewById(R.id.max_amount_field).getVisibility());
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
    private static Fragment current(BrokerServiceActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
