package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.view.InputRowComponent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The QR icon of the Sayad id / series-serial form (o.InquirySayadIDAndSeriesSerialChequeFragment): without the camera
 * permission it asks for it; the answer reaches the form through o.PermissionRequester's callback
 * (o.PermissionResultCallback): granted, the cheque QR scanner opens and the Sayad id that it reads fills the form's
 * field; refused, nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadScanPermissionJourneyTest {
    private static final String SAYAD_ID = "3234567890123458";
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theGrantedCameraOpensTheScannerWhoseIdFillsTheForm() throws Exception {
        InquirySayadIDAndSeriesSerialActivity form = openForm();
        InputRowComponent sayad = form.getWindow().getDecorView().findViewById(R.id.sayad_id_layout);
        ShadowActivity.PermissionsRequest asked = tapQr(form, sayad);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent scanner = shadowOf(form).getNextStartedActivity();
        assertNotNull("the granted camera opens the scanner", scanner);
        assertEquals(ScanSayadChequeQRActivity.class.getName(), scanner.getComponent().getClassName());

        shadowOf(form).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", SAYAD_ID));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SAYAD_ID, sayad.binding.inputEditText.getText().toString());
    }

    @Test
    public void aRefusedCameraOpensNothing() throws Exception {
        InquirySayadIDAndSeriesSerialActivity form = openForm();
        InputRowComponent sayad = form.getWindow().getDecorView().findViewById(R.id.sayad_id_layout);
        ShadowActivity.PermissionsRequest asked = tapQr(form, sayad);

        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no scanner without the camera", shadowOf(form).getNextStartedActivity());
    }

    /** The QR icon tapped without the camera permission: the form asks for the camera alone. */
    private static ShadowActivity.PermissionsRequest tapQr(InquirySayadIDAndSeriesSerialActivity form, InputRowComponent sayad) {
        sayad.binding.iconImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        assertNotNull("the icon asks for the camera", asked);
        assertEquals(1, asked.requestedPermissions.length);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        Intent dialog = shadowOf(form).getNextStartedActivity();
        assertNotNull("the system's permission dialog", dialog);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        assertNull("nothing else opens before the answer", shadowOf(form).getNextStartedActivity());
        return asked;
    }

    /** login -> cheque menu -> Sayad inquiries (row 13) -> Sayad id and series/serial (row 34). */
    private static InquirySayadIDAndSeriesSerialActivity openForm() throws Exception {
        logIn();
        ChequeSettingListActivity menu = Robolectric.buildActivity(ChequeSettingListActivity.class, new Intent()).setup().get();
        Intent opened = tapRow(menu, menu.listView, 13);
        SayadChequeInquiryMenuActivity inquiryMenu = Robolectric.buildActivity(SayadChequeInquiryMenuActivity.class, opened).setup().get();
        opened = tapRow(inquiryMenu, inquiryMenu.listView, 34);
        assertEquals(InquirySayadIDAndSeriesSerialActivity.class.getName(), opened.getComponent().getClassName());
        InquirySayadIDAndSeriesSerialActivity form = Robolectric.buildActivity(InquirySayadIDAndSeriesSerialActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static Intent tapRow(Activity screen, ListView rows, int id) {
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
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("row " + id + " opens a screen", next);
        return next;
    }
}
