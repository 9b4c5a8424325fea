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
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The QR button of the Sayad cheque accept screen's inquiry step (o.PichakChequeInquiryStatusFragment, the toolbar's
 * button beside the Sayad id, o.ScanQrClickListener -> openScanner): it asks for the camera through PermissionActivity
 * (key 1302); granted, the step's launcher opens the cheque QR scanner, whose scanned Sayad id fills the input.
 */
@RunWith(RobolectricTestRunner.class)
public class PichakChequeInquiryScanJourneyTest {
    private static final String SAYAD_ID = "6234567890123454";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theScannedIdFillsTheInquiry() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 2);
        assertEquals(PichakChequeConfirmActivity.class.getName(), opened.getComponent().getClassName());
        PichakChequeConfirmActivity screen = Robolectric.buildActivity(PichakChequeConfirmActivity.class, opened).setup().get();
        assertTrue("the inquiry step is shown", waitForStep(screen, o.PichakChequeInquiryStatusFragment.class));
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ; // the starts so far

        screen.findViewById(R.id.input_back_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the QR button asks for the camera", asked);
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(1302, asked.intent.getIntExtra("permission_key", 0));

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(permission).getResultCode(), shadowOf(permission).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the granted camera opens the scanner", scan);
        assertEquals(ScanSayadChequeQRActivity.class.getName(), scan.intent.getComponent().getClassName());

        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", SAYAD_ID));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SAYAD_ID, ((EditText) screen.findViewById(R.id.sayad_id_input)).getText().toString());
    }

    private static boolean waitForStep(PichakChequeConfirmActivity screen, Class<? extends Fragment> step) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (step.isInstance(current) && current.getView() != null) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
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
