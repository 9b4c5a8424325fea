package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.DatabaseManager;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.TopChargesFragment;
import model.CardInfo;
import model.LastChargeItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The services screen's row of recent charges (TopServicesActivity's linear_top_charges holds
 * mobile.banking.fragment.TopChargesFragment; nothing in the app opens the services screen, so it is launched directly
 * behind the login): with no charge bought the row is hidden; a charge PIN bought with a card (the charge's
 * confirmation, as ChargeCardReportJourneyTest buys it) is kept in the operator's store, and the row then shows it:
 * the operator's name and the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TopChargesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChargeBoughtShowsInTheServicesRecentCharges() throws Exception {
        logIn();
        // the charge stores live as long as the process: empty, as a new login starts them (ServiceLocator.reset)
        service.ServiceLocator.getInstance().reset();
        TopServicesActivity before = Robolectric.buildActivity(TopServicesActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TopChargesFragment none = (TopChargesFragment) before.getSupportFragmentManager().findFragmentById(R.id.fragment_top_charges);
        assertNotNull("the row holds the recent charges", none);
        assertEquals("no charge bought: the row is hidden", View.GONE, none.requireView().getVisibility());

        CardInfo card = new CardInfo();
        card.cardNumber = "5022291000000024";
        card.expireDate = "1409/06";
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager.instance.sourceCardTable.save(card);
        Intent buy = new Intent(RuntimeEnvironment.getApplication(), ChargeCardConfirmActivity.class).putExtra("card", card)
                .putExtra("keyOperatorType", 2).putExtra("mobileNumber", "").putExtra("amount", "20000").putExtra("isDirectCharge", false);
        ChargeCardConfirmActivity confirm = Robolectric.buildActivity(ChargeCardConfirmActivity.class, buy).setup().get();
        ((EditText) confirm.findViewById(R.id.vPasswordEditText)).setText("90871");
        ((EditText) confirm.findViewById(R.id.cvv2EditText)).setText("456");
        confirm.findViewById(R.id.transactionOkButton).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (confirm.transaction == null || ((ChargeCardTransaction) confirm.transaction).pin.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the charge bought (sent: " + journey.server.calls() + ")", ((ChargeCardTransaction) confirm.transaction).pin.matches("\\d+"));

        TopServicesActivity services = Robolectric.buildActivity(TopServicesActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TopChargesFragment row = (TopChargesFragment) services.getSupportFragmentManager().findFragmentById(R.id.fragment_top_charges);
        assertEquals("the row is shown", View.VISIBLE, row.requireView().getVisibility());
        RecyclerView list = row.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        LastChargeItem item = row.topChargesServicesRecyclerAdapter.items.get(0);
        assertEquals("Irancell", 2, item.operatorId);
        assertEquals(20000, item.amount);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        View cell = list.getChildAt(0);
        assertNotNull("the charge's cell", cell);
        assertEquals(services.getString(R.string.charge_Irancell), ((TextView) cell.findViewById(R.id.titleText)).getText().toString());
        assertEquals("20,000 ریال", ((TextView) cell.findViewById(R.id.amountText)).getText().toString());
    }
}
