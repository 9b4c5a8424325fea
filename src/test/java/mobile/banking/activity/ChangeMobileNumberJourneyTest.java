package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import o.MessageBox;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ListItem;

/**
 * The settings' mobile number change (row 52): the notice's OK opens ChangeMobileNumberActivity, whose nav host starts
 * at o.ChangeMobileNumberFragment; the new number goes to the bank's Shahkar inquiry, which sends a code to it, and the
 * answer opens o.VerifyNewMobileNumberFragment; the code sent is entered, the bank keeps the new number and the
 * success is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theNewNumberIsVerifiedAndKept() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 52) row = i;
        }
        assertTrue("the change mobile number row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        MessageBox notice = (MessageBox) ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        while (opened != null && !ChangeMobileNumberActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull("the notice's OK opens the change screen", opened);
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class, opened).setup().get();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        assertNotNull("the activity hosts the steps", host);

        ((EditText) screen.findViewById(R.id.mobile_number_input)).setText("09124440002");
        screen.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> current(host) instanceof o.VerifyNewMobileNumberFragment);
        assertTrue("the bank's answer opens the code step", current(host) instanceof o.VerifyNewMobileNumberFragment);

        String code = journey.server.otpSentTo("09124440002");
        assertNotNull("the bank sent a code to the new number", code);
        ((EditText) screen.findViewById(R.id.verification_code_edit_text)).setText(code);
        screen.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> "09124440002".equals(journey.server.mobileOf("1002")));
        assertEquals("the bank keeps the new number", "09124440002", journey.server.mobileOf("1002"));
        waitUntil(() -> ShadowDialog.getLatestDialog() != notice);
        assertEquals("the change is told", screen.getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTextView)).getText().toString());
    }

    /**
     * The code step's wait runs out and its resend link shows; the link asks the bank for another code for the same
     * number (send-otp), which the step then takes.
     */
    @Test
    public void anotherCodeIsSentWhenTheWaitRunsOut() throws Exception {
        logIn();
        ChangeMobileNumberActivity screen = openFromSettings();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        ((EditText) screen.findViewById(R.id.mobile_number_input)).setText("09124440002");
        screen.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> current(host) instanceof o.VerifyNewMobileNumberFragment);
        String first = journey.server.otpSentTo("09124440002");
        assertNotNull("the bank sent a code to the new number", first);

        View resend = screen.findViewById(R.id.see_trust);
        assertEquals("no resend while the wait runs", View.GONE, resend.getVisibility());
        Integer wait = o.OtpConfig.getCountdownSeconds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds((wait != null ? wait : 120) + 5));
        assertEquals("the resend link shows once the wait ran out", View.VISIBLE, resend.getVisibility());
        resend.performClick();
        waitUntil(() -> !first.equals(journey.server.otpSentTo("09124440002")));
        String second = journey.server.otpSentTo("09124440002");
        assertTrue("the bank sent another code", !first.equals(second));
        waitUntil(() -> resend.getVisibility() == View.GONE);
        assertEquals("the wait starts again", View.GONE, resend.getVisibility());

        ((EditText) screen.findViewById(R.id.verification_code_edit_text)).setText(second);
        screen.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> "09124440002".equals(journey.server.mobileOf("1002")));
        assertEquals("the new code keeps the number", "09124440002", journey.server.mobileOf("1002"));
    }

    /** The settings' change mobile number row, the notice's OK: the change screen it opens. */
    private static ChangeMobileNumberActivity openFromSettings() {
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 52) row = i;
        }
        assertTrue("the change mobile number row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        MessageBox notice = (MessageBox) ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        while (opened != null && !ChangeMobileNumberActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull("the notice's OK opens the change screen", opened);
        return Robolectric.buildActivity(ChangeMobileNumberActivity.class, opened).setup().get();
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
