package mobile.banking.fragment;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.ChangeMobileNumberActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Kotlin copies of the mobile number change (mobile.banking.fragment.ChangeMobileNumberFragment and
 * VerifyChangeMobileNumberFragment) have no place of their own: change_mobile_number_nav's steps are the built o.* ones.
 * For this run they stand in those steps' places of ChangeMobileNumberActivity's graph: the new number goes to the bank's
 * Shahkar inquiry, its answer opens the code step, the code sent goes back and the bank keeps the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberCopyJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewNumberIsVerifiedAndKept() throws Exception {
        logIn();
        noWaitPending();
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class).setup().get();
        NavHostFragment host = copiesInPlace(screen);
        assertTrue(current(host) instanceof ChangeMobileNumberFragment);

        ((EditText) screen.findViewById(R.id.mobile_number_input)).setText("09124440002");
        screen.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> current(host) instanceof VerifyChangeMobileNumberFragment);
        assertTrue("the bank's answer opens the code step", current(host) instanceof VerifyChangeMobileNumberFragment);

        String code = journey.server.otpSentTo("09124440002");
        assertNotNull("the bank sent a code to the new number", code);
        ((EditText) screen.findViewById(R.id.verification_code_edit_text)).setText(code);
        screen.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> "09124440002".equals(journey.server.mobileOf("1002")));
        assertEquals("the bank keeps the new number", "09124440002", journey.server.mobileOf("1002"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView) != null);
        assertEquals("the change is told", screen.getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView)).getText().toString());
    }

    @Test
    public void aMalformedNumberIsNotSent() throws Exception {
        logIn();
        noWaitPending();
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class).setup().get();
        NavHostFragment host = copiesInPlace(screen);
        ((EditText) screen.findViewById(R.id.mobile_number_input)).setText("+989124440002");
        screen.findViewById(R.id.submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.changeMobile_wrongMobileNumber), ShadowToast.getTextOfLatestToast());
        assertTrue(current(host) instanceof ChangeMobileNumberFragment);
        assertTrue(journey.server.calls().toString(), journey.server.otpSentTo("09124440002") == null);
    }

    /**
     * The start of the wait between two codes is kept in the app's preferences, whose cached instance outlives a test in
     * this process: a code asked for by an earlier test would make this one wait.
     */
    @org.junit.After
    public void noWaitPending() {
        mobile.banking.util.PrefUtil.remove("keyChangeMobileCountdownTime");
    }

    /** The activity's graph again, with the Kotlin copies in the built steps' places. */
    private static NavHostFragment copiesInPlace(ChangeMobileNumberActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.change_mobile_number_nav);
        ((FragmentNavigator.Destination) graph.findNode(R.id.changeMobileNumberFragment)).setClassName(ChangeMobileNumberFragment.class.getName());
        ((FragmentNavigator.Destination) graph.findNode(R.id.verifyNewMobileNumberFragment)).setClassName(VerifyChangeMobileNumberFragment.class.getName());
        nav.setGraph(graph);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static Fragment current(NavHostFragment host) {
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
