package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ListPopupWindow;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A bill's bar code scanned on the card bill payment: after the login, the card tab's bill cell opens the bill menu,
 * whose bill opens BillPaymentActivity; its scan button shows the scan choices, and the first one (CameraScanClickListener) asks for
 * the camera when it is not allowed yet; once the camera is allowed (the answer to that request, 1302) the bar code
 * scanner opens for the screen's result 1. With the camera already allowed, the choice opens the scanner at once. A
 * refused camera is told (accessCameraScanPermissionDeny) and opens no scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class BillScanJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void theScanChoiceAsksForTheCameraThenOpensTheScanner() throws Exception {
        logIn();
        BillPaymentActivity bill = CardBillPaymentJourneyTest.openFromCardTab();

        pickFirstScanChoice(bill);
        ShadowActivity.PermissionsRequest asked = shadowOf(bill).getLastRequestedPermission();
        assertNotNull("the camera is asked for", asked);
        assertEquals(1302, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        ShadowActivity.IntentForResult started = shadowOf(bill).getNextStartedActivityForResult();
        assertEquals("only the permission request, no scanner yet", 1302, started.requestCode);
        assertNull(shadowOf(bill).getNextStartedActivityForResult());

        bill.onRequestPermissionsResult(1302, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertScannerOpened(bill);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickFirstScanChoice(bill);
        assertScannerOpened(bill);
    }

    @Test
    public void aRefusedCameraIsToldAndOpensNoScanner() throws Exception {
        logIn();
        BillPaymentActivity bill = CardBillPaymentJourneyTest.openFromCardTab();

        pickFirstScanChoice(bill);
        assertEquals(1302, shadowOf(bill).getNextStartedActivityForResult().requestCode);
        bill.onRequestPermissionsResult(1302, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("no scanner", shadowOf(bill).getNextStartedActivityForResult());
        assertEquals(bill.getString(R.string.accessCameraScanPermissionDeny), ShadowToast.getTextOfLatestToast());
    }

    /** The scan button tapped and the first choice of its popup picked. */
    private static void pickFirstScanChoice(BillPaymentActivity bill) {
        assertEquals(View.VISIBLE, bill.scanBarcodeButton.getVisibility());
        bill.scanBarcodeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListPopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        assertNotNull("the scan button shows its choices", popup);
        ListView choices = popup.getListView();
        assertEquals(2, choices.getAdapter().getCount());
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertScannerOpened(BillPaymentActivity bill) {
        ShadowActivity.IntentForResult scan = shadowOf(bill).getNextStartedActivityForResult();
        assertNotNull("the scanner opens", scan);
        assertEquals(ScanBarcodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1, scan.requestCode);
    }
}
