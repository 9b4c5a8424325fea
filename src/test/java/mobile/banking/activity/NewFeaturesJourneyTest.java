package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mob.banking.android.R;
import mobile.banking.JourneyRule;

/**
 * The new version's features: the bank publishes 11.6.0 while the app is 11.5.6; the compose host's update graph, as
 * the settings' update row opens it for an optional update, shows the update information
 * (support.UpdateAppAfterLoginInformationRoute), whose features link opens the new-features destination
 * (o.NewFeaturesRoute): it lists what the bank says each version newer than the app brought, and no older one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFeaturesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void theFeaturesLinkListsWhatTheNewVersionBrings() throws Exception {
        logIn();
        journey.server.publishVersions("11.6.0", "11.0.0");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComposeActivity.class)
                .putExtra("composeStartDestination", "UpdateAfterLogin")
                .putExtra("composeStartRoute", "UpdateAfterLoginInformation");
        try (ActivityScenario<ComposeActivity> host = ActivityScenario.launch(start)) {
            String features = RuntimeEnvironment.getApplication().getString(R.string.new_version_features_title);
            ActionsKt.performClick(compose.onNode(FiltersKt.hasText(features, false, false), true));
            long end = System.currentTimeMillis() + 15_000;
            while (System.currentTimeMillis() < end && compose.onAllNodes(FiltersKt.hasText("11.6.0", false, false), true).fetchSemanticsNodes(false, "").isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle();
                compose.waitForIdle();
                Thread.sleep(20);
            }
            compose.onNode(FiltersKt.hasText("11.6.0", false, false), true).assertExists("calls: " + journey.server.calls());
            compose.onNode(FiltersKt.hasText("Cheque status by the drawer's credit", false, false), true).assertExists(null);
            assertTrue("11.5.0 is the app's past", compose.onAllNodes(FiltersKt.hasText("11.5.0", false, false), true).fetchSemanticsNodes(false, "").isEmpty());
        }
    }
}
