package mobile.banking.fragment;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.activity.PichakChequeConfirmActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Kotlin copies of cheque_confirm_nav's steps (this package), each put in its built namesake's place of the graph for
 * the test run only (the built o.* steps keep the places): the accept screen of the cheque menu, PichakChequeConfirmActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class PichakChequeCopiesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    /** The agents copy asks the bank for the customers she acts for and shows its list; its toolbar action goes back to the inquiry. */
    @Test
    public void theAgentsCopyLoadsTheAgents() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return o.PichakChequeAgentsFragment.class.getName().equals(className)
                        ? new PichakChequeAgentsFragment() : super.instantiate(classLoader, className);
            }
        });
        ((RadioButton) screen.findViewById(R.id.otherInquiryType)).setChecked(true);
        screen.findViewById(R.id.agent_text).performClick();
        waitFor("the agent field opens the agents copy", () -> step(screen) instanceof PichakChequeAgentsFragment);
        PichakChequeAgentsFragment agents = (PichakChequeAgentsFragment) step(screen);
        waitFor("the bank's agents are shown", () -> agents.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.cheque_Status_Inquiry_agent_title), screen.binding.toolbar.titleText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.toolbar.actionButton.getVisibility());

        screen.binding.toolbar.actionButton.performClick();
        waitFor("its action goes back to the inquiry", () -> step(screen) instanceof o.PichakChequeInquiryStatusFragment);
    }

    /**
     * The inquiry copy: its inquiry header is off until the confirmation is ticked; the agent row opens the agents step of
     * the graph.
     */
    @Test
    public void theInquiryCopyTakesTheConfirmationAndOpensTheAgents() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return o.PichakChequeInquiryStatusFragment.class.getName().equals(className)
                        ? new PichakChequeInquiryStatusFragment() : super.instantiate(classLoader, className);
            }
        });
        // the start place is made before the test's factory: the copy is put there anew
        host.getNavController().navigate(R.id.pichakChequeInquiryStatusFragment);
        waitFor("the inquiry copy is shown", () -> step(screen) instanceof PichakChequeInquiryStatusFragment);
        PichakChequeInquiryStatusFragment inquiry = (PichakChequeInquiryStatusFragment) step(screen);
        assertEquals(screen.getString(R.string.cheque_Status_Inquiry), screen.binding.toolbar.titleText.getText().toString());
        assertEquals(screen.getString(R.string.inquiry), inquiry.binding.header.header.getText().toString());
        assertTrue("the inquiry waits for the confirmation", !inquiry.binding.header.header.isEnabled());
        inquiry.binding.confirmCheckBox.setChecked(true);
        assertTrue("the confirmation turns it on", inquiry.binding.header.header.isEnabled());

        inquiry.binding.agentButton.performClick();
        waitFor("the agent row opens the agents", () -> step(screen) instanceof o.PichakChequeAgentsFragment);
    }

    /**
     * The accept copy: the inquiry of the built inquiry step opens it with the cheque's details; its register button
     * accepts the cheque at the bank, and the bank's trace id is shown.
     */
    @Test
    public void theAcceptCopyAcceptsTheInquiredCheque() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return o.PichakChequeAcceptFragment.class.getName().equals(className)
                        ? new PichakChequeAcceptFragment() : super.instantiate(classLoader, className);
            }
        });
        ((android.widget.EditText) screen.findViewById(R.id.sayad_id_input)).setText("5234567890123453");
        screen.findViewById(R.id.header).performClick();
        waitFor("the inquiry opens the accept copy", () -> step(screen) instanceof PichakChequeAcceptFragment);
        PichakChequeAcceptFragment accept = (PichakChequeAcceptFragment) step(screen);
        assertEquals(screen.getString(R.string.chequeStatus), screen.binding.toolbar.title.getText().toString());
        assertEquals("5234567890123453", accept.binding.content.sayadId.content.value.getText().toString());

        accept.binding.accept.setChecked(true);
        accept.binding.submit.button.performClick();
        waitFor("the bank records the acceptance", () -> "ACCEPTED".equals(journey.server.acceptanceOf("5234567890123453")));
        waitFor("its trace id is shown", () -> {
            android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing();
        });
    }

    private static Fragment step(PichakChequeConfirmActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current != null && current.getView() != null ? current : null;
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
