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
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.TextView;

import common.DatabaseManager;
import entity.ChargeCardTransaction;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import model.CardInfo;
import o.OrdinalLabelHolder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bank's report of the charges bought: a charge PIN is bought with a card as CardChargeJourneyTest buys it (its
 * confirmation, ChargeCardConfirmActivity); the report's filter (ChargeReportMBSActivity) asks for the card's deposit
 * today, its answer handler o.ChargeReportResultAction opens the list (MBSChargeReportResultActivity) with that charge,
 * and its row opens the charge's detail (MBSChargeReportDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeReportMBSJourneyTest {
    private static final String CARD = "5022291000000024";
    private static final String CARD_DEPOSIT = "102-810-1002-1";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aChargeBoughtWithTheCardIsOnTheDepositsChargeReport() throws Exception {
        logIn();
        CardInfo card = new CardInfo();
        card.cardNumber = CARD;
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
        String pin = ((ChargeCardTransaction) confirm.transaction).pin;
        assertTrue("the charge bought (sent: " + journey.server.calls() + ")", pin != null && pin.matches("\\d+"));

        ChargeReportMBSActivity form = Robolectric.buildActivity(ChargeReportMBSActivity.class, new Intent()).setup().get();
        ((RadioButton) form.findViewById(R.id.depositTypeRadioButton)).setChecked(true);
        Deposit deposit = new Deposit();
        deposit.setNumber(CARD_DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, Activity.RESULT_OK, null);
        form.findViewById(R.id.okButton).performClick();
        Intent opened = null;
        while (System.currentTimeMillis() < end + 15_000 && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !MBSChargeReportResultActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the charge list (sent: " + journey.server.calls() + ")", opened);

        MBSChargeReportResultActivity list = Robolectric.buildActivity(MBSChargeReportResultActivity.class, opened).setup().get();
        ListView rows = list.findViewById(R.id.mainListView);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(CARD_DEPOSIT, String.valueOf(((TextView) row.findViewById(R.id.sourcePaymentValueTextView)).getText()));
        assertEquals(pin, String.valueOf(((TextView) row.findViewById(R.id.mobileNumberValueTextView)).getText()));
        rows.performItemClick(row, 0, 0);
        assertEquals(MBSChargeReportDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        OrdinalLabelHolder charge = MBSChargeReportDetailActivity.report;
        assertEquals("20000", charge.amount);
        assertEquals("ایرانسل", charge.operatorName());
    }
}
