package hb

import android.hardware.camera2.CameraCaptureSession
import mobile.banking.fragment.VideoAuthenticationFragment

/**
 * For its caller (VideoAuthenticationFragment.createCameraPreviewSession): once the camera's
 * preview session is configured, the fragment keeps it and starts the repeating preview request
 * (VideoAuthenticationFragment.startPreview); a session that fails to configure leaves the preview off.
 */
class PreviewStateCallback(private val fragment: VideoAuthenticationFragment) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        fragment.captureSession = session
        VideoAuthenticationFragment.startPreview(fragment)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
