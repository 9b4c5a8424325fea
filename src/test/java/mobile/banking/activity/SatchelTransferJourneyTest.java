package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import bank.BankServer;
import common.DepositCache;
import entity.AccountType;
import mob.banking.android.R;
import mobile.banking.AppStartRun;
import mobile.banking.entity.Deposit;
import o.SessionState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * A transfer from a deposit with a satchel (its transfers wait for the deposit's signers): the bank lists sara99's
 * joint deposit as such, the transfer form sends it with the satchel's expiry date (requests.SatchelRequest), the
 * bank's answer opens the satchel's confirmation (SatchelTransferConfirmActivity), whose OK sends its confirmation
 * (type 33 with the expiry date): the bank keeps the transfer in the satchel for the signers and nothing moves yet.
 */
@RunWith(RobolectricTestRunner.class)
public class SatchelTransferJourneyTest {
    private static final String SOURCE = "102-850-1002-2";
    private static final String TARGET = "101-810-1001-1";

    private BankServer server;

    @Before
    public void setUp() throws Exception {
        server = BankServer.start();
        AppStartRun.actAsPhone(RuntimeEnvironment.getApplication());
        AppState.sessionKey = null;
        GeneralActivity.currentActivity = null;
    }

    @After
    public void tearDown() {
        EntityDestinationDepositSelectActivity.selectedDeposit = null;
        SessionState.setSessionId(null);
        AppState.clearSession();
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void aTransferFromASatchelDepositGoesIntoTheSatchel() throws Exception {
        logIn();
        long source = server.balanceOf(SOURCE);
        long target = server.balanceOf(TARGET);

        Robolectric.buildActivity(DepositListActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositListActivity2.class)).setup().get();
        Deposit own = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && own == null) {
            shadowOf(Looper.getMainLooper()).idle();
            own = DepositCache.getDeposits().get(SOURCE);
            Thread.sleep(20);
        }
        assertNotNull("the deposit tab listed the joint deposit", own);
        assertTrue("the bank says its transfers go into the satchel", own.isSatchelActive());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", own);
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        Deposit destination = new Deposit();
        destination.setNumber(TARGET);
        EntityDestinationDepositSelectActivity.selectedDeposit = destination;
        form.onActivityResult(1021, Activity.RESULT_OK, null);
        form.amountEdit.setText("3000000");
        form.satchelEdit.setText("rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirmIntent == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && SatchelTransferConfirmActivity.class.getName().equals(next.getComponent().getClassName())) {
                confirmIntent = next;
            }
            Thread.sleep(20);
        }
        assertNotNull("the satchel's confirmation was opened (shown: " + shown() + ", type " + form.type + ")", confirmIntent);
        String expireDate = ((AccountType) confirmIntent.getSerializableExtra("transferReport")).expireDate;
        assertTrue("the form's expiry date goes with it: " + expireDate, expireDate != null && expireDate.length() > 0);

        Robolectric.buildActivity(SatchelTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();

        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && server.satchel().size() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + server.calls(), 1, server.satchel().size());
        JsonObject document = server.satchel().get(0).getAsJsonObject();
        assertEquals(SOURCE, document.get("source").getAsString());
        assertEquals(TARGET, document.get("target").getAsString());
        assertEquals(3_000_000L, document.get("amount").getAsLong());
        assertEquals(expireDate, document.get("expireDate").getAsString());
        assertEquals("WAITING_FOR_SIGNATURE", document.get("state").getAsString());
        assertEquals("nothing moves before the signers sign", source, server.balanceOf(SOURCE));
        assertEquals(target, server.balanceOf(TARGET));
    }

    private static String shown() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? dialog.toString() : String.valueOf(message.getText());
    }
}
