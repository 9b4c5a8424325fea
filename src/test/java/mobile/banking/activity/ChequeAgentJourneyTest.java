package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.AddAgentBottomSheet;
import o.ChequeAgentFragment;
import o.MessageBox;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cheque agents: the cheque menu's row 26 opens ChequeAgentActivity, whose ChequeAgentFragment lists sara99's agents
 * from the stand-in bank (bank-data.json: 0041234561); the toolbar's add icon opens AddAgentBottomSheet, which adds
 * 1287654320 at the bank and the list shows it; a row's delete icon and the confirmation delete 0041234561 at the bank
 * and the list drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChequeAgentJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void agentsAreListedAddedAndDeleted() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChequeAgentActivity screen = Robolectric.buildActivity(ChequeAgentActivity.class, tapRow(menu, 26)).setup().get();
        ChequeAgentFragment list = (ChequeAgentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.cheque_agent_fragment);
        RecyclerView rows = ChequeAgentFragment.getBinding(list).recyclerView;
        waitFor("the bank's agent is listed", () -> row(rows, "0041234561") != null);

        screen.binding.addAgentViews.addIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddAgentBottomSheet sheet = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AddAgentBottomSheet) {
                sheet = (AddAgentBottomSheet) fragment;
            }
        }
        assertNotNull("the add icon opens the add sheet", sheet);
        View form = sheet.requireView();
        ((EditText) form.findViewById(R.id.edit_text)).setText("1287654320");
        ((CheckBox) form.findViewById(R.id.termsCheckBox)).setChecked(true);
        form.findViewById(R.id.addButton).findViewById(R.id.clickable_layout).performClick();
        waitFor("the added agent is listed", () -> row(rows, "1287654320") != null);

        row(rows, "0041234561").findViewById(R.id.product_logo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MessageBox confirm = (MessageBox) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okButton).performClick();
        waitFor("the deleted agent leaves the list", () -> row(rows, "0041234561") == null);
        assertTrue("the added agent stays", row(rows, "1287654320") != null);
        assertEquals("the bank holds the added agent only", "[\"1287654320\"]", journey.server.chequeAgentsOf("1002").toString());
    }

    private void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what + " (calls: " + journey.server.calls() + ")", done.getAsBoolean());
    }

    /** The list's row that shows the code, or null. */
    private static View row(RecyclerView rows, String code) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.id_check);
            if (text != null && code.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
