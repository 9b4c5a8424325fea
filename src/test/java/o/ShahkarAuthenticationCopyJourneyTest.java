package o;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.AuthenticationActivity;
import mobile.banking.fragment.BirthdayAuthenticationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * o.ShahkarAuthenticationFragment, another version of the Shahkar step, has no place of its own (authentication_nav's
 * start is the built mobile.banking.fragment.ShahkarAuthenticationFragment): for this run it stands in that place of
 * AuthenticationActivity's graph. The mobile number and national code go to the bank; its SHAHKAR_CONFIRMED goes on to
 * the birthday step.
 */
@RunWith(RobolectricTestRunner.class)
public class ShahkarAuthenticationCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theConfirmedNumberGoesOnToTheBirthday() throws Exception {
        AuthenticationActivity screen = openScreen();
        View step = current(screen).requireView();
        ((TextView) step.findViewById(R.id.mobileNumber)).setText("09120000002");
        ((TextView) step.findViewById(R.id.nationalCode)).setText("0023456787");
        step.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        waitUntil(() -> current(screen) instanceof BirthdayAuthenticationFragment);
        assertTrue("the confirmed number goes on to the birthday (calls: " + journey.server.calls() + ")",
                current(screen) instanceof BirthdayAuthenticationFragment);
    }

    @Test
    public void aMobileNumberNotStartingWith09IsNotSent() throws Exception {
        AuthenticationActivity screen = openScreen();
        View step = current(screen).requireView();
        ((TextView) step.findViewById(R.id.mobileNumber)).setText("19120000002");
        ((TextView) step.findViewById(R.id.nationalCode)).setText("0023456787");
        step.findViewById(R.id.continue_button).findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the input check's message is shown", ShadowDialog.getLatestDialog());
        assertFalse(journey.server.calls().toString().contains("mobile-number-inquiry"));
        assertTrue(current(screen) instanceof ShahkarAuthenticationFragment);
    }

    /** Logs in, opens the screen (it asks the bank for the customer's state), then sets its graph with the copy at the start. */
    private AuthenticationActivity openScreen() throws Exception {
        logIn();
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        waitUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        NavController nav = host(screen).getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.authentication_nav);
        ((FragmentNavigator.Destination) graph.findNode(R.id.shahkarAuthenticationFragment)).setClassName(ShahkarAuthenticationFragment.class.getName());
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(screen) instanceof ShahkarAuthenticationFragment);
        return screen;
    }

    private static NavHostFragment host(AuthenticationActivity screen) {
        return (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.authenticationNavHost);
    }

    private static Fragment current(AuthenticationActivity screen) {
        return host(screen).getChildFragmentManager().getPrimaryNavigationFragment();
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
