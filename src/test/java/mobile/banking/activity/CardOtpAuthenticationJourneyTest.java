package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
 * A card's OTP through the mobile bank needs the device authenticated first: the authentication screen
 * (ActivationCodeRequestInMBSActivity, with the extras that the Shaparak card list gives it) asks the stand-in bank for
 * an activation code; the bank sends it by SMS to the session customer's mobile and its answer (o.ActivationVerifyStep)
 * opens the code's verification (ActivationCodeVerifyInMBSActivity), whose code from the SMS makes the device the
 * customer's.
 */
@RunWith(RobolectricTestRunner.class)
public class CardOtpAuthenticationJourneyTest {
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCodeSentBySmsAuthenticatesTheDevice() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationCodeRequestInMBSActivity.class)
                .putExtra("cardNumber", "5022291000000024")
                .putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSOTPDialog);
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, intent).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();

        Intent opened = waitFor(request, ActivationCodeVerifyInMBSActivity.class);
        assertNotNull("the answer opens the code's verification", opened);
        assertEquals(MOBILE, opened.getStringExtra("mobileNumber"));
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the SMS reader hands the code to the screen
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.devicesOf("1002").size() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the device is sara99's", 1, journey.server.devicesOf("1002").size());
    }

    /** The verification opened without the authentication's purpose (its record held none) still sends the code. */
    @Test
    public void theCodeAuthenticatesTheDeviceWithoutAPurpose() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationCodeRequestInMBSActivity.class)
                .putExtra("cardNumber", "5022291000000024")
                .putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSOTPDialog);
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, intent).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = waitFor(request, ActivationCodeVerifyInMBSActivity.class);
        assertNotNull("the answer opens the code's verification", opened);
        opened.removeExtra("authenticationPurpose");
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.devicesOf("1002").size() == 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the device is sara99's", 1, journey.server.devicesOf("1002").size());
    }

    private static Intent waitFor(android.app.Activity from, Class<?> screen) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            Thread.sleep(20);
        }
        return null;
    }
}
