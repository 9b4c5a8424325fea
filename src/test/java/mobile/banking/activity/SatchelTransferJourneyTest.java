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

import common.DepositCache;
import entity.AccountType;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import entity.Deposit2;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A transfer from a deposit with a satchel (its transfers wait for the deposit's signers): the bank lists sara99's
 * joint deposit as such, the transfer form sends it with the satchel's expiry date (requests.SatchelRequest), the
 * bank's answer opens the satchel's confirmation (SatchelTransferConfirmActivity), whose OK sends its confirmation
 * (type 33 with the expiry date): the bank keeps the transfer in the satchel for the signers and nothing moves yet.
 * A Paya from it (requests.SatchelTransferRequest) opens the satchel's Paya confirmation
 * (SatchelPayaSatnaTransferConfirmActivity), whose OK puts it into the satchel likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class SatchelTransferJourneyTest {
    private static final String SOURCE = "102-850-1002-2";
    private static final String TARGET = "101-810-1001-1";
    private static final String SHEBA = "IR230570000000101810100101";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        EntityDestinationDepositSelectActivity.selectedDeposit = null;
    }

    @Test
    public void aTransferFromASatchelDepositGoesIntoTheSatchel() throws Exception {
        logIn();
        int before = journey.server.satchel().size();
        long source = journey.server.balanceOf(SOURCE);
        long target = journey.server.balanceOf(TARGET);

        Deposit own = satchelDeposit();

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

        Intent confirmIntent = awaitStarted(form, SatchelTransferConfirmActivity.class);
        assertNotNull("the satchel's confirmation was opened (shown: " + shown() + ", type " + form.type + ")", confirmIntent);
        String expireDate = ((AccountType) confirmIntent.getSerializableExtra("transferReport")).expireDate;
        assertTrue("the form's expiry date goes with it: " + expireDate, expireDate != null && expireDate.length() > 0);

        Robolectric.buildActivity(SatchelTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.satchel().size() == before) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), before + 1, journey.server.satchel().size());
        JsonObject document = journey.server.satchel().get(before).getAsJsonObject();
        assertEquals(SOURCE, document.get("source").getAsString());
        assertEquals(TARGET, document.get("target").getAsString());
        assertEquals(3_000_000L, document.get("amount").getAsLong());
        assertEquals(expireDate, document.get("expireDate").getAsString());
        assertEquals("WAITING_FOR_SIGNATURE", document.get("state").getAsString());
        assertEquals("nothing moves before the signers sign", source, journey.server.balanceOf(SOURCE));
        assertEquals(target, journey.server.balanceOf(TARGET));
    }

    @Test
    public void aPayaFromASatchelDepositGoesIntoTheSatchel() throws Exception {
        logIn();
        int before = journey.server.satchel().size();
        long source = journey.server.balanceOf(SOURCE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DepositTransferActivity.class);
        open.putExtra("deposit", satchelDeposit());
        DepositTransferActivity form = Robolectric.buildActivity(DepositTransferActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.radioGroupSelector.check(R.id.deposit_transfer_to_bank_radio);
        shadowOf(Looper.getMainLooper()).idle();
        Deposit2 sheba = new Deposit2();
        sheba.name = "Ali";
        sheba.number = SHEBA;
        ShebaActivity.savedDeposit = sheba;
        form.onActivityResult(1008, Activity.RESULT_OK, null);
        form.amountEdit.setText("2000000");
        form.satchelEdit.setText("rent");
        form.concernButton.performClick();
        new ConcernSelectListener(form).onClick(null, 0);
        form.editTextOldConcern.setText("Rent");
        form.findViewById(R.id.transactionOkButton).performClick();

        Intent confirmIntent = awaitStarted(form, SatchelPayaSatnaTransferConfirmActivity.class);
        assertNotNull("the satchel's Paya confirmation was opened (shown: " + shown() + ", type " + form.type + ")", confirmIntent);
        assertEquals("Ali Rezaei", ((AccountType) confirmIntent.getSerializableExtra("transferReport")).destinationName);
        Robolectric.buildActivity(SatchelPayaSatnaTransferConfirmActivity.class, confirmIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.satchel().size() == before) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("calls: " + journey.server.calls(), before + 1, journey.server.satchel().size());
        JsonObject document = journey.server.satchel().get(before).getAsJsonObject();
        assertEquals("paya", document.get("kind").getAsString());
        assertEquals(SHEBA, document.get("target").getAsString());
        assertEquals(2_000_000L, document.get("amount").getAsLong());
        assertEquals("nothing moves before the signers sign", source, journey.server.balanceOf(SOURCE));
    }

    /** The joint deposit as the main menu's deposit tab lists it from the bank. */
    private static Deposit satchelDeposit() throws Exception {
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
        return own;
    }

    /** The intent of the screen of that class that the activity starts within 15 s (null: none). */
    private static Intent awaitStarted(Activity activity, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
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
