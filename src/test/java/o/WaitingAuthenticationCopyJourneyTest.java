package o;

import static org.junit.Assert.assertEquals;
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
import mobile.banking.fragment.CardSerialAuthenticationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * o.WaitingAuthenticationFragment, another version of the waiting screen, has no place of its own (authentication_nav's
 * is the built mobile.banking.fragment.WaitingAuthenticationFragment): for this run it stands in that place. The Shahkar,
 * birthday and card serial steps pass; the bank's check of the card image is pending (IMAGE_UPLOADING), so the copy shows
 * the Shahkar and birthday steps done and the card serial one waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class WaitingAuthenticationCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void thePendingImageCheckShowsTheStepsDoneAndTheOneWaiting() throws Exception {
        mobile.banking.AppStartRun.logIn();
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        waitUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE);
        NavController nav = host(screen).getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.authentication_nav);
        ((FragmentNavigator.Destination) graph.findNode(R.id.waitingAuthenticationFragment)).setClassName(WaitingAuthenticationFragment.class.getName());
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();

        mobile.banking.fragment.ShahkarAuthenticationFragment shahkar = (mobile.banking.fragment.ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("09120000002");
        shahkar.binding.nationalCode.setText("0023456787");
        shahkar.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof BirthdayAuthenticationFragment);
        BirthdayAuthenticationFragment birthday = (BirthdayAuthenticationFragment) current(screen);
        birthday.binding.birthdayText.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 303, new Intent().putExtra("date", "1369/04/15"));
        birthday.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof CardSerialAuthenticationFragment);
        CardSerialAuthenticationFragment cardSerial = (CardSerialAuthenticationFragment) current(screen);
        cardSerial.binding.authenticationCardSerialEd.setText("A1B2C3D4E5");
        cardSerial.binding.actionButton.button.performClick();
        waitUntil(() -> current(screen) instanceof WaitingAuthenticationFragment);
        assertTrue("the pending image check opens the copy (calls: " + journey.server.calls() + ")",
                current(screen) instanceof WaitingAuthenticationFragment);

        View waiting = current(screen).requireView();
        assertEquals("Shahkar is done", View.VISIBLE, waiting.findViewById(R.id.shahkar_tick_image).getVisibility());
        assertEquals("the birthday is done", View.VISIBLE, waiting.findViewById(R.id.birthday_tick_image).getVisibility());
        assertEquals("the card serial waits", View.GONE, waiting.findViewById(R.id.card_serial_tick_image).getVisibility());
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.card_serial_waiting_images).getVisibility());
        assertEquals("the screen hides the header", View.GONE, screen.binding.headerLayout.getVisibility());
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
