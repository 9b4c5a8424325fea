package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The QR icon of the Sayad cheque register form's Sayad id (SayadLevel1Activity's serial row, SayadBaseActivity.startRequest):
 * it asks for the camera through PermissionActivity (key 1302); granted, common.StartSayadScanRunnable opens the cheque
 * QR scanner for request 1107, whose scanned Sayad id fills the row.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadChequeScanJourneyTest {
    private static final String SAYAD_ID = "8234567890123459";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theScannedIdFillsTheRegisterForm() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 1);
        assertEquals(SayadChequeRegisterActivity.class.getName(), opened.getComponent().getClassName());
        SayadChequeRegisterActivity cheque = Robolectric.buildActivity(SayadChequeRegisterActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        cheque.binding.serialInput.getImageLeft().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(cheque).getNextStartedActivityForResult();
        assertNotNull("the QR icon asks for the camera", asked);
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(1302, asked.intent.getIntExtra("permission_key", 0));

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(cheque).receiveResult(asked.intent, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(cheque).getNextStartedActivityForResult();
        assertNotNull("the granted camera opens the scanner", scan);
        assertEquals(ScanSayadChequeQRActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1107, scan.requestCode);

        shadowOf(cheque).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", SAYAD_ID));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SAYAD_ID, cheque.binding.serialInput.binding.inputEditText.getText().toString());
    }

    private static Intent tapRow(Activity screen, ListView rows, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        int row = -1;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof menu.BaseMenuItem && ((menu.BaseMenuItem) item).id == id) {
                row = i;
            }
        }
        assertTrue("the menu lists row " + id, row >= 0);
        rows.performItemClick(rows, row, row);
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("row " + id + " opens no screen");
    }
}
