package mobile.banking.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The device's activation request (before any login): CardActivationRequestActivity's button, once the permission screen allows SMS,
 * sends requests.ActivationRequest with the device's random key by SMS (its type 0: sender.PrimarySender); the stand-in bank keeps
 * the key and answers with the request's number (a second request of the same device is its second).
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationRequestJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theActivationRequestIsRegisteredByTheBank() throws Exception {
        assertTrue(send().startsWith("0#1#Activation request 1 "));
        assertTrue("a second request of the device", send().startsWith("0#1#Activation request 2 "));
    }

    private static String send() throws Exception {
        CardActivationRequestActivity screen = Robolectric.buildActivity(CardActivationRequestActivity.class, new Intent()).setup().get();
        screen.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the permission screen that the button opens grants SMS
        Intent permission = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the button asks for SMS", permission);
        shadowOf(screen).receiveResult(permission, android.app.Activity.RESULT_OK, new Intent());
        // the request goes by SMS (its type 0); the bank answers it by data SMS
        mobile.banking.sms.SmsBank.answer(mobile.banking.sms.SmsBank.nextRequest());
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (screen.request == null || screen.request.answer == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the bank answers the request", screen.request == null ? null : screen.request.answer);
        return screen.request.answer;
    }
}
