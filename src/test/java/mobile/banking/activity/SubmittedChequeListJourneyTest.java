package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;

import enums.ChequeStatusType;
import message.ChequeListCallback;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.request.GetIssuedChequeListRequest;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cheque list of a deposit from the server reports' menu, against the stand-in bank: the cheque report form
 * (SubmittedChequeActivity, as ServerReportMainActivity opens it) with sara99's deposit picked sends the list request
 * (GetSubmittedChequeListRequest) on the transaction channel; the bank's answer reaches the app's answer handler
 * o.SubmittedChequeListLauncher, which leaves the cheques in SubmittedChequeListActivity.cheques and opens the list
 * screen, which shows them; the issued cheques' form (IssuedChequeActivity) likewise opens IssuedChequeListActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmittedChequeListJourneyTest {
    private static final String DEPOSIT = "102-810-1002-1";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        SubmittedChequeListActivity.cheques = new ArrayList<>();
    }

    @Test
    public void theDepositsChequesComeFromTheBankIntoTheListScreen() throws Exception {
        logIn();
        SubmittedChequeListActivity.cheques = new ArrayList<>();
        SubmittedChequeActivity form = Robolectric.buildActivity(SubmittedChequeActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, -1, null);
        form.findViewById(R.id.chequeTransactionOkButton).performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !SubmittedChequeListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the cheque list (sent: " + journey.server.calls() + ")", opened);
        assertEquals("the deposit's two cheques", 2, SubmittedChequeListActivity.cheques.size());
        assertEquals("200001", SubmittedChequeListActivity.cheques.get(0).chequeNumber);
        assertEquals("20000000", SubmittedChequeListActivity.cheques.get(0).amount);
        assertEquals("1405/07/01", SubmittedChequeListActivity.cheques.get(1).date);

        SubmittedChequeListActivity list = Robolectric.buildActivity(SubmittedChequeListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) list.findViewById(R.id.mainListView)).getAdapter().getCount());
    }

    @Test
    public void theIssuedChequesFormsAnswerOpensTheIssuedChequeList() throws Exception {
        logIn();
        SubmittedChequeListActivity.cheques = new ArrayList<>();
        IssuedChequeActivity form = Robolectric.buildActivity(IssuedChequeActivity.class, new Intent()).setup().get();
        Deposit deposit = new Deposit();
        deposit.setNumber(DEPOSIT);
        EntitySourceDepositSelectActivity.selectedDeposit = deposit;
        form.onActivityResult(1020, -1, null);
        form.findViewById(R.id.chequeTransactionOkButton).performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(form).getNextStartedActivity();
            if (opened != null && !IssuedChequeListActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the answer opens the issued cheque list (sent: " + journey.server.calls() + ")", opened);
        assertEquals("the deposit's two cheques", 2, SubmittedChequeListActivity.cheques.size());
        IssuedChequeListActivity list = Robolectric.buildActivity(IssuedChequeListActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ListView) list.findViewById(R.id.mainListView)).getAdapter().getCount());
    }

    @Test
    public void theIssuedChequeListsRecordKeepsTheDepositAndStatusKey() throws Exception {
        logIn();
        ChequeListCallback data = new ChequeListCallback();
        data.depositNumber = DEPOSIT;
        GetIssuedChequeListRequest issued = new GetIssuedChequeListRequest(ChequeStatusType.RegisterCheque, data);
        issued.prepareRequest();
        issued.prepareTransaction();
        assertEquals(DEPOSIT + "#" + ChequeStatusType.RegisterCheque.ordinal(), issued.transaction.key);
    }
}
