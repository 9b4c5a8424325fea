package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import state.AppState;

/**
 * The card activation's code confirmation: after the code request (the login screen's other-services link), the code
 * that the bank sent by SMS goes back as support.ConfirmCodeRequest with a new random key; the bank, finding it the
 * code it sent to this device, activates the device for the customer and answers sealed with that key; the answer's
 * step (o.CardActivationRequestStep) keeps the customer's card and opens the first-time card password.
 */
@RunWith(RobolectricTestRunner.class)
public class CardActivationCodeConfirmJourneyTest {
    static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRightCodeActivatesTheDeviceAndOpensTheFirstTimePassword() throws Exception {
        CardActivationCodeConfirmActivity confirmation = confirmationScreen();
        confirmation.codeInput.setText(journey.server.otpSentTo(MOBILE));
        confirmation.actionButton.performClick();

        Intent password = waitForStart(confirmation, CardPasswordFirstTimeActivity.class);
        assertNotNull("the bank's answer opens the first-time password (calls: " + journey.server.calls() + ")", password);
        assertEquals("the activated customer's card", "502229******0024", AppState.activeCardInfo);
        assertEquals("the device is the customer's now", 1, journey.server.devicesOf("1002").size());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheActivationMessage() throws Exception {
        CardActivationCodeConfirmActivity confirmation = confirmationScreen();
        String sent = journey.server.otpSentTo(MOBILE);
        confirmation.codeInput.setText(sent.equals("000000") ? "111111" : "000000");
        confirmation.actionButton.performClick();
        String wrongCode = o.ErrorCodeMessageMapper.getMessage("201");

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !shown(wrongCode)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's refusal (201) shows that the activation code is wrong", shown(wrongCode));
        assertNull("no first-time password", waitForStart(confirmation, CardPasswordFirstTimeActivity.class, 500));
        assertEquals("the device is not activated", 0, journey.server.devicesOf("1002").size());
    }

    /** Whether a shown dialog holds a text view with that text. */
    static boolean shown(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && holds(dialog.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Through the login screen's link and the code request (sara99's national id and mobile) to the code's confirmation. */
    static CardActivationCodeConfirmActivity confirmationScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.otherServiceLinkView.performClick();
        CardActivationCodeRequestActivity request = Robolectric.buildActivity(CardActivationCodeRequestActivity.class,
                waitForStart(login, CardActivationCodeRequestActivity.class)).setup().get();
        request.nationalCodeField.setText("0023456787");
        request.mobileNumberField.setText(MOBILE);
        request.actionButton.performClick();
        Intent confirm = waitForStart(request, CardActivationCodeConfirmActivity.class);
        assertNotNull("the code request's answer opens its confirmation", confirm);
        return Robolectric.buildActivity(CardActivationCodeConfirmActivity.class, confirm).setup().get();
    }

    /** The next start of a screen of that class (other starts of the app, such as the login's change log, are passed). */
    static Intent waitForStart(Activity from, Class<?> screen) throws Exception {
        return waitForStart(from, screen, 15_000);
    }

    static Intent waitForStart(Activity from, Class<?> screen, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && screen.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
            if (started == null) {
                Thread.sleep(20);
            }
        }
        return null;
    }
}
