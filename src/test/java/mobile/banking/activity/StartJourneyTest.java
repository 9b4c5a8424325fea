package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import mobile.banking.AppStartRun;
import mobile.banking.JourneyRule;

/**
 * The app's start from its launcher intent: StartActivity runs its pre-login bootstrap and update check against
 * the stand-in bank, passes the device checks of a phone with a screen lock, and stops at the APK-signature check
 * (its native library can't be had, so it refuses): no entry screen is started.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void launcherStartRunsBootstrapAndStopsAtSignatureCheck() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppStartRun.actAsPhone(app);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);
        launcher.setClassName(app, found.get(0).activityInfo.name);

        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, launcher);
        try {
            controller.setup();
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            fail("the start went past the signature check");
        } catch (LinkageError refused) {
            // the first refusal in a test process names SecurityUtil in its frames, a later one in its message
            assertTrue(refused.toString(), refused.toString().contains("mobile.banking.util.SecurityUtil") || Arrays.stream(refused.getStackTrace())
                    .anyMatch(f -> f.getClassName().equals("mobile.banking.util.SecurityUtil")));
        }
        List<String> calls = journey.server.calls();
        for (String call : new String[]{"pre-login/get-config 200", "pre-login/check-for-update 200", "branches 200", "load/loadHtml 200"}) {
            assertTrue(calls.toString(), calls.contains(call));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
