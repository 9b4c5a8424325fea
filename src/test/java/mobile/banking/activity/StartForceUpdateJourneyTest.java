package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start's update check when the bank no longer serves the app's version: the stand-in bank answers that the update
 * is forced, the start goes no further and the force-update screen opens with the bank's message; its update button
 * opens the bank's update link.
 */
@RunWith(RobolectricTestRunner.class)
public class StartForceUpdateJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aForcedUpdateOpensTheForceUpdateScreen() throws Exception {
        journey.server.publishVersions("99.0.0", "99.0.0");
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity.class);
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        Intent opened = null;
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && opened == null) {
            ShadowLooper.idleMainLooper();
            opened = shadowOf(app).getNextStartedActivity();
            if (opened != null && !ForceUpdateActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = null;
            }
            Thread.sleep(20);
        }
        assertNotNull("the forced update opens its screen (calls: " + journey.server.calls() + ")", opened);

        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("A new version of the app is ready.", ((TextView) screen.findViewById(R.id.messageText)).getText().toString());
        screen.findViewById(R.id.updateButton).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the update button opens the update link", link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://127.0.0.1/app/update.apk"), link.getData());
    }
}
