package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.BirthdayAuthenticationFragment;
import mobile.banking.fragment.CardSerialAuthenticationFragment;
import mobile.banking.fragment.ShahkarAuthenticationFragment;
import mobile.banking.fragment.WaitingAuthenticationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The post-login identity check (AuthenticationActivity, which no screen of the app opens: it is started directly
 * behind the login): the screen asks the bank for the customer's state and shows its steps; the Shahkar step sends the
 * mobile number and national code, the bank's SHAHKAR_CONFIRMED goes on to the birthday step, whose date comes from
 * the date picker (o.SearchView); its WAITING_FOR_IMAGE answer goes on to the card serial step; the bank's check of the
 * national card image is pending then (IMAGE_UPLOADING), so the waiting screen shows the steps done and the one waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theShahkarBirthdayAndCardSerialStepsPassInTurnToTheWaitingScreen() throws Exception {
        AuthenticationActivity screen = openScreen();

        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("09120000002");
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof BirthdayAuthenticationFragment);
        assertTrue("the confirmed number goes on to the birthday (calls: " + journey.server.calls() + ")",
                current(screen) instanceof BirthdayAuthenticationFragment);

        BirthdayAuthenticationFragment birthday = (BirthdayAuthenticationFragment) current(screen);
        birthday.binding.birthdayText.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(o.SearchView.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, 303, new Intent().putExtra("date", "1369/04/15"));
        assertEquals("1369/04/15", birthday.binding.birthdayText.getText().toString());
        birthday.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof CardSerialAuthenticationFragment);
        assertTrue("the confirmed birthday goes on to the card serial (calls: " + journey.server.calls() + ")",
                current(screen) instanceof CardSerialAuthenticationFragment);

        CardSerialAuthenticationFragment cardSerial = (CardSerialAuthenticationFragment) current(screen);
        cardSerial.binding.authenticationCardSerialEd.setText("A1B2C3D4E5");
        cardSerial.binding.actionButton.button.performClick();
        assertFalse("the button waits for the answer", cardSerial.binding.actionButton.button.isEnabled());
        waitUntil(() -> current(screen) instanceof WaitingAuthenticationFragment);
        assertTrue("the pending image check opens the waiting screen (calls: " + journey.server.calls() + ")",
                current(screen) instanceof WaitingAuthenticationFragment);
        WaitingAuthenticationFragment waiting = (WaitingAuthenticationFragment) current(screen);
        assertEquals("Shahkar is done", View.VISIBLE, waiting.binding.shahkarTickImage.getVisibility());
        assertEquals("the birthday is done", View.VISIBLE, waiting.binding.birthdayTickImage.getVisibility());
        assertEquals("the card serial waits", View.GONE, waiting.binding.cardSerialTickImage.getVisibility());
        assertEquals(View.VISIBLE, waiting.binding.cardSerialWaitingImages.root.getVisibility());
        assertEquals("the screen hides the header", View.GONE, screen.binding.headerLayout.getVisibility());
    }

    @Test
    public void aNumberNotRegisteredToTheNationalCodeIsRefused() throws Exception {
        AuthenticationActivity screen = openScreen();
        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("09129999999");
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.continueButton.button.performClick();
        waitUntil(() -> journey.server.calls().contains("authentication/post-login/mobile-number-inquiry 400")
                && shahkar.binding.continueButton.button.isEnabled());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the bank's refusal is shown", dialog);
        assertEquals("The mobile number is not registered to this national code.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue("the step stays", current(screen) instanceof ShahkarAuthenticationFragment);
    }

    @Test
    public void aBirthdayNotInTheRegistryIsRefused() throws Exception {
        AuthenticationActivity screen = openScreen();
        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("09120000002");
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof BirthdayAuthenticationFragment);
        BirthdayAuthenticationFragment birthday = (BirthdayAuthenticationFragment) current(screen);
        birthday.binding.birthdayText.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 303, new Intent().putExtra("date", "1370/01/01"));
        birthday.binding.continueButton.button.performClick();
        waitUntil(() -> journey.server.calls().contains("authentication/post-login/birth-date-inquiry 400")
                && birthday.binding.continueButton.button.isEnabled());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the bank's refusal is shown", dialog);
        assertEquals("The birth date does not match the registry.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue("the step stays", current(screen) instanceof BirthdayAuthenticationFragment);
    }

    @Test
    public void aMobileNumberNotStartingWith09IsNotSent() throws Exception {
        AuthenticationActivity screen = openScreen();
        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("19120000002");
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.continueButton.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the input check's message is shown", dialog);
        assertEquals(screen.getString(R.string.digital_authentication_mobilenumber_message_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(journey.server.calls().toString().contains("mobile-number-inquiry"));
    }

    @Test
    public void withoutANetworkTheScreenOffersToTryAgain() throws Exception {
        logIn();
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.alert_Internet1), mobile.banking.util.AlertUtil.lastMessage);
        View tryAgain = screen.binding.loadingTryAgainView.findViewById(R.id.try_again_layout);
        assertEquals("the try-again view shows", View.VISIBLE, tryAgain.getVisibility());
        assertEquals(View.GONE, screen.binding.contentLayout.getVisibility());
        assertFalse(journey.server.calls().toString().contains("is-client-allowed"));

        mobile.banking.AppStartRun.actAsPhone(app);
        tryAgain.performClick();
        waitUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue("the try-again asks the bank (calls: " + journey.server.calls() + ")",
                journey.server.calls().contains("digital-certificate/is-client-allowed-to-request-for-digital-certificate 200"));
        assertTrue(current(screen) instanceof ShahkarAuthenticationFragment);
    }

    /** Logs in and opens the screen; it asks the bank for the customer's state and then shows its first step. */
    private AuthenticationActivity openScreen() throws Exception {
        logIn();
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        waitUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue("the state is asked (calls: " + journey.server.calls() + ", alert: " + mobile.banking.util.AlertUtil.lastMessage + ")",
                journey.server.calls().contains("digital-certificate/is-client-allowed-to-request-for-digital-certificate 200"));
        assertEquals(View.VISIBLE, screen.binding.contentLayout.getVisibility());
        return screen;
    }

    private static Fragment current(AuthenticationActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.authenticationNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
