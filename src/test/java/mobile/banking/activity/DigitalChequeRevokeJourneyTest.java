package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.current;
import static mobile.banking.activity.DigitalChequeCashingInquiryJourneyTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import mobile.banking.JourneyRule;
import mobile.banking.fragment.RevokeDigitalChequeFragment;
import mobile.banking.fragment.SearchSayadIdFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Revoking a digital cheque, a navigation job: the cheque menu's row 27 opens DigitalChequeRevokeActivity (revokeType
 * RevokeCheque), whose nav host starts at the search for the cheque (SearchSayadIdFragment). The Sayad id goes into the
 * view model's search; continue asks the stand-in bank for the drawer's cheque (chakad/advanced-search), whose answer
 * opens the revoke step (RevokeDigitalChequeFragment) with the cheque's rows; revoke sends the revocation
 * (chakad/revoke-cheque) and the success dialog shows the bank's reference number. A second revocation of the same
 * cheque is refused: the cheque is revoked. The header's action closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeRevokeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theDrawerRevokesTheirDigitalCheque() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 27);
        DigitalChequeRevokeActivity screen = Robolectric.buildActivity(DigitalChequeRevokeActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the search for the cheque is the first step", current(screen) instanceof SearchSayadIdFragment);
        SearchSayadIdFragment search = (SearchSayadIdFragment) current(screen);

        // the digital cheque of bank-data.json that sara99 drew
        search.binding.layoutSayadId.binding.inputEditText.setText("6234567890123454");
        search.binding.showButton.clickableLayout.performClick();
        waitFor(screen, () -> current(screen) instanceof RevokeDigitalChequeFragment);
        assertTrue("the revoke step is shown (calls: " + journey.server.calls() + ")", current(screen) instanceof RevokeDigitalChequeFragment);
        RevokeDigitalChequeFragment revoke = (RevokeDigitalChequeFragment) current(screen);
        assertEquals("400001", revoke.binding.serialNumberField.views.valueView.getText().toString());

        revoke.binding.revokeButton.clickableLayout.performClick();
        AlertDialog done = waitForDialog(screen);
        assertNotNull("the revocation's answer is shown (calls: " + journey.server.calls() + ")", done);
        assertTrue(journey.server.calls().contains("chakad/revoke-cheque 200"));
        assertEquals(revoke.getString(mob.banking.android.R.string.digital_cheque_revoke_reference_number_with_value, "9002"),
                ((TextView) done.findViewById(mob.banking.android.R.id.reference_number_text_view)).getText().toString());

        done.dismiss();
        revoke.binding.revokeButton.clickableLayout.performClick();
        AlertDialog refused = waitForDialog(screen);
        assertNotNull("the second revocation's answer is shown", refused);
        assertTrue("a revoked cheque is not revoked again (calls: " + journey.server.calls() + ")", journey.server.calls().contains("chakad/revoke-cheque 400"));

        // the header's action closes the screen
        refused.dismiss();
        revoke.binding.headerButton.performClick();
        assertTrue("the header action closes the revoke screen", screen.isFinishing());
    }

    private static void waitFor(DigitalChequeRevokeActivity screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static AlertDialog waitForDialog(DigitalChequeRevokeActivity screen) throws InterruptedException {
        waitFor(screen, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }
}
