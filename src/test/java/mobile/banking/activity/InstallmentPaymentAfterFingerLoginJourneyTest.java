package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.session.LoanDetail;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import state.AppState;
import support.TransactionType;

/**
 * A job after a login by finger: the installment payment of a customer who logged in with the finger first opens the
 * activation screen of that job (FingerprintLoginWithActivationItemActivity, through FingerprintHelper's
 * openActivationActivity); the bank checks the password typed there, the temporary button allows the job for the
 * session and the payment opens. The next payment of the session opens at once.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallmentPaymentAfterFingerLoginJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @After
    public void tearDown() {
        InstallmentListActivity.transferRecord = null;
    }

    @Test
    public void aLoginByFingerAsksThePasswordOnceForTheSessionsPayments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FingerprintManager manager = app.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);

        // fingerprint login set up from the main menu's offer, then the next login by finger
        logIn();
        ServicesActivity menu = Robolectric.buildActivity(ServicesActivity.class, new Intent(app, ServicesActivity.class)).setup().get();
        Intent offered = started(menu, FingerprintFirstActivationActivity.class);
        assertNotNull("the menu offered the fingerprint", offered);
        FingerprintFirstActivationActivity activation = Robolectric.buildActivity(FingerprintFirstActivationActivity.class, offered).setup().get();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && activation.keyGenerationTask.getStatus() != AsyncTask.Status.FINISHED) {
            idle();
        }
        activation.actionButton.performClick();
        AppState.clearSession();
        LoginActivity.returnFromService = false;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the login screen asked for the finger", login.fingerprintDialog);
        sensor.authenticationSucceeds();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && AppState.sessionKey == null) {
            idle();
        }
        assertTrue("logged in by finger", AppState.loginByFingerprint);

        InstallmentListActivity list = installmentList();
        list.findViewById(R.id.payInstallmentButton).performClick();
        idle();
        Intent asked = started(list, FingerprintLoginWithActivationItemActivity.class);
        assertNotNull("the payment asks for the password first", asked);
        assertEquals(TransactionType.PayInstalment, asked.getSerializableExtra("settingItem"));
        assertFalse("no finger asked there", asked.getBooleanExtra("askForFingerprint", true));

        FingerprintLoginWithActivationItemActivity confirm =
                Robolectric.buildActivity(FingerprintLoginWithActivationItemActivity.class, asked).setup().get();
        confirm.customerIdInput.setText("sara99");
        confirm.passwordInput.setText("Passw0rd!");
        confirm.activateTemporaryButton.performClick();
        Intent pay = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && pay == null) {
            idle();
            pay = started(confirm, PayInstallmentActivity2.class);
            if (pay == null) pay = started(list, PayInstallmentActivity2.class);
        }
        assertNotNull("the bank took the password and the payment opened (bank calls: " + journey.server.calls() + ")", pay);
        assertEquals("8801-55-1", ((LoanDetail) pay.getParcelableExtra("loan_detail")).loanNumber);
        assertTrue("the confirmation closed", confirm.isFinishing());
        assertTrue("allowed for this session", AppState.payInstalment);
        assertFalse("not for good", settings.FingerprintSettings.get(false).payInstalment);

        // the session's next payment opens at once
        list.findViewById(R.id.payInstallmentButton).performClick();
        idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        if (next == null) next = shadowOf(GeneralActivity.currentActivity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PayInstallmentActivity2.class.getName(), next.getComponent().getClassName());
    }

    private static InstallmentListActivity installmentList() throws Exception {
        LoanDetail loan = new LoanDetail();
        loan.loanNumber = "8801-55-1";
        loan.installments = new ArrayList<>();
        InstallmentInfo installment = new InstallmentInfo();
        installment.id = "902";
        installment.number = "2";
        installment.amount = "1500000";
        installment.dueDate = "1403/02/10";
        installment.penalty = "0";
        installment.status = "1";
        loan.installments.add(installment);
        Intent intent = new Intent();
        intent.putExtra("loan_detail", loan);
        InstallmentListActivity list = Robolectric.buildActivity(InstallmentListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    /** The screen of that class that this screen (or the app) started, taking the starts off the list; null: none. */
    private static Intent started(android.app.Activity from, Class<?> screen) throws InterruptedException {
        Intent found = null;
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end && found == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) found = next;
            }
            if (found == null) {
                Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (app != null && app.getComponent() != null && screen.getName().equals(app.getComponent().getClassName())) found = app;
            }
            if (found == null) Thread.sleep(20);
        }
        return found;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
