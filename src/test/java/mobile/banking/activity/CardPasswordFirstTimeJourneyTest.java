package mobile.banking.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import entity.ConfigManager;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-time card password: after the card activation (login screen's link, code request, code confirmed),
 * the password set on CardPasswordFirstTimeActivity must be 10 to 20 characters with a digit, a letter and one of
 * its special characters, typed twice; a good one is kept in the card profile and the services open.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPasswordFirstTimeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aPasswordOfDigitsLettersAndASignIsKeptAndOpensTheServices() throws Exception {
        CardPasswordFirstTimeActivity screen = passwordScreen();
        type(screen, "Card#2024pass");
        assertNotNull("the services open", opened(screen, ServicesActivity.class));
        assertTrue("the card profile keeps the password", ConfigManager.get(true).isValidPassword("Card#2024pass"));
    }

    @Test
    public void aPasswordWithoutLettersIsRefused() throws Exception {
        CardPasswordFirstTimeActivity screen = passwordScreen();
        type(screen, "2024#20251234");
        assertNull("no services", opened(screen, ServicesActivity.class));
        assertFalse("nothing kept", ConfigManager.get(true).isValidPassword("2024#20251234"));
    }

    /** The activation's code confirmed (CardActivationCodeConfirmJourneyTest's path), then the screen its answer opens. */
    private CardPasswordFirstTimeActivity passwordScreen() throws Exception {
        CardActivationCodeConfirmActivity confirmation = CardActivationCodeConfirmJourneyTest.confirmationScreen();
        confirmation.codeInput.setText(journey.server.otpSentTo(CardActivationCodeConfirmJourneyTest.MOBILE));
        confirmation.actionButton.performClick();
        Intent password = CardActivationCodeConfirmJourneyTest.waitForStart(confirmation, CardPasswordFirstTimeActivity.class);
        assertNotNull("the activation opens the first-time password", password);
        return Robolectric.buildActivity(CardPasswordFirstTimeActivity.class, password).setup().get();
    }

    private static void type(CardPasswordFirstTimeActivity screen, String password) {
        screen.passwordField.setText(password);
        ((EditText) screen.findViewById(R.id.passwordConfirm)).setText(password);
        screen.actionButton.performClick();
    }

    private static Intent opened(CardPasswordFirstTimeActivity from, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 3_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) started = shadowOf(from).getNextStartedActivity();
            if (started != null && screen.getName().equals(started.getComponent().getClassName())) return started;
            if (started == null) Thread.sleep(20);
        }
        return null;
    }
}
