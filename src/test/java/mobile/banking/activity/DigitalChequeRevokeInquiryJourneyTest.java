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

import mobile.banking.JourneyRule;
import mobile.banking.fragment.DetailStateDigitalChequeRevokeFragment;
import mobile.banking.fragment.InquiryDigitalChequeRevokeFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The inquiry of a digital cheque's revocation, a navigation job: the cheque menu's row 28 opens
 * DigitalChequeRevokeActivity (revokeType StatusRevokingCheque), whose nav host starts at the inquiry
 * (InquiryDigitalChequeRevokeFragment). Asked by the Sayad id of the cheque that sara99 revoked before (bank-data.json's
 * chequeRevocations), the stand-in bank answers its state (chakad/revoking-status), which opens the details
 * (DetailStateDigitalChequeRevokeFragment): the status and the Sayad id asked by; its toolbar's share action offers them as a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalChequeRevokeInquiryJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aRevocationIsAskedByTheChequesSayadId() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = tapRow(menu, 28);
        DigitalChequeRevokeActivity screen = Robolectric.buildActivity(DigitalChequeRevokeActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the inquiry is the first step", current(screen) instanceof InquiryDigitalChequeRevokeFragment);
        InquiryDigitalChequeRevokeFragment inquiry = (InquiryDigitalChequeRevokeFragment) current(screen);

        inquiry.binding.layoutSayadId.binding.inputEditText.setText("7234567890123455");
        inquiry.binding.showButton.clickableLayout.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !(current(screen) instanceof DetailStateDigitalChequeRevokeFragment)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the revocation's details are shown (calls: " + journey.server.calls() + ")", current(screen) instanceof DetailStateDigitalChequeRevokeFragment);
        android.view.View details = current(screen).requireView();
        assertEquals("Revoked", ((mobile.banking.view.StatusTextView) details.findViewById(mob.banking.android.R.id.status_textview)).getText());
        assertEquals("7234567890123455", ((mobile.banking.view.ResponsiveTextRowComponent) details.findViewById(mob.banking.android.R.id.sayad_id_field)).views.valueView.getText().toString());

        // the toolbar's share action offers the details as a picture
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        screen.binding.toolbar.actionImage.performClick();
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a picture is shared (the details are " + details.getWidth() + "x" + details.getHeight() + ")", shared);
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        assertEquals("image/png", ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
