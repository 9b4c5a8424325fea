package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AuthenticationMode;

/**
 * The device authenticated with a phone number of the customer's own (ShahkarActivateWithPhoneNumberActivity, which the
 * authentication screen opens at a first login): ShahkarValidateWithPhoneRequest asks the stand-in bank, which checks
 * that the number is registered to the session customer's national code and sends the activation code to it; its answer
 * (o.ActivationVerifyStep) opens the code's verification for the Shahkar authentication with that number.
 */
@RunWith(RobolectricTestRunner.class)
public class ShahkarPhoneJourneyTest {
    private static final String PHONE = "09124440002";

    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPhoneOfTheCustomersNationalCodeGetsTheActivationCode() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        ShahkarActivateWithPhoneNumberActivity screen = Robolectric.buildActivity(ShahkarActivateWithPhoneNumberActivity.class).setup().get();
        ShahkarActivateWithPhoneNumberActivity.getBinding(screen).phoneInput.setText(PHONE);
        ShahkarActivateWithPhoneNumberActivity.getBinding(screen).submitButton.performClick();

        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && ActivationCodeVerifyInMBSActivity.class.getName().equals(next.getComponent().getClassName())) opened = next;
        }
        assertNotNull("the answer opens the code's verification (sent: " + journey.server.calls() + ")", opened);
        assertEquals(PHONE, opened.getStringExtra("mobileNumber"));
        assertEquals(AuthenticationMode.ShahkarAuthentication, opened.getSerializableExtra("authenticationPurpose"));
        assertNotNull("the bank sent the code to that phone", journey.server.otpSentTo(PHONE));
    }
}
