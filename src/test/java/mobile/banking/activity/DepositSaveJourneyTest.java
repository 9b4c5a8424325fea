package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import common.DepositCache;
import mobile.banking.JourneyRule;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AlertUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The add-deposit screen (DepositSaveActivity; no screen of the app opens it): its OK asks the bank for the typed
 * deposit's details (DepositSaveActivity$1, a DepositDetailRequest of kind DEPOSIT_ADD) over the transaction channel;
 * the screen closes and the bank's answer goes to o.DepositDetailHandler: the deposit is kept in the session's
 * deposits with the bank's details and its owner's name is shown; a number that no deposit has is refused by the bank
 * (only the refusal is shown, the screen stays).
 * A number with a part missing is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositSaveJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    private static void type(DepositSaveActivity screen, String... parts) {
        int[] ids = {R.id.destDepositNumber1, R.id.destDepositNumber2, R.id.destDepositNumber3, R.id.destDepositNumber4};
        for (int i = 0; i < parts.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(parts[i]);
        }
    }

    /** Waits until the shown message is the given one (or 15 s have passed). */
    private static void awaitMessage(String expected) throws Exception {
        for (long end = System.currentTimeMillis() + 15_000; !expected.equals(AlertUtil.lastMessage) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theOkAsksTheBankForTheTypedDepositAndKeepsWhatItAnswered() throws Exception {
        logIn();
        AlertUtil.lastMessage = null;
        DepositSaveActivity screen = Robolectric.buildActivity(DepositSaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositSaveActivity.class)).setup().get();
        type(screen, "102", "810", "1002", "1");
        screen.findViewById(R.id.saveDestDeposit).performClick();
        String owner = screen.getString(R.string.deposit_Owner) + ": Sara Moradi";
        awaitMessage(owner);
        assertEquals("the bank's answer names the deposit's owner", owner, AlertUtil.lastMessage);
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the request's sending is shown", ShadowToast.showedToast(screen.getString(R.string.transaction_Alert2)));
        assertEquals("then the bank's answer", owner, ShadowToast.getTextOfLatestToast());
        Deposit kept = DepositCache.getDeposits().get("102-810-1002-1");
        assertNotNull("the deposit is in the session's deposits under the bank's number", kept);
        assertEquals("Current account", kept.getDepositName());
        assertEquals("1,690,000,000", kept.getAmount());
        assertEquals("1", kept.getKind());
    }

    @Test
    public void aNumberThatNoDepositHasIsRefusedByTheBank() throws Exception {
        logIn();
        AlertUtil.lastMessage = null;
        DepositSaveActivity screen = Robolectric.buildActivity(DepositSaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositSaveActivity.class)).setup().get();
        type(screen, "102", "810", "9999", "1");
        screen.findViewById(R.id.saveDestDeposit).performClick();
        awaitMessage("No such deposit.");
        assertEquals("No such deposit.", AlertUtil.lastMessage);
        assertTrue("nothing kept", DepositCache.getDeposits().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a refusal keeps the screen", screen.isFinishing());
        assertTrue(ShadowToast.showedToast("No such deposit."));
        assertFalse("only the refusal is shown", ShadowToast.showedToast(screen.getString(R.string.transaction_Alert2)));
    }

    @Test
    public void aNumberWithAPartMissingIsRefused() throws Exception {
        logIn();
        AlertUtil.lastMessage = null;
        DepositSaveActivity screen = Robolectric.buildActivity(DepositSaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositSaveActivity.class)).setup().get();
        type(screen, "102", "810", "", "1");
        screen.findViewById(R.id.saveDestDeposit).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("nothing sent: the screen stays", screen.isFinishing());
        assertNull(AlertUtil.lastMessage);
    }

    @Test
    public void theThreePartAndOnePartScreensSendTheirNumber() throws Exception {
        logIn();
        DepositSaveRQActivity rq = Robolectric.buildActivity(DepositSaveRQActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositSaveRQActivity.class)).setup().get();
        ((EditText) rq.findViewById(R.id.destDepositNumber1)).setText("102");
        ((EditText) rq.findViewById(R.id.destDepositNumber2)).setText("810");
        ((EditText) rq.findViewById(R.id.destDepositNumber3)).setText("1002");
        assertEquals("102.810.1002", rq.getFullNumber());
        AlertUtil.lastMessage = null;
        rq.findViewById(R.id.saveDestDeposit).performClick();
        awaitMessage("No such deposit.");
        assertEquals("three parts are a whole number: sent and answered (the stand-in bank has no such deposit)",
                "No such deposit.", AlertUtil.lastMessage);

        DepositSaveGhavaminActivity one = Robolectric.buildActivity(DepositSaveGhavaminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositSaveGhavaminActivity.class)).setup().get();
        ((EditText) one.findViewById(R.id.destDepositNumber1)).setText("12a");
        one.findViewById(R.id.saveDestDeposit).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("a number with a letter is refused", one.isFinishing());
    }
}
