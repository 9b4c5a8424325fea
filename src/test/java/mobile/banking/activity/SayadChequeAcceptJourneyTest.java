package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Accepting a Sayad cheque from the cheque menu: its accept row (2) opens PichakChequeConfirmActivity; sara99 asks
 * about the cheque she holds by its Sayad id, its details open, she accepts it, and the stand-in bank records her
 * answer on the cheque; the app shows the answer's trace id, whose Detail opens the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeAcceptJourneyTest {
    private static final String SAYAD_ID = "5234567890123453";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theHolderAcceptsHerCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = menu.listView;
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == 2) {
                row = i;
            }
        }
        assertTrue("the menu lists the accept row", row >= 0);
        rows.performItemClick(rows, row, row);
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(PichakChequeConfirmActivity.class.getName(), opened.getComponent().getClassName());

        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.sayad_id_input)).setText(SAYAD_ID);
        screen.findViewById(R.id.header).performClick();
        assertTrue("the inquiry opens the cheque's details (sent: " + journey.server.calls() + ")",
                waitForStep(screen, o.PichakChequeAcceptFragment.class));
        assertEquals(SAYAD_ID, ((TextView) screen.findViewById(R.id.row_sayad_id_value)).getText().toString());
        assertEquals("300003", ((TextView) screen.findViewById(R.id.row_serial_no_value)).getText().toString());

        ((RadioButton) screen.findViewById(R.id.accept)).setChecked(true);
        screen.findViewById(R.id.submit_button).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && journey.server.acceptanceOf(SAYAD_ID) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank records the acceptance (sent: " + journey.server.calls() + ")", "ACCEPTED",
                journey.server.acceptanceOf(SAYAD_ID));
        end = System.currentTimeMillis() + 15_000;
        android.app.Dialog answer = null;
        while (System.currentTimeMillis() < end && !((answer = ShadowDialog.getLatestDialog()) instanceof o.MessageBox && answer.isShowing())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the bank's answer (its trace id) is shown", answer instanceof o.MessageBox && answer.isShowing());
        answer.findViewById(R.id.okButton).performClick();
        assertTrue("its Detail opens the receipt", waitForStep(screen, o.PichakChequeAcceptReceptionFragment.class));
        android.view.View receipt = screen.findViewById(R.id.receipt_section);
        assertEquals(SAYAD_ID, ((TextView) receipt.findViewById(R.id.sayad_id_row).findViewById(R.id.row_value)).getText().toString());
    }

    /** The status inquiry's accept form asks the national code only of a customer whom the bank has not marked real. */
    @Test
    public void aRealCustomerIsNotAskedHerNationalCode() throws Exception {
        logIn();
        String realUser = entity.ConfigManager.getInstance(false).isRealUser;
        entity.ConfigManager.getInstance(false).isRealUser = "true";
        try {
            Intent open = new Intent().putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", new mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel());
            SayadChequeAcceptActivity form = Robolectric.buildActivity(SayadChequeAcceptActivity.class, open).setup().get();
            assertEquals(android.view.View.GONE, form.findViewById(R.id.sayad_accept_action).getVisibility());
        } finally {
            entity.ConfigManager.getInstance(false).isRealUser = realUser;
        }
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
