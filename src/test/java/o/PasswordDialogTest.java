package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import mobile.banking.activity.ChangeLogActivity;

/**
 * The confirmation-code box (o.PasswordDialog) on its resend countdown (o.CountdownSession): the box
 * continues a pending countdown on its resend button and frees the button when it ends; a resend
 * locks the button until its answer; a failed answer frees it at once, a good one starts a new
 * full countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    private int resends;

    @Test
    public void resendButtonFollowsTheCountdown() {
        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();
        CountdownSession session = new CountdownSession() { };
        session.remainingMillis = 30_000L; // a code was asked for 30 s before the box opened
        PasswordDialog box = new PasswordDialog(screen, "code sent", new PasswordDialog.PasswordDialogListener() {
            @Override public void onPasswordSubmitted(String password) { }
            @Override public void onResendRequested() { resends++; }
        }, session);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(box.receiveSmsButton.isEnabled());
        assertTrue(box.receiveSmsButton.getText().toString(), box.receiveSmsButton.getText().toString().startsWith("00:2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue("the countdown's end frees the button", box.receiveSmsButton.isEnabled());

        box.receiveSmsButton.performClick();
        assertEquals(1, resends);
        assertFalse("locked until the answer", box.receiveSmsButton.isEnabled());
        box.setStatus("not sent", false);
        assertTrue("a failed resend frees it at once", box.receiveSmsButton.isEnabled());

        box.receiveSmsButton.performClick();
        box.setStatus("sent", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(box.receiveSmsButton.isEnabled());
        assertTrue(box.receiveSmsButton.getText().toString(), box.receiveSmsButton.getText().toString().startsWith("00:5"));
    }
}
