package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
 * The card services on a device that is not activated yet: the login screen's other-services link opens the
 * activation code request; the national id and its mobile number (after the update check) go to the bank as
 * requests.ActivationCodeRequest with the request's random key, and the bank, finding the number registered to that
 * national id, sends an activation code to it by SMS; its answer, sealed with that key, is read by o.DeviceDetailSendStep,
 * which opens the code's confirmation for that mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationCodeRequestJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBankSendsAnActivationCodeToTheCustomersMobile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.otherServiceLinkView.performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertNotNull("the link opens the activation", opened);
        assertEquals(CardActivationCodeRequestActivity.class.getName(), opened.getComponent().getClassName());

        CardActivationCodeRequestActivity screen = Robolectric.buildActivity(CardActivationCodeRequestActivity.class, opened).setup().get();
        screen.nationalCodeField.setText("0023456787");
        screen.mobileNumberField.setText("09120000002");
        assertNull(journey.server.otpSentTo("09120000002"));
        screen.actionButton.performClick();
        Intent confirm = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && confirm == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            confirm = shadowOf(screen).getNextStartedActivity();
            // other starts of the app (the change log that the login screen shows on a first run) are not the answer's
            if (confirm != null && !CardActivationCodeConfirmActivity.class.getName().equals(confirm.getComponent().getClassName())) confirm = null;
        }
        assertNotNull("the bank's answer opens the next step (calls: " + journey.server.calls() + ")", confirm);
        assertEquals(CardActivationCodeConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertNotNull("a code went to the mobile", journey.server.otpSentTo("09120000002"));
        CardActivationCodeConfirmActivity confirmation = Robolectric.buildActivity(CardActivationCodeConfirmActivity.class, confirm).setup().get();
        assertEquals("09120000002", confirmation.mobileNumber);
        assertTrue(confirmation.codeInput.isEnabled());
    }

    @Test
    public void anotherCodeWithinTheWaitIsRefusedWithTheMinutesLeft() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.otherServiceLinkView.performClick();
        CardActivationCodeRequestActivity screen = Robolectric.buildActivity(CardActivationCodeRequestActivity.class,
                CardActivationCodeConfirmJourneyTest.waitForStart(login, CardActivationCodeRequestActivity.class)).setup().get();
        screen.nationalCodeField.setText("0023456787");
        screen.mobileNumberField.setText("09120000002");
        screen.actionButton.performClick();
        assertNotNull(CardActivationCodeConfirmJourneyTest.waitForStart(screen, CardActivationCodeConfirmActivity.class));
        String first = journey.server.otpSentTo("09120000002");

        // back on the request, the user asks again at once: the bank makes the device wait (203) and says how long
        screen.actionButton.performClick();
        String wait = "2 " + o.ErrorCodeMessageMapper.getMessage("203");
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !CardActivationCodeConfirmJourneyTest.shown(wait)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the wait's minutes are shown", CardActivationCodeConfirmJourneyTest.shown(wait));
        assertNull("no second confirmation", CardActivationCodeConfirmJourneyTest.waitForStart(screen, CardActivationCodeConfirmActivity.class, 500));
        assertEquals("no second code", first, journey.server.otpSentTo("09120000002"));
    }
}
