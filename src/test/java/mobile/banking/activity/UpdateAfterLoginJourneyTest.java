package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import config.AppConfigHolder;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import support.ComposeRoute;
import support.ListItem;

/**
 * An optional update offered at the start: the stand-in bank publishes a newer version while still serving the app's,
 * the start's update check (support.UpdateHandler) keeps the answer where the settings read it, and after the login the
 * settings list its update row, which opens the update's information page of the Compose host.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAfterLoginJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theStartsOptionalUpdateShowsItsSettingsRow() throws Exception {
        journey.server.publishVersions("99.0.0", "11.0.0");
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, StartActivity.class);
        long end = System.currentTimeMillis() + 15_000;
        try {
            Robolectric.buildActivity(StartActivity.class, launcher).setup();
            while (System.currentTimeMillis() < end && AppConfigHolder.getInstance(app).updateResponse == null) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        } catch (LinkageError refused) {
            // the APK-signature check after the update check (StartJourneyTest)
        }
        assertNotNull("the start kept the update check's answer", AppConfigHolder.getInstance(app).updateResponse);

        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 9) row = i;
        }
        assertTrue("the settings list the update row", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ComposeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ComposeRoute.UpdateAfterLoginInformation.name(), next.getStringExtra("composeStartRoute"));
    }
}
