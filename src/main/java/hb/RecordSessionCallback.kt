package hb

import android.hardware.camera2.CameraCaptureSession
import mobile.banking.fragment.VideoAuthenticationFragment

/**
 * For its caller (VideoAuthenticationFragment.startRecordingVideo): once the session that
 * feeds both the preview and the recorder's surface is configured, the fragment keeps it, starts the preview request,
 * and the recorder starts; from then on the record button stops the take (isRecording). A session that fails to
 * configure records nothing.
 */
class RecordSessionCallback(private val fragment: VideoAuthenticationFragment) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        fragment.captureSession = session
        VideoAuthenticationFragment.startPreview(fragment)
        fragment.isRecording = true
        fragment.mediaRecorder?.start()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
