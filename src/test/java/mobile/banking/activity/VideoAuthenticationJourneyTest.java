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
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.function.BooleanSupplier;

import mob.banking.android.R;
import mobile.banking.JourneyRule;
import mobile.banking.device.DeviceMediaRecorder;
import mobile.banking.device.DeviceTextureView;
import mobile.banking.fragment.BirthdayAuthenticationFragment;
import mobile.banking.fragment.CardSerialAuthenticationFragment;
import mobile.banking.fragment.ShahkarAuthenticationFragment;
import mobile.banking.fragment.VideoAuthenticationFragment;
import mobile.banking.fragment.WaitingAuthenticationFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The video step of the post-login identity check: a customer whose national card image the bank holds passes the
 * Shahkar, birthday and card serial steps; the card serial answer IMAGE_UPLOADED opens the video step, which opens the
 * front camera (the second of the device's cameras) once the camera may be used and its preview surface has come; the
 * record button starts a take and stops it, the clip is offered for sending, and the send button uploads it to the
 * bank; the bank's WAITING_FOR_VIDEO_CONFIRMATION opens the waiting screen. The camera is Robolectric's; the display
 * surface and the encoder's clip are the stand-ins mobile.banking.device.DeviceTextureView / DeviceMediaRecorder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceTextureView.class, DeviceMediaRecorder.class})
public class VideoAuthenticationJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aRecordedVideoIsUploadedAndTheWaitingScreenShowsItsCheck() throws Exception {
        DeviceMediaRecorder.clipBytes = 4096;
        VideoAuthenticationFragment video = recordVideo();
        File clip = new File(video.getMediaFilePath());
        assertEquals("the take is on the device", 4096, clip.length());

        video.binding.continueButtonLayout.buttonContinue.performClick();
        AuthenticationActivity screen = (AuthenticationActivity) video.requireActivity();
        waitUntil(() -> current(screen) instanceof WaitingAuthenticationFragment);
        assertTrue("the clip goes to the bank (calls: " + journey.server.calls() + ")",
                journey.server.calls().contains("authentication/post-login/video-upload 200"));
        assertTrue("the bank's waiting for the comparison opens the waiting screen",
                current(screen) instanceof WaitingAuthenticationFragment);
        WaitingAuthenticationFragment waiting = (WaitingAuthenticationFragment) current(screen);
        assertEquals("the card serial is done", View.VISIBLE, waiting.binding.cardSerialTickImage.getVisibility());
        assertEquals("the video waits for the check", View.VISIBLE, waiting.binding.videoWaitingImages.root.getVisibility());
        assertEquals(View.GONE, waiting.binding.retryButton.getVisibility());
    }

    @Test
    public void anEmptyTakeIsRefusedByTheBankAndTheStepStays() throws Exception {
        DeviceMediaRecorder.clipBytes = 0;
        VideoAuthenticationFragment video = recordVideo();
        AuthenticationActivity screen = (AuthenticationActivity) video.requireActivity();

        video.binding.continueButtonLayout.buttonContinue.performClick();
        assertFalse("the send button waits for the answer", video.binding.continueButtonLayout.buttonContinue.isEnabled());
        waitUntil(() -> journey.server.calls().contains("authentication/post-login/video-upload 400")
                && video.getCanSubmit());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the bank's refusal is shown", dialog);
        assertEquals("The video is empty.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue("the send button is usable again", video.binding.continueButtonLayout.buttonContinue.isEnabled());
        assertTrue("the step stays", current(screen) instanceof VideoAuthenticationFragment);
    }

    /** From the login through the three steps to the video step, and one take of the front camera. */
    private VideoAuthenticationFragment recordVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        addCameras(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        logIn("ali1400", "Secret@123");
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class, new Intent()).setup().get();
        waitUntil(() -> current(screen) instanceof ShahkarAuthenticationFragment);

        ShahkarAuthenticationFragment shahkar = (ShahkarAuthenticationFragment) current(screen);
        shahkar.binding.mobileNumber.setText("09120000001");
        shahkar.binding.nationalCode.setText("0012345679");
        shahkar.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof BirthdayAuthenticationFragment);
        BirthdayAuthenticationFragment birthday = (BirthdayAuthenticationFragment) current(screen);
        birthday.binding.birthdayText.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 303, new Intent().putExtra("date", "1365/11/02"));
        birthday.binding.continueButton.button.performClick();
        waitUntil(() -> current(screen) instanceof CardSerialAuthenticationFragment);
        CardSerialAuthenticationFragment cardSerial = (CardSerialAuthenticationFragment) current(screen);
        cardSerial.binding.authenticationCardSerialEd.setText("Z9Y8X7W6V5");
        cardSerial.binding.actionButton.button.performClick();
        waitUntil(() -> current(screen) instanceof VideoAuthenticationFragment);
        assertTrue("the card image on file goes on to the video (calls: " + journey.server.calls() + ")",
                current(screen) instanceof VideoAuthenticationFragment);

        VideoAuthenticationFragment video = (VideoAuthenticationFragment) current(screen);
        waitUntil(() -> video.getCaptureSession() != null);
        assertNotNull("the front camera shows its preview", video.getCameraDevice());
        assertEquals("1", video.getCameraDevice().getId());

        video.binding.imageRecord.performClick();
        waitUntil(video::isRecording);
        assertTrue("the take runs", video.isRecording());
        video.binding.imageRecord.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(video.isRecording());
        assertEquals("the clip is offered for sending", View.VISIBLE, video.binding.continueButtonLayout.root.getVisibility());
        assertEquals(screen.getString(R.string.cmd_Send), video.binding.continueButtonLayout.buttonContinue.getText().toString());
        return video;
    }

    /** The device's cameras: a back one ("0") and the front one ("1"), both with 4:3 sizes for the recorder and preview. */
    private static void addCameras(Application app) {
        CameraManager manager = app.getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(90, CameraMetadata.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", camera(270, CameraMetadata.LENS_FACING_FRONT));
    }

    private static CameraCharacteristics camera(int orientation, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(1280, 960))
                .addOutputSize(ImageFormat.PRIVATE, new Size(640, 480))
                .build());
        return characteristics;
    }

    private static Fragment current(AuthenticationActivity screen) {
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.authenticationNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
