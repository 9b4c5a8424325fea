package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
import state.AppState;
import support.ListItem;

/**
 * After a changed mobile number the trust dialog's close-app button (o.DialogConfirmListener ->
 * o.VerifyNewMobileNumberFragment.restartApp) logs the session out: mobile.banking.request.LogoutRequest goes to the
 * bank (its message, type 1 with no fields, is the same as the settings' OTP request's, so the stand-in bank cannot
 * tell it apart and only answers it; the test sees the message arrive), the app forgets its session key and starts again at StartActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutOnMobileChangeJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void closingTheAppAfterTheChangeLogsTheSessionOut() throws Exception {
        logIn();
        String session = AppState.sessionKey;
        assertTrue("the login's session is open at the bank", journey.server.sessionsOf("1002").toString().contains(session));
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
        ChangeMobileNumberActivity screen = Robolectric.buildActivity(ChangeMobileNumberActivity.class, opened).setup().get();
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        ((EditText) screen.findViewById(R.id.mobile_number_input)).setText("09124440002");
        screen.findViewById(R.id.submit_button).performClick();
        waitUntil(() -> current(host) instanceof o.VerifyNewMobileNumberFragment);
        ((EditText) screen.findViewById(R.id.verification_code_edit_text)).setText(journey.server.otpSentTo("09124440002"));
        screen.findViewById(R.id.btn_continue).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != notice);
        MessageBox trust = (MessageBox) ShadowDialog.getLatestDialog();
        assertEquals("the trust dialog is shown", screen.getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully),
                ((android.widget.TextView) trust.findViewById(R.id.titleTextView)).getText().toString());

        int sent = journey.server.channelRequests().size();
        trust.findViewById(R.id.okButton).performClick();
        waitUntil(() -> journey.server.channelRequests().subList(sent, journey.server.channelRequests().size()).contains("1#0"));
        assertTrue("the logout (type 1, no fields of its own) went to the bank",
                journey.server.channelRequests().subList(sent, journey.server.channelRequests().size()).contains("1#0"));
        waitUntil(() -> AppState.sessionKey == null);
        assertNull("the app forgot its session", AppState.sessionKey);
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the app starts again", restart);
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue("a fresh task", (restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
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
