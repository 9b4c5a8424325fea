package mob.banking.android.pasargad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The older version's root activity (H18E): registered without a launcher filter (StartActivity stays the app's
 * launcher); started, it shows its splash.
 */
@RunWith(RobolectricTestRunner.class)
public class MBankingActivityTest {
    @Test
    public void itShowsItsSplashAndTheLauncherStaysStartActivity() {
        MBankingActivity root = Robolectric.buildActivity(MBankingActivity.class).setup().get();
        assertSame("the splash is its content", root.splashView,
                ((android.view.ViewGroup) root.findViewById(android.R.id.content)).getChildAt(0));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals("mobile.banking.activity.StartActivity", found.get(0).activityInfo.name);
    }
}
