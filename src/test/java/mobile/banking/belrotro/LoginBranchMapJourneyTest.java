package mobile.banking.belrotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import mobile.banking.JourneyRule;
import mobile.banking.activity.LoginActivity;
import mobile.banking.activity.StartActivity;
import mobile.banking.map.BranchEntity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.BranchDataStore;
import support.BranchType;

/**
 * The login screen's map link before login: the start's bootstrap keeps the stand-in bank's branch list, the link
 * opens the branch map (MapBelrotroActivity, the map that runs without Google Play services), and its search button
 * lists the bank's branches.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBranchMapJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theMapLinkListsTheBanksBranches() throws Exception {
        // the app's start, as far as its signature check lets it go: its bootstrap asks the bank for the branches
        long end = System.currentTimeMillis() + 15_000;
        try {
            Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            fail("the start went past the signature check");
        } catch (LinkageError refused) {
            // the APK-signature check refuses (its native library can't be had): the login screen is opened behind it
        }
        while (System.currentTimeMillis() < end && BranchDataStore.load(org.robolectric.RuntimeEnvironment.getApplication(), BranchType.Branch) == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.mapLinkView.getVisibility());
        login.mapLinkView.performClick();
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertNotNull("the map link opens the map", opened);
        assertEquals(MapBelrotroActivity.class.getName(), opened.getComponent().getClassName());

        MapBelrotroActivity map = Robolectric.buildActivity(MapBelrotroActivity.class, opened).setup().get();
        map.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, map.listPanel.getVisibility());
        assertEquals("the bank's branches are listed (calls: " + journey.server.calls() + ")", 2, map.resultList.getAdapter().getCount());
        assertEquals("Central branch", ((BranchEntity) map.resultList.getAdapter().getItem(0)).getName());
    }
}
