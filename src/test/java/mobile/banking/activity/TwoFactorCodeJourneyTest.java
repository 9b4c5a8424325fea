package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import support.AuthenticationMode;
import support.ListItem;

/**
 * The settings' two-factor code (its one-time password row): with no verified mobile in the profile it goes through the
 * mobile bank's authentication (code by SMS, checked by the stand-in bank against the one it sent); the verify's answer
 * (o.LoginResponseHandler) keeps the verified mobile and sends OTPMBSRequest with it, which the bank accepts only for
 * that mobile; its answer (o.OneTimePasswordRequest) shows the customer's two-factor code that the bank holds in a box
 * (o.CopyRunnable) whose one button (o.CopyClickListener) copies the code to the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorCodeJourneyTest {
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theVerifiedMobileGetsTheTwoFactorCodeShown() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        ActivityController<SettingListActivity> settingsScreen = Robolectric.buildActivity(SettingListActivity.class).setup();
        SettingListActivity settings = settingsScreen.get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 26) row = i;
        }
        assertTrue("the two-factor code row is listed", row >= 0);
        while (shadowOf(settings).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        Intent authentication = shadowOf(settings).getNextStartedActivity();
        assertEquals(AuthenticationMode.GetTwoFactorCode, authentication.getSerializableExtra("authenticationPurpose"));
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, authentication).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        verify.sendBroadcast(new Intent(verify.getPackageName() + ".CodeSmsReceived").putExtra("verificationCode", journey.server.otpSentTo(MOBILE)));
        shadowOf(Looper.getMainLooper()).idle();
        verify.findViewById(R.id.activationCodeConfirm).performClick();

        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !verify.isFinishing()) {
            // one task at a time: the screen below comes back as soon as the verify screen finishes, as on a phone
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("the verified answer closes the verify screen", verify.isFinishing());
        settingsScreen.resume();
        String code = null;
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (code == null || !shown(code))) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            code = journey.server.twoFactorCodeOf("1002");
        }
        assertNotNull("the bank made sara99's two-factor code for the verified mobile", code);
        assertTrue("the two-factor code is shown", shown(code));

        ((mobile.banking.dialog.AlertDialog2) dialogOf(code)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull("the button put a text on the clipboard", clipboard.getPrimaryClip());
        assertEquals("the clipboard holds the code", code, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /** Whether a shown dialog's message is that text. */
    private static boolean shown(String text) {
        return dialogOf(text) != null;
    }

    /** The shown dialog whose message is that text, or null. */
    private static android.app.Dialog dialogOf(String text) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null && text.equals(String.valueOf(message.getText()))) return dialog;
        }
        return null;
    }
}
