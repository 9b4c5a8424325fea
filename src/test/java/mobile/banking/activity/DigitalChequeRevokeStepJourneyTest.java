package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.fragment.NavHostFragment;

import app.DigitalChequeRevokeFragment;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.fragment.DetailRevokeDigitalChequeFragment;
import mobile.banking.fragment.RevokeDigitalChequeFragment;
import mobile.banking.fragment.SearchSayadIdFragment;
import mobile.banking.view.ResponsiveTextRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Java copy of the digital cheque's revoke step (app.DigitalChequeRevokeFragment) in the revoke place of
 * digital_cheque_revoke_nav, for this run only: the cheque menu's row 27 opens DigitalChequeRevokeActivity, as
 * DigitalChequeRevokeJourneyTest; the search for sara99's drawn cheque hands its answer to the copy, which shows the
 * cheque's rows; revoke sends the revocation (chakad/revoke-cheque) and the success box shows the bank's reference
 * number; its details button opens the cheque's details.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeRevokeStepJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCopyRevokesTheDrawnCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DigitalChequeRevokeActivity screen = Robolectric.buildActivity(DigitalChequeRevokeActivity.class, tapRow(menu, 27)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                if (RevokeDigitalChequeFragment.class.getName().equals(className)) {
                    return new DigitalChequeRevokeFragment();
                }
                return super.instantiate(classLoader, className);
            }
        });
        SearchSayadIdFragment search = (SearchSayadIdFragment) current(host);
        // the digital cheque of bank-data.json that sara99 drew
        search.binding.layoutSayadId.binding.inputEditText.setText("6234567890123454");
        search.binding.showButton.clickableLayout.performClick();
        waitFor(() -> current(host) instanceof DigitalChequeRevokeFragment);
        assertTrue("the copy is the revoke step (calls: " + journey.server.calls() + ")", current(host) instanceof DigitalChequeRevokeFragment);
        View step = current(host).requireView();
        assertEquals("400001", ((ResponsiveTextRowComponent) step.findViewById(R.id.serial_number_field)).views.valueView.getText().toString());

        step.findViewById(R.id.revoke_button).findViewById(R.id.clickable_layout).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof o.MessageBox && ShadowDialog.getLatestDialog().isShowing());
        assertTrue("calls: " + journey.server.calls(), journey.server.calls().contains("chakad/revoke-cheque 200"));
        o.MessageBox done = (o.MessageBox) ShadowDialog.getLatestDialog();
        assertEquals(current(host).getString(R.string.digital_cheque_revoke_reference_number_with_value, "9002"),
                ((TextView) done.findViewById(R.id.reference_number_text_view)).getText().toString());

        done.controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the details button opens the cheque's details: " + current(host), current(host) instanceof DetailRevokeDigitalChequeFragment);
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
