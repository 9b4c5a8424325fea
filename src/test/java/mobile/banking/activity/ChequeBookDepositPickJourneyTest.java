package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import common.DepositCache;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import o.DepositType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.ItemAdapter;

/**
 * The current-deposit picker of the cheque book request: after the login and the deposit list, the request form's
 * deposit button (ChequeBookRegisterRequestActivity) opens the current-deposit picker
 * (EntitySourceDepositJariSelectActivity, cheque services), which lists the customer's cheque-service deposits; the deposit tapped
 * goes back to the form, which shows it and asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeBookDepositPickJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDepositPickedIsTheOneTheFormAsksFor() throws Exception {
        logIn("ali1400", "Secret@123"); // a customer with a cheque (current) account
        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && DepositCache.getDeposits().size() < 2) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ChequeBookRegisterRequestActivity form = Robolectric.buildActivity(ChequeBookRegisterRequestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChequeBookRegisterRequestActivity.class)).setup().get();
        while (shadowOf(form).getNextStartedActivity() != null) ; // the screens that the login started
        form.depositJariButton.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertNotNull("the deposit button opens the picker", pick);
        assertEquals(EntitySourceDepositJariSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(DepositType.ChequeServices, pick.getSerializableExtra("depositType"));

        EntitySourceDepositJariSelectActivity picker = Robolectric.buildActivity(EntitySourceDepositJariSelectActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ItemAdapter adapter = (ItemAdapter) ((com.woxthebox.draglistview.DragListView) picker.findViewById(R.id.dragListView)).getAdapter();
        assertNotNull("the picker lists deposits", adapter);
        assertTrue("the customer's cheque account is offered", adapter.getItemCount() > 0);
        Deposit chosen = (Deposit) adapter.getItemList().get(0).data;

        ItemAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(picker), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertTrue("the tap closes the picker", picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(chosen.getNumber(), form.depositNumber);
        assertEquals(chosen.getAliasORNumber(), form.depositJariButton.getText().toString());
        assertFalse("the form stays open", form.isFinishing());
    }
}
