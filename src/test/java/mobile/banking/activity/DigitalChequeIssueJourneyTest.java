package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import bank.BankServer;
import mobile.banking.AppStartRun;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class DigitalChequeIssueJourneyTest {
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
        AppState.clearSession();
        AppState.clearLoginState();
        server.stop();
    }

    @Test
    public void aDigitalChequeIsIssued() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 29);
        DigitalChequeIssueActivity screen = Robolectric.buildActivity(DigitalChequeIssueActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the basic information form is the first step: " + current(screen), current(screen) instanceof o.DigitalChequeBasicInfoFragment);
    }
}
