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
 * requests.ActivationCodeRequest, and the bank, finding the number registered to that national id, sends an
 * activation code to it by SMS.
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
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (screen.request == null || screen.request.answer == null)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("the bank answers (calls: " + journey.server.calls() + ")", screen.request == null ? null : screen.request.answer);
        assertTrue(screen.request.answer, screen.request.answer.contains("#1#The activation code is sent to 0912*****02."));
        assertNotNull("a code went to the mobile", journey.server.otpSentTo("09120000002"));
    }
}
