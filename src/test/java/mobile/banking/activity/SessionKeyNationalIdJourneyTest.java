package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import entity.ConfigManager;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The login answer's session key at work: the cheque menu (ChequeSettingListActivity) asks the stand-in bank who the
 * customer is and keeps sara99's national id encrypted with the session key that her login got; a cheque's signers step
 * (SayadChequeRegisterSignersActivity) decrypts it with that key and offers it as the id to fill in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionKeyNationalIdJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theSignersStepSuggestsTheCustomersOwnNationalId() throws Exception {
        // the profile of the process keeps what an earlier bank (another test) told it
        ConfigManager.get(false).identificationNumber = null;
        ConfigManager.get(false).isRealUser = null;
        logIn();
        Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && ConfigManager.get(false).identificationNumber == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        SayadChequeRegisterSignersActivity signers = Robolectric.buildActivity(SayadChequeRegisterSignersActivity.class, new Intent()).setup().get();
        assertNotNull("the signers step offers an id (bank calls: " + journey.server.calls() + ")", signers.codeAdapter);
        assertEquals(1, signers.codeAdapter.getCount());
        assertEquals("0023456787", signers.codeAdapter.getItem(0));
    }
}
