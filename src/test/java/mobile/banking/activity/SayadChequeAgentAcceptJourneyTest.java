package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Accepting a Sayad cheque for someone else: in the accept screen's inquiry step sara99 asks for another, taps the agent
 * field and picks, from the customers who made her their cheque agent at the stand-in bank, Ali Rezaei; back in the
 * inquiry step his name is set, she asks about the cheque he holds and accepts it for him, and the bank records it;
 * the app's accept reports keep the cheque with him as its agent.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeAgentAcceptJourneyTest {
    private static final String SAYAD_ID = "6234567890123454";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theAgentAcceptsHerPrincipalsCheque() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) screen.findViewById(R.id.otherInquiryType)).setChecked(true);
        screen.findViewById(R.id.agent_text).performClick();
        assertTrue("the agent field opens the agents", waitForStep(screen, o.PichakChequeAgentsFragment.class));
        RecyclerView agents = screen.findViewById(R.id.agents_list);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (agents.getAdapter() == null || agents.getChildCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            agents.measure(0, 0);
            agents.layout(0, 0, 1000, 2000);
            Thread.sleep(20);
        }
        assertEquals("the bank lists whom she acts for (sent: " + journey.server.calls() + ")", 1, agents.getAdapter().getItemCount());
        assertEquals("Ali Rezaei", ((TextView) agents.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        agents.getChildAt(0).performClick();

        assertTrue("choosing him goes back to the inquiry", waitForStep(screen, o.PichakChequeInquiryStatusFragment.class));
        assertEquals("Ali Rezaei", ((TextView) screen.findViewById(R.id.agent_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.sayad_id_input)).setText(SAYAD_ID);
        screen.findViewById(R.id.header).performClick();
        assertTrue("the inquiry for him opens the cheque (sent: " + journey.server.calls() + ")",
                waitForStep(screen, o.PichakChequeAcceptFragment.class));
        assertEquals("0012345679", ((TextView) screen.findViewById(R.id.row_national_code_value)).getText().toString());

        ((RadioButton) screen.findViewById(R.id.accept)).setChecked(true);
        screen.findViewById(R.id.submit_button).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.acceptanceOf(SAYAD_ID) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank records his acceptance (sent: " + journey.server.calls() + ")", "ACCEPTED",
                journey.server.acceptanceOf(SAYAD_ID));

        // the accept reports keep the cheque with the principal she accepted it for (the report's agent)
        // the report is stored after the bank's answer: the list is opened again until it holds it
        java.util.ArrayList<mobile.banking.database.entity.sayad.PichakChequeConfirmReport> kept = new java.util.ArrayList<>();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && kept.isEmpty()) {
            SayadConfirmReportListActivity reports = Robolectric.buildActivity(SayadConfirmReportListActivity.class, new Intent()).setup().get();
            for (int i = 0; i < 10 && reports.loadItems().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            kept = reports.loadItems();
        }
        assertEquals("the accept reports list the cheque", 1, kept.size());
        assertEquals("0012345679", kept.get(0).agent.nationalCode);
        assertEquals("Rezaei", kept.get(0).agent.lastName);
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
