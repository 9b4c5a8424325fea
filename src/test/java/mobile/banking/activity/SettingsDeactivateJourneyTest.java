package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.MenuRowItem;

/**
 * The settings' deactivate row (id 32): its warning's OK erases the app's data from the device.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsDeactivateJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theConfirmedDeactivationErasesTheAppData() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        settings.listAdapter.add(new MenuRowItem(32, "deactivate", 0, null, settings, (byte) 0));
        int row = settings.listAdapter.getCount() - 1;
        settings.listView.performItemClick(null, row, row);
        ((o.MessageBox) ShadowDialog.getLatestDialog()).controller.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityManager manager = (ActivityManager) settings.getSystemService(Context.ACTIVITY_SERVICE);
        assertTrue("the app's data is erased", shadowOf(manager).isApplicationUserDataCleared());
    }
}
