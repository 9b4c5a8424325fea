package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.PichakChequeAcceptReceptionFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Kotlin copy of cheque_confirm_nav's receipt step (mobile.banking.fragment.PichakChequeAcceptReceptionFragment), put
 * in the place of its built twin o.PichakChequeAcceptReceptionFragment for the test run only: the holder inquires her
 * cheque, accepts it, and the answer's Detail opens the receipt copy with the cheque's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class PichakChequeReceiptCopyJourneyTest {
    private static final String SAYAD_ID = "5234567890123453";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theAcceptedChequeOpensTheReceiptCopy() throws Exception {
        logIn();
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return o.PichakChequeAcceptReceptionFragment.class.getName().equals(className)
                        ? new PichakChequeAcceptReceptionFragment() : super.instantiate(classLoader, className);
            }
        });
        ((EditText) screen.findViewById(R.id.sayad_id_input)).setText(SAYAD_ID);
        screen.findViewById(R.id.header).performClick();
        waitFor("the inquiry opens the cheque's details", () -> step(screen) instanceof o.PichakChequeAcceptFragment);
        ((RadioButton) screen.findViewById(R.id.accept)).setChecked(true);
        screen.findViewById(R.id.submit_button).performClick();
        waitFor("the bank's answer is shown", () -> ShadowDialog.getLatestDialog() instanceof o.MessageBox && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        waitFor("its Detail opens the receipt copy", () -> step(screen) instanceof PichakChequeAcceptReceptionFragment);

        View receipt = screen.findViewById(R.id.receipt_section);
        assertEquals(SAYAD_ID, ((TextView) receipt.findViewById(R.id.sayad_id_row).findViewById(R.id.row_value)).getText().toString());
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.status_row).getVisibility());
        assertEquals(screen.getString(R.string.cheque_Status_Inquiry_reception_title), screen.binding.toolbar.titleText.getText().toString());
        assertEquals(screen.getString(R.string.main_Title2), ((TextView) screen.findViewById(R.id.action_bar_title)).getText().toString());

        screen.binding.toolbar.backIcon.performClick();
        assertTrue("its close icon finishes the screen", screen.isFinishing());
    }

    private static Fragment step(PichakChequeConfirmActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return current != null && current.getView() != null ? current : null;
    }

    private void waitFor(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }
}
