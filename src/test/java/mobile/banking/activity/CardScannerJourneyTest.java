package mobile.banking.activity;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import mobile.banking.JourneyRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The card scanner (CameraScannerActivity) as the card form (CardActivity) opens it once the camera permission is
 * granted: it reads the card through the camera, which it frees while it is away from the front and takes again on
 * its return.
 */
@RunWith(RobolectricTestRunner.class)
public class CardScannerJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    /** Home (or the screen lock) frees the camera for other apps; back on the scanner, the camera shows again. */
    @Test
    public void theCameraIsFreedWhileTheScannerIsAwayAndTakenAgainOnItsReturn() throws Exception {
        logIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CardActivity form = Robolectric.buildActivity(CardActivity.class).setup().get();
        form.onRequestPermissionsResult(1302, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CameraScannerActivity.class.getName(), scan.getComponent().getClassName());

        ActivityController<CameraScannerActivity> scanner = Robolectric.buildActivity(CameraScannerActivity.class, scan).setup();
        Camera camera = cameraOf(scanner.get());
        assertNotNull("the scanner opens the camera", camera);
        assertTrue(shadowOf(camera).isPreviewing());

        scanner.pause().stop(); // home
        assertTrue("the camera is free while the scanner is away", shadowOf(camera).isReleased());

        scanner.restart().start().resume();
        Camera again = cameraOf(scanner.get());
        assertNotNull("the scanner takes the camera again", again);
        assertFalse(shadowOf(again).isReleased());
        assertTrue("the camera shows again", shadowOf(again).isPreviewing());
    }

    private static Camera cameraOf(CameraScannerActivity scanner) throws ReflectiveOperationException {
        java.lang.reflect.Field field = CameraScannerActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(scanner);
    }
}
