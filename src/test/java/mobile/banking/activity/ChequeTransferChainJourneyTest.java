package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.ChequeTransferChainDetailFragment;
import mobile.banking.fragment.InquiryChequeTransferChainFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The cheque transfer chain inquiry, a navigation job: the cheque menu opens ChequeTransferChainActivity, whose nav host
 * starts at the inquiry form (InquiryChequeTransferChainFragment). The cheque type picked from its dialog and the Sayad id
 * typed go to the stand-in bank (pichak/transfers-chain) through TransferChainViewModel (from the Hilt graph); its answer
 * takes the navigation to the chain (ChequeTransferChainDetailFragment), which lists the cheque's drawer and holder.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeTransferChainJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theChainOfAHeldChequeIsListed() throws Exception {
        logIn();
        ChequeTransferChainActivity screen = showTheChain();
        Fragment detail = current(screen);
        assertTrue(journey.server.calls().contains("pichak/transfers-chain 200"));
        RecyclerView list = detail.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("drawer and holder", 2, list.getAdapter().getItemCount());
        assertEquals("Ali Rezaei", ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        assertEquals("Drawer", ((TextView) list.getChildAt(0).findViewById(R.id.labelText)).getText().toString());
        assertEquals("Sara Moradi", ((TextView) list.getChildAt(1).findViewById(R.id.nameText)).getText().toString());
        assertEquals("Holder", ((TextView) list.getChildAt(1).findViewById(R.id.labelText)).getText().toString());
    }

    /** Back from the chain returns to the inquiry form, which stays there: the answer already shown opens no chain again. */
    @Test
    public void backFromTheChainStaysOnTheInquiryForm() throws Exception {
        logIn();
        ChequeTransferChainActivity screen = showTheChain();

        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_view);
        host.getNavController().popBackStack();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("back stays on the inquiry form", current(screen) instanceof InquiryChequeTransferChainFragment);
    }

    /** The chain of the cheque of bank-data.json, inquired from the activity's first step. */
    private ChequeTransferChainActivity showTheChain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChequeTransferChainActivity.class);
        ChequeTransferChainActivity screen = Robolectric.buildActivity(ChequeTransferChainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the inquiry form is the first step", current(screen) instanceof InquiryChequeTransferChainFragment);

        // the cheque of bank-data.json drawn by Ali Rezaei (1001) and held by sara99 (national id 0023456787)
        screen.findViewById(R.id.select_type_cheque_top_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the cheque types are offered", dialog);
        dialog.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        EditText sayadId = ((mobile.banking.view.InputRowComponent) screen.findViewById(R.id.layout_sayad_id)).binding.inputEditText;
        sayadId.setText("1234567890123456");
        screen.findViewById(R.id.submitButton).performClick();

        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof ChequeTransferChainDetailFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the chain is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof ChequeTransferChainDetailFragment);
        return screen;
    }

    /** The step that the activity's nav host shows now. */
    private static Fragment current(ChequeTransferChainActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_view);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
