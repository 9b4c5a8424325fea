package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The accept screen's agents step (o.PichakChequeAgentsFragment), opened as SayadChequeAgentAcceptJourneyTest opens it
 * (another's cheque, the agent field): the toolbar's back icon (o.BackClickListener) goes back up to the inquiry step.
 */
@RunWith(RobolectricTestRunner.class)
public class PichakChequeAgentsBackJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theBackIconOfTheAgentsGoesBackToTheInquiry() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) screen.findViewById(R.id.otherInquiryType)).setChecked(true);
        screen.findViewById(R.id.agent_text).performClick();
        assertTrue("the agent field opens the agents", waitForStep(screen, o.PichakChequeAgentsFragment.class));

        screen.binding.toolbar.backIcon.performClick();
        assertTrue("the back icon goes back to the inquiry", waitForStep(screen, o.PichakChequeInquiryStatusFragment.class));
        assertTrue("the screen stays open", !screen.isFinishing());
    }

    private static boolean waitForStep(PichakChequeConfirmActivity screen, Class<? extends Fragment> step) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (step.isInstance(current) && current.getView() != null) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
