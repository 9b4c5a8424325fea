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

import androidx.recyclerview.widget.RecyclerView;

import common.DatabaseManager;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import model.CardInfo;
import o.OperatorConfig;
import o.TopChargesFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.PodTokenRefresher;

/**
 * The recent charges on the card charge form (ChargeCardActivity2's linear_top_charges holds o.TopChargesFragment): a
 * charge PIN bought with the card (its confirmation, as ChargeCardReportJourneyTest buys it) is listed on the form
 * opened afterwards, and a tap on it fills the form (the operator and the amount) through the screen's ChargeViewModel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeFormTopChargesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChargeBoughtIsListedOnTheFormAndATapFillsIt() throws Exception {
        logIn();
        // the charge stores live as long as the process: empty, as a new login starts them (ServiceLocator.reset)
        service.ServiceLocator.getInstance().reset();
        PodTokenRefresher.start();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && OperatorConfig.getIrancellPinCharges().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
        while (System.currentTimeMillis() < end + 15_000 && (confirm.transaction == null || ((ChargeCardTransaction) confirm.transaction).pin.isEmpty())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the charge bought (sent: " + journey.server.calls() + ")", ((ChargeCardTransaction) confirm.transaction).pin.matches("\\d+"));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChargeCardActivity2.class).putExtra("card", card);
        ChargeCardActivity2 form = Robolectric.buildActivity(ChargeCardActivity2.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TopChargesFragment row = (TopChargesFragment) form.getSupportFragmentManager().findFragmentById(R.id.fragment_charge_top_charges);
        assertNotNull("the form holds the recent charges", row);
        assertEquals("the row is shown", View.VISIBLE, row.requireView().getVisibility());
        RecyclerView list = row.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
        assertNotNull("the charge's cell", list.getChildAt(0));
        assertNotNull(form.operatorButton);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the operator filled: Irancell", "2", String.valueOf(form.operatorButton.getTag()));
        assertEquals("the amount filled", "20000", String.valueOf(form.amountButton.getTag()));
    }
}
