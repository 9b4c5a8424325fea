package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AuthenticationMode;

/**
 * The login's authentication by a code sent to the customer's mobile (ActivationCodeRequestInMBSActivity opened with a
 * new user's or a first login's purpose, as the login's answer opens it): the verify's answer (o.LoginResponseHandler)
 * opens the first password change for a new user, and the services for a first login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAuthenticationJourneyTest {
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aNewUsersAuthenticationOpensTheFirstPasswordChange() throws Exception {
        Intent next = authenticate(AuthenticationMode.LoginAuthenticationNewUser);
        assertEquals(ChangePasswordActivityFirst.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivityFirst screen = Robolectric.buildActivity(ChangePasswordActivityFirst.class, next).setup().get();
        assertNotNull("the form asks the old password", screen.oldPassword);
        assertNotNull("and the new one", screen.newPassword);
    }

    @Test
    public void aFirstLoginsAuthenticationOpensTheServices() throws Exception {
        assertEquals(ServicesActivity.class.getName(), authenticate(AuthenticationMode.LoginAuthenticationFirstLogin).getComponent().getClassName());
    }

    /** Authenticates with the code that the bank sent for that purpose; the screen that the verify's answer opens. */
    private Intent authenticate(AuthenticationMode purpose) throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens that the login started
        Intent authentication = new Intent(app, ActivationCodeRequestInMBSActivity.class).putExtra("authenticationPurpose", purpose);
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, authentication).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the code's request opens its verification (sent: " + journey.server.calls() + ")", opened);
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();

        Intent next = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (next == null || !verify.isFinishing())) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
            if (next == null) next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("the verified answer closes the verify screen", verify.isFinishing());
        assertNotNull("the verified answer opens the next screen", next);
        return next;
    }
}
