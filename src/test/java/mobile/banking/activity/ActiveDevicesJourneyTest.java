package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.ListItem;

/**
 * The settings' active devices (the mobile bank's row 43): after the login, the row sends ActiveMBSDevicesRequest; the
 * stand-in bank answers with sara99's devices and the app's answer handler o.MarqueeSpacing opens ActiveDevicesActivity,
 * which describes this phone (its Android id is one of them) and lists the others. A row's OK sends
 * InActiveMBSDeviceRequest; the bank deactivates the device and o.DeviceRemovingState takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveDevicesJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theRowListsTheDevicesAndOneIsDeactivated() throws Exception {
        logIn();
        SettingListActivity settings = Robolectric.buildActivity(SettingListActivity.class).setup().get();
        int row = -1;
        for (int i = 0; i < settings.listAdapter.getCount(); i++) {
            if (settings.listAdapter.getItem(i) instanceof ListItem && ((ListItem) settings.listAdapter.getItem(i)).id == 43) row = i;
        }
        assertTrue("the active devices row is listed", row >= 0);
        settings.listView.performItemClick(null, row, row);
        Intent opened = waitFor(settings);
        assertNotNull("the answer opens the device list", opened);
        ActiveDevicesActivity devices = Robolectric.buildActivity(ActiveDevicesActivity.class, opened).setup().get();
        assertEquals("this phone", "Google Pixel 8\n1405/09/25 10:12", ((TextView) devices.findViewById(R.id.textViewDescription)).getText().toString());
        ListView list = devices.findViewById(R.id.mainListView);
        assertEquals("sara99's other device", 1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        ((mobile.banking.dialog.AlertDialog2) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (list.getAdapter().getCount() != 0 || journey.server.mbsDevicesOf("1002").size() != 1)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("the bank keeps this phone only", "5f3c2a1b9d8e7f60", journey.server.mbsDevicesOf("1002").get(0).getAsJsonObject().get("deviceId").getAsString());
        assertEquals("the list is empty", 0, list.getAdapter().getCount());
    }

    private static Intent waitFor(android.app.Activity from) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && ActiveDevicesActivity.class.getName().equals(next.getComponent().getClassName())) return next;
            Thread.sleep(20);
        }
        return null;
    }
}
