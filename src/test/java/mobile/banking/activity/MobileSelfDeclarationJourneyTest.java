package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AuthenticationMode;
import support.ListItem;

/**
 * The settings' self-declaration of the mobile number (row 40): CardOtpUtil opens the mobile bank's authentication for
 * CoreSelfAuthentication, whose request (common.ShahkarCounterState) has the stand-in bank send a code by SMS to the
 * customer's registered mobile; the customer types it on the verify screen (no automatic reading for this purpose), the
 * bank checks it (requests.CoreSelfAuthenticationRequest) and o.LoginResponseHandler keeps the mobile in the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileSelfDeclarationJourneyTest {
    private static final String MOBILE = "09120000002";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theCodeTypedInDeclaresTheRegisteredMobile() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 40) row = i;
        }
        assertTrue("the self-declaration row is listed", row >= 0);
        while (shadowOf(app).getNextStartedActivity() != null) ; // the screens that the login started
        settings.listView.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent authentication = shadowOf(app).getNextStartedActivity();
        assertNotNull("the row opens the authentication", authentication);
        assertEquals(AuthenticationMode.CoreSelfAuthentication, authentication.getSerializableExtra("authenticationPurpose"));
        ActivationCodeRequestInMBSActivity request = Robolectric.buildActivity(ActivationCodeRequestInMBSActivity.class, authentication).setup().get();
        request.findViewById(R.id.buttonActivation).performClick();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the bank's answer opens the code's verification", opened);
        String code = journey.server.otpSentTo(MOBILE);
        assertNotNull("the bank sent a code to the registered mobile", code);

        ActivationCodeVerifyInMBSActivity verify = Robolectric.buildActivity(ActivationCodeVerifyInMBSActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) verify.findViewById(R.id.activationCode)).setText(code);
        verify.findViewById(R.id.activationCodeConfirm).performClick();
        end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !verify.isFinishing()) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue("the verified answer closes the verify screen", verify.isFinishing());
        assertEquals("the profile keeps the declared mobile", MOBILE, entity.ConfigManager.get(false).mobileNumber);
    }
}
