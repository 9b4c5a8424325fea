/*
 * Records a short front-camera video, plays it back and passes its file path to the view model for
 * upload. Camera2 drives the flow: setupViews or onResume call startBackgroundUi, which opens the
 * camera once the TextureView is ready; stateCallback then builds a preview session, and a record
 * tap rebuilds it with a MediaRecorder surface as a second target. A one-permit semaphore
 * serialises camera opening, a HandlerThread created in onResume and stopped in onStop runs
 * session callbacks, and a 30-second CountDownTimer ends a recording. After recording, a
 * MediaPlayer shows the file on a second TextureView, and the isContinueEnabled flag makes the
 * view model observers react only after a send tap.
 */
package o

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import mob.banking.android.R
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.viewmodel.AuthenticationViewModel

/**
 * Acts as its own click listener: startBackgroundUi registers it on the record, retry and send
 * views, and onClick dispatches them by id.
 */
class VideoAuthenticationFragment :
    BaseVmFragment<AuthenticationViewModel>(R.layout.fragment_video_authentication),
    View.OnClickListener
{
    // Target of the current recording; stopRecording clears it so the next record tap builds the
    // path again, while videoFilePath keeps the finished file.
    private var outputFilePath: String? = null
    // Set in stateCallback.onOpened and cleared on disconnect, error and onStop; while it is null
    // the preview and record paths return early.
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    // True only from the record session's onConfigured starting the recorder until stopRecording;
    // onClick uses it to choose between starting and stopping.
    private var isRecording = false
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var permissionRequester: PermissionRequester? = null
    private var mediaPlayer: MediaPlayer? = null
    // Shared by startPreview for both sessions: it holds a preview-template request after
    // createCameraPreviewSession, and a record-template request targeting the recorder surface
    // after a record tap.
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    // Holds the playback view's texture once its listener reports it, so showPreviewUi can reuse
    // it when that view is already available.
    private lateinit var surfaceTexture: SurfaceTexture
    private lateinit var countDownTimer: CountDownTimer
    // Picked by chooseVideoSize from the recorder's output sizes and used as the recording
    // resolution.
    private lateinit var previewSize: Size
    // Picked by chooseOptimalSize from SurfaceTexture sizes to match previewSize's aspect ratio;
    // it sets both views' aspect ratio and the camera texture buffer size.
    private lateinit var videoSize: Size
    private var mediaRecorder: MediaRecorder? = null
    lateinit var binding: FragmentVideoAuthenticationBinding
    private var showBackButton: Boolean = true
    // Starts true and is set false by a send tap; the view model observers only act while it is
    // false and then set it back, so a result that arrives without a pending send is ignored.
    private var isContinueEnabled = true
    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    // Compared with sensorOrientation to pick one of the two rotation tables below.
    private val portraitOrientation = 90
    private val reversePortraitOrientation = 270
    // A single permit, so a second openCamera call waits, up to the timeout in openCamera, while
    // an earlier open is still pending.
    private val cameraLock = Semaphore(1)
    // Read from the chosen camera's SENSOR_ORIENTATION; only 90 or 270 leads to an orientation
    // hint on the recording.
    private var sensorOrientation: Int? = 0
    // Path of the last recording, used for playback, for upload and for deleting the old file
    // before a new recording; it stays empty until a recording first starts.
    private var videoFilePath = ""

    // Used when the sensor orientation is 90, indexed by the display rotation read at record time;
    // for example rotation 1 gives a hint of 0 degrees.
    private val displayToOrientation = SparseIntArray().apply {
        append(0, 90)   /* ROTATION_0 → 90 */
        append(1, 0)    /* ROTATION_90 → 0 */
        append(2, 270)  /* ROTATION_180 → 270 */
        append(3, 180)  /* ROTATION_270 → 180 */
    }
    // Used when the sensor orientation is 270; with the display at rotation 0 the recording gets a
    // hint of 270 degrees.
    private val displayToOrientationReverse = SparseIntArray().apply {
        append(0, 270)  // ROTATION_0 → 270
        append(1, 180)  // ROTATION_90 → 180
        append(2, 90)   // ROTATION_180 → 90
        append(3, 0)    // ROTATION_270 → 0
    }

    // Installed on the camera TextureView when it is not yet available; only the available event
    // acts, opening the camera at the view's size.
    private val textureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }
        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture) = true
        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
    }
    // Passed to CameraManager.openCamera with a null handler, so these callbacks run on the looper
    // of the thread that opened the camera.
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(device: CameraDevice) {
            // The permit taken in openCamera is given back in these three callbacks, or in
            // setupCamera when no open is started, so each outcome must release it.
            cameraLock.release()
            // Stored before the session is built, because createCameraPreviewSession returns at
            // once while cameraDevice is null.
            cameraDevice = device
            createCameraPreviewSession()
        }

        override fun onDisconnected(device: CameraDevice) {
            cameraLock.release()
            device.close()
            cameraDevice = null
        }

        override fun onError(device: CameraDevice, error: Int) {
            cameraLock.release()
            device.close()
            cameraDevice = null
            // An open error ends the host activity rather than retrying.
            activity?.finish()
        }
    }

    override fun showBackButton(): Boolean = showBackButton

    // Without the camera permission it shows the camera-access prompt and a disabled record
    // button; with it, the camera opens now or later through textureListener, and
    // startBackgroundUi then makes the same check. Both paths can reach openCamera, and the
    // semaphore there makes the second call wait for the first open's callback.
    override fun setupViews(view: View) {
        if (!hasPermissions(requiredPermissions)) {
            showRecordingUi()
        }
        // Registers the permission callback each time the views are set up, so a later grant or
        // denial reaches startBackgroundUi or showRecordingUi.
        requestCameraPermission()
        if (hasPermissions(requiredPermissions)) {
            if (binding.textureView.isAvailable) {
                openCamera(binding.textureView.width, binding.textureView.height)
            } else {
                binding.textureView.surfaceTextureListener = textureListener
            }
            startBackgroundUi()
        } else {
            binding.recordButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_disable_record))
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = getString(R.string.videoRecordStart)
            binding.statusText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.unloaded_color))
        }
    }

    // The permission button is only wired when the permission is missing at setup; a later grant
    // hides it again through startBackgroundUi.
    override fun setupListeners() {
        if (!hasPermissions(requiredPermissions)) {
            binding.permissionButton.visibility = View.VISIBLE
            binding.permissionButton.setOnClickListener {
                // Before the first request the rationale check is also false, so
                // isFirstPermissionRequest tells a first request apart from a permanent denial;
                // the settings dialog only appears once a denial has been seen.
                if (!shouldShowRequestPermissionRationale(requiredPermissions[0]) && !isFirstPermissionRequest) {
                    // The system no longer shows the permission dialog, so point the user to the app settings
                    val builder = MessageBox.Builder(requireActivity())
                    builder.setTitle(getString(R.string.alert_Alert))
                    builder.setMessage(getString(R.string.message_after_permission_video_deny))
                    builder.setPositiveButton(getString(R.string.setting_Setting)) { _, _ ->
                        PermissionUtils.openAppSettings(requireActivity())
                    }
                    builder.setNegativeButton(getString(R.string.cmd_Cancel), null)
                    builder.show()
                } else {
                    // The launcher comes from requestCameraPermission; while it is null the tap
                    // does nothing.
                    permissionLauncher?.launch(requiredPermissions[0])
                }
            }
        }
    }

    override fun observeViewModel() {
        // InquiryStateLoader is applied through switchMap, so each new recordResult value switches
        // this observer to the LiveData the loader returns for it.
        viewModel.recordResult.switchMap(AuthenticationViewModel.InquiryStateLoader(viewModel)).observe(viewLifecycleOwner) { response ->
            if (!isContinueEnabled) {
                isContinueEnabled = true
                // Only the three listed states act; any other state just resets the flag and
                // leaves the send button in its busy state.
                when (response.inquiryResult.state) {
                    "VIDEO_UPLOADED", "WAITING_FOR_VIDEO_CONFIRMATION" -> {
                        // The state, status and message go to the result screen as navigation
                        // arguments.
                        findNavController().navigate(
                            VideoAuthenticationFragmentDirections.actionVideoAuthenticationToResult(
                                response.inquiryResult.state,
                                response.inquiryResult.status,
                                response.inquiryResult.resultMessage
                            )
                        )
                    }

                    "IMAGE_UPLOADED" -> {
                        showMessage(toDisplayMessage(response.inquiryResult.resultMessage), null)
                        // Passing false restores the send label and shows the retry button, so the
                        // user can send again.
                        setSendEnabled(false)
                    }
                }
            }
        }

        // Errors pass through ErrorMessageMapper; a null result falls back to the generic internet
        // error text.
        viewModel.errorMessage.map(AuthenticationViewModel.ErrorMessageMapper).observe(viewLifecycleOwner) { data ->
            if (!isContinueEnabled) {
                setSendEnabled(false)
                showError(
                    getString(R.string.error),
                    data ?: getString(R.string.alert_Internet1)
                )
                isContinueEnabled = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The host must be AuthenticationActivity, or the cast below fails; its level navigation
        // is reset and shown on every view creation.
        binding = inflateBinding(onLayoutId(), container)!! as FragmentVideoAuthenticationBinding
        (activity!! as AuthenticationActivity).binding.levelNavigationLayout.run {
            reset()
            visibility = View.VISIBLE
        }
        // The view returned by the base class is not used; this fragment's binding root is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The UI and camera are set up again on every resume while the permission is held, since
        // onStop closes the camera device.
        if (hasPermissions(requiredPermissions))
            startBackgroundUi()
        try {
            // A thread is made on resume when none is running and paired with
            // stopBackgroundThread in onStop.
            if (backgroundThread == null) {
                backgroundThread = HandlerThread("CameraBackground")
                backgroundThread?.start()
                // The handler runs on the new thread's looper, so capture session callbacks and
                // repeating requests given this handler run off the main thread.
                backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
            }
        }
        catch (e: Exception){
            e.message
            ErrorLogger.log()
        }
    }

    // The handler thread is stopped first, then any recording is stopped, and the session and
    // device are closed last, leaving cameraDevice null for the next openCamera.
    override fun onStop() {
        super.onStop()
        stopBackgroundThread()
        stopRecording()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }

    // Creates a new PermissionRequester and launcher on each call; a grant opens the camera UI,
    // and a denial records it in the companion flag and shows the camera-access prompt.
    private fun requestCameraPermission() {
        permissionRequester = PermissionRequester(this)
        permissionLauncher = permissionRequester!!.register(object : PermissionCallback {
            override fun onGranted() {
                startBackgroundUi()
            }

            override fun onDenied() {
                isFirstPermissionRequest = false
                showRecordingUi()
            }
        })
    }

    // Wires the click listeners, resets every view to the ready-to-record state and then opens the
    // camera, either now or when the texture becomes available.
    @SuppressLint("SetTextI18n")
    private fun startBackgroundUi() {
        try {
            binding.apply {
                recordButton.setOnClickListener(this@VideoAuthenticationFragment)
                retryButton.setOnClickListener(this@VideoAuthenticationFragment)
                sendLayout.button.setOnClickListener(this@VideoAuthenticationFragment)
                recordProgress.visibility = View.VISIBLE
                recordButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_record
                    )
                )
                hintText.visibility = View.VISIBLE
                hintText.gravity = Gravity.CENTER
                hintText.text = getString(R.string.videoSetFaceInFrame)
                messageText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.White))
                messageText.visibility = View.GONE
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.videoRecordStart)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.titleTextColor
                    )
                )
                permissionButton.visibility = View.GONE
                playButton.visibility = View.GONE
                playButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_play
                    )
                )
                sendLayout.button.text = getString(R.string.cmd_Send)
                textureView.visibility = View.VISIBLE
                recordingIndicator.visibility = View.GONE
                playbackIndicator.visibility = View.GONE
                timerText.visibility = View.GONE
            }
            if (binding.textureView.isAvailable) {
                openCamera(
                    binding.textureView.width,
                    binding.textureView.height
                )
            } else {
                binding.textureView.surfaceTextureListener = textureListener
            }
        }
        catch (e : Exception){
            e.message
            ErrorLogger.log()
        }
    }

    // Shows the camera-access prompt in place of the live view; the play button is reused with a
    // camera icon.
    private fun showRecordingUi() {
        try {
            binding.apply {
                textureView.visibility = View.GONE
                playButton.visibility = View.VISIBLE
                playButton.setImageResource(R.drawable.ic_camera)
                messageText.visibility = View.VISIBLE
                messageText.text = getString(R.string.accessToCamera)
                messageText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.dark_color
                ))
                recordProgress.visibility = View.INVISIBLE
            }
        }
        catch (e : Exception){
            e.message
            ErrorLogger.log()
        }

    }

    // Returns false at the first permission not granted; an empty array gives true. The fragment
    // must be attached, since activity is asserted non-null.
    private fun hasPermissions(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    activity!! as Context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    // Does nothing for a missing or finishing activity; otherwise it takes the camera permit and
    // hands it to setupCamera, which starts the open.
    private fun openCamera(width: Int, height: Int) {
        val activity = activity
        if (null == activity || activity.isFinishing) {
            return
        }
        try {
            // Waits up to 2500 ms for the permit held by a pending open; on timeout no open is
            // attempted.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            setupCamera(activity as FragmentActivity, width, height)
        } catch (e: CameraAccessException) {
            e.message
            ErrorLogger.log()
        } catch (e: NullPointerException) {
            e.message
            ErrorLogger.log()
        } catch (e: InterruptedException) {
            e.message
            ErrorLogger.log()
        }
    }

    // Finds the front camera, picks the sizes, prepares a new MediaRecorder and starts the
    // asynchronous open. Every path that does not reach openCamera gives the permit back,
    // including the catch for any exception.
    private fun setupCamera(activity: FragmentActivity, width: Int, height: Int) {
        try {
            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Uses the first front-facing camera; a device without one throws here, and the catch
            // below logs it.
            val cameraId = manager.cameraIdList.first {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            }
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: throw RuntimeException("Cannot get available preview/video sizes")
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)
            // A camera with no 4:3 recorder size of width 1080 or less makes chooseVideoSize
            // return null, and the assertion throws into the catch below.
            previewSize = chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))!!
            // The sizes are matched against the TextureView's current width and height, passed in
            // from openCamera.
            videoSize = chooseOptimalSize(
                map.getOutputSizes(SurfaceTexture::class.java),
                width,
                height,
                previewSize
            )

            // Height is passed first: for a 640x480 size both views get 480 then 640.
            binding.textureView.setAspectRatio(videoSize.height, videoSize.width)
            binding.previewView.setAspectRatio(videoSize.height, videoSize.width)
            // Any earlier recorder is released before a new one replaces it, since setupCamera can
            // run again on each resume.
            mediaRecorder?.release()
            mediaRecorder = MediaRecorder()

            // Checked again right before openCamera, which needs the permission; without it the
            // permit is returned here because no open callback will come.
            if (ActivityCompat.checkSelfPermission(
                    requireActivity() as Context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestCameraPermission()
                cameraLock.release()
                return
            }
            manager.openCamera(cameraId, stateCallback, null)
        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            cameraLock.release()
        }
    }

    // Returns the first size, in the order the camera lists them, whose width is four thirds of
    // its height in integer math and at most 1080. For 640x480, 480 shl 2 is 1920 and 1920 / 3 is
    // 640, so it matches; 1920x1080 fails the ratio and 1440x1080 the width limit. Returns null
    // when none qualifies.
    private fun chooseVideoSize(choices: Array<Size>): Size? {
        return choices.firstOrNull {
            it.width == (it.height shl 2) / 3 && it.width <= 1080
        }
    }

    // Keeps sizes with the same aspect ratio as aspectRatio that are at least width by height, and
    // returns the one with the smallest area; if none pass, the first listed size. With
    // aspectRatio 640x480 and a 600x400 request, both 640x480 and 1280x960 pass and 640x480 wins
    // on area.
    private fun chooseOptimalSize(
        choices: Array<Size>, width: Int, height: Int, aspectRatio: Size
    ): Size {
        val w = aspectRatio.width
        val h = aspectRatio.height
        val bigEnough = choices.filter {
            it.height == it.width * h / w && it.width >= width && it.height >= height
        }
        return if (bigEnough.isNotEmpty()) {
            Collections.min(bigEnough) { lhs, rhs ->
                lhs.width * lhs.height - rhs.width * rhs.height
            }
        } else choices[0]
    }

    // Builds the plain preview session used outside recording. It returns quietly when no device
    // is open or the texture is not ready, so calls made too early are dropped.
    private fun createCameraPreviewSession() {
        if (cameraDevice == null) return
        if (!binding.textureView.isAvailable) return
        try {
            // Any previous session, such as the record session, is closed first, since a camera
            // device runs one capture session at a time.
            captureSession?.close()
            captureSession = null
            val texture = binding.textureView.surfaceTexture ?: return
            // The texture buffer is set to videoSize so the camera output matches the size the
            // views' aspect ratio was set from.
            texture.setDefaultBufferSize(videoSize.width, videoSize.height)
            previewRequestBuilder = cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            val surface = Surface(texture)
            previewRequestBuilder?.addTarget(surface)
            createSession(surface)
        } catch (e: CameraAccessException) {
            e.message
            ErrorLogger.log()
        }
    }

    // The session has only the preview surface; once configured it is stored and startPreview
    // starts the repeating request. A failed configuration leaves no session and no preview.
    private fun createSession(surface: Surface) {
        val camera = cameraDevice ?: return
        camera.run {
            createCaptureSession(
                listOf(surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        startPreview()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                    }
                },
                backgroundHandler
            )
        }
    }

    // quitSafely lets already queued messages run before the looper ends, and join waits for the
    // thread; the fields are only cleared when the join is not interrupted.
    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.message
            ErrorLogger.log()
        }
    }

    // Clears the path and the recording flag, stops and resets the recorder, cancels the timer and
    // returns to the plain preview and the playback screen. MediaRecorder.stop throws when no
    // recording is running, and the catch then skips the remaining steps.
    private fun stopRecording() {
        try {
            mediaRecorder?.also {
                outputFilePath = null
                isRecording = false
                it.stop()
                // reset returns the recorder to its idle state, so the next record tap can
                // configure the same instance again.
                it.reset()
                binding.recordingIndicator.visibility = View.GONE
                binding.playbackIndicator.visibility = View.GONE
                countDownTimer.cancel()
                createCameraPreviewSession()
                showPreviewUi()
            }
        }
        catch (e : Exception){
            e.message
            ErrorLogger.log()
        }
    }

    // Only stops and resets a player that is playing; the instance is kept, and a paused or
    // finished one is left as it is.
    private fun releaseMediaPlayer() {
        try {
            mediaPlayer?.also {
                if (it.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.reset()
                }
            }
        }
        catch (e : Exception){
            e.message
            ErrorLogger.log()
        }

    }

    // isVideoSurface true creates a new player for a newly available texture; false resets the
    // existing one. Both completion and preparation call onPlaybackPrepared, so the play button
    // and duration reappear when playback ends.
    private fun showVideoPreview(surfaceTexture: SurfaceTexture, isVideoSurface: Boolean) {
        try {
            prepareMediaPlayer(Surface(surfaceTexture), isVideoSurface)
            mediaPlayer?.setOnBufferingUpdateListener { _, _ -> }
            mediaPlayer?.setOnCompletionListener { onPlaybackPrepared(it) }
            mediaPlayer?.setOnPreparedListener { onPlaybackPrepared(it) }
            mediaPlayer?.setOnVideoSizeChangedListener { _, _, _ -> }
            mediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

            // Each tap starts playback and replaces the completion listener, so after that
            // playback only the button and the message come back, without the seek done in
            // onPlaybackPrepared.
            binding.playButton.setOnClickListener { view ->
                mediaPlayer?.start()
                mediaPlayer?.setOnCompletionListener {
                    view.visibility = View.VISIBLE
                    binding.messageText.visibility = View.VISIBLE
                }
                view.visibility = View.GONE
                binding.messageText.visibility = View.GONE
            }
        } catch (e : IllegalArgumentException){
            e.message
            ErrorLogger.log()
        }  catch (e : SecurityException){
            e.message
            ErrorLogger.log()
        } catch (e : IllegalStateException){
            e.message
            ErrorLogger.log()
        } catch (e : IOException){
            e.message
            ErrorLogger.log()
        }
    }

    // prepare is synchronous and reads videoFilePath; when isVideoSurface is false and no player
    // exists, every call here is skipped.
    private fun prepareMediaPlayer(surface: Surface, isVideoSurface: Boolean) {
        if (isVideoSurface) {
            mediaPlayer = MediaPlayer()
        } else {
            mediaPlayer?.reset()
        }
        mediaPlayer?.setDataSource(videoFilePath)
        mediaPlayer?.setSurface(surface)
        mediaPlayer?.prepare()
    }

    @SuppressLint("SetTextI18n")
    private fun onPlaybackPrepared(player: MediaPlayer) {
        player.seekTo(500)
        binding.playButton.visibility = View.VISIBLE
        binding.messageText.visibility = View.VISIBLE
        binding.messageText.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.White
            )
        )
        // Shows the length as 00:SS, counting a last part of 800 ms or more as a whole second:
        // 14850 ms gives (14850 + 200) / 1000 = 15 and the text 00:15, while 14700 ms gives 14.
        binding.messageText.text = String.format("%02d", 0) + ":" +
                String.format("%02d", mediaPlayer?.duration?.plus(200)?.div(1000))
    }

    // Handles the record, send and retry views; ids not listed return at once, and the handled
    // views are disabled for 500 ms afterwards.
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        when (view.id) {
            // A tap while recording stops it; otherwise it deletes the previous file, prepares the
            // recorder, opens a record session with the preview and recorder surfaces, and starts
            // the 30-second timer.
            R.id.imageRecord ->
                if (isRecording) {
                    try {
                        stopRecording()
                    } catch (e: Exception) {
                        e.message
                        ErrorLogger.log()
                    }
                } else {
                    try {
                        binding.recordButton.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_stop_record
                            )
                        )
                        try {
                            val videoFile = File(videoFilePath)
                            if (videoFile.exists())
                                videoFile.delete()
                        }
                        catch (e : Exception){
                            e.message
                            ErrorLogger.log()
                        }
                        binding.messageText.visibility = View.GONE
                        binding.playButton.visibility = View.GONE
                        binding.previewView.visibility = View.GONE
                        binding.textureView.visibility = View.VISIBLE
                        binding.timerText.visibility = View.VISIBLE
                        // Without an open camera or a ready texture, only the UI and timer start
                        // and no recorder is prepared.
                        if (cameraDevice != null && binding.textureView.isAvailable) {
                            try {
                                // The preview session is closed because the record session below
                                // replaces it with two output surfaces.
                                captureSession?.close()
                                captureSession = null
                                activity?.let {
                                    // The path is only built when none is set, that is before the
                                    // first recording or after stopRecording cleared it; every
                                    // recording reuses profile.mp4 in the temporary cache
                                    // directory.
                                    if (outputFilePath.isNullOrEmpty()) {
                                        val context = requireActivity() as Context
                                        // CacheFileManager.instance is created here on first use
                                        // if nothing has created it yet.
                                        if (CacheFileManager.instance == null) {
                                            CacheFileManager.instance = CacheFileManager(context)
                                        }
                                        val cacheDir = CacheFileManager.instance.getPath(CacheDirectoryType.Temporary)
                                        val videoDir = File(cacheDir)
                                        if (!videoDir.exists()) {
                                            // mkdir creates only the last directory, so the parent
                                            // of the cache path must already exist.
                                            videoDir.mkdir()
                                        }
                                        outputFilePath = videoDir.absolutePath + "/profile.mp4"
                                        videoFilePath = outputFilePath!!
                                    }
                                    @Suppress("DEPRECATION")
                                    val rotation = it.windowManager.defaultDisplay.rotation
                                    // The hint has to be set before prepare; for sensor
                                    // orientations other than 90 or 270 no hint is set. With
                                    // sensor 270 and display rotation 0, the hint is 270.
                                    if (sensorOrientation != null && sensorOrientation == portraitOrientation) {
                                        mediaRecorder?.setOrientationHint(
                                            displayToOrientation[rotation]
                                        )
                                    } else if (sensorOrientation != null && sensorOrientation == reversePortraitOrientation) {
                                        mediaRecorder?.setOrientationHint(
                                            displayToOrientationReverse[rotation]
                                        )
                                    }
                                    // MediaRecorder needs this order: the source before the output
                                    // format, the format before the file, encoder and size, and
                                    // prepare last, after which its input surface exists.
                                    mediaRecorder?.apply {
                                        setVideoSource(MediaRecorder.VideoSource.SURFACE)
                                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                                        setOutputFile(outputFilePath)
                                        setVideoEncodingBitRate(10000000)
                                        setVideoFrameRate(30)
                                        setVideoSize(previewSize.width, previewSize.height)
                                        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                                        prepare()
                                    }
                                }
                                // The texture buffer size is set again before the preview surface
                                // is made for the record session.
                                val texture = binding.textureView.surfaceTexture?.apply {
                                    setDefaultBufferSize(videoSize.width, videoSize.height)
                                }
                                val previewSurface = Surface(texture)
                                // Read after prepare, since the recorder's input surface only
                                // exists then; a null surface leaves just the preview target.
                                val recorderSurface = mediaRecorder?.surface
                                val surfaces = ArrayList<Surface>()
                                surfaces.add(previewSurface)
                                if (recorderSurface != null) {
                                    surfaces.add(recorderSurface)
                                }
                                // The record template replaces previewRequestBuilder, so
                                // startPreview sends the record request to both surfaces.
                                previewRequestBuilder = cameraDevice?.createCaptureRequest(
                                    CameraDevice.TEMPLATE_RECORD
                                )?.apply {
                                    addTarget(previewSurface)
                                    if (recorderSurface != null) {
                                        addTarget(recorderSurface)
                                    }
                                }
                                cameraDevice?.createCaptureSession(
                                    surfaces,
                                    object : CameraCaptureSession.StateCallback() {
                                        // The recorder starts only once the session is configured
                                        // and the repeating request has been sent, and isRecording
                                        // turns true at the same point.
                                        override fun onConfigured(session: CameraCaptureSession) {
                                            captureSession = session
                                            startPreview()
                                            isRecording = true
                                            mediaRecorder?.start()
                                        }

                                        override fun onConfigureFailed(session: CameraCaptureSession) {
                                        }
                                    },
                                    backgroundHandler
                                )
                            } catch (e: CameraAccessException) {
                                e.message
                                ErrorLogger.log()
                            } catch (e: IOException) {
                                e.message
                                ErrorLogger.log()
                                // An IOException, for example from prepare, resets the recorder,
                                // restores the record icon and the plain preview session, and
                                // returns before the timer starts, also skipping the 500 ms button
                                // lock below.
                                mediaRecorder?.reset()
                                binding.recordButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_record))
                                binding.timerText.visibility = View.GONE
                                createCameraPreviewSession()
                                return
                            }
                        }
                        var progress = 0f
                        binding.recordProgress.setPercent(0f)
                        var elapsedSeconds = 0
                        binding.timerText.text = "00:00"
                        // Counts 30 seconds in one-second ticks: each tick adds 1/30 to the
                        // progress and a second to the label, so after 15 ticks the progress is
                        // 0.5 and the label reads 00:15. onFinish stops a recording that is still
                        // running.
                        countDownTimer = object : CountDownTimer(30000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                elapsedSeconds++
                                progress += 1f / 30
                                binding.recordProgress.setPercent(progress)
                                binding.timerText.text = String.format("00:%02d", elapsedSeconds)
                            }
                            override fun onFinish() {
                                if (isRecording) {
                                    stopRecording()
                                }
                            }
                        }.start()

                    }
                    catch (e : Exception){
                        e.message
                        ErrorLogger.log()
                    }

                }
            // Sends only when a recording path exists: it marks a send as pending, shows the busy
            // state and posts the path to uploadVideoPath.
            R.id.buttonContinue -> {
                if (isInputValid()) {
                    isContinueEnabled = false
                    setSendEnabled(true)
                    viewModel.uploadVideoPath.postValue(videoFilePath)
                }
            }
            // Returns to the ready-to-record screen without deleting the file; the record branch
            // deletes it before the next recording. The camera preview session was already rebuilt
            // when the recording stopped.
            R.id.refresh_layout -> {
                try {
                    if (mediaPlayer?.isPlaying == true) {
                        releaseMediaPlayer()
                    }
                    binding.apply {
                        textureView.visibility = View.VISIBLE
                        recordLayout.visibility = View.VISIBLE
                        recordButton.visibility = View.VISIBLE
                        hintText.text = getText(R.string.videoSetFaceInFrame)
                        hintText.gravity = Gravity.CENTER
                        statusText.text = getString(R.string.videoRecordStart)
                        retryButton.visibility = View.GONE
                        sendLayout.root.visibility = View.GONE
                        previewView.visibility = View.GONE
                        timerText.visibility = View.GONE
                        playButton.visibility = View.GONE
                        messageText.visibility = View.GONE
                        recordProgress.setPercent(0f)
                    }
                }
                catch (e : Exception){
                    e.message
                    ErrorLogger.log()
                }

            }
            else -> return
        }
        // The tapped view is disabled for 500 ms, so a quick second tap on it is ignored.
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 500)

    }

    // Sends whichever request previewRequestBuilder holds as a repeating request with auto control
    // mode; with a null session or builder nothing is sent.
    private fun startPreview() {
        if (cameraDevice != null) {
            try {
                previewRequestBuilder?.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                previewRequestBuilder?.build()?.let { captureSession?.setRepeatingRequest(it, null, backgroundHandler) }
            } catch (e: CameraAccessException) {
                e.message
                ErrorLogger.log()
            }
        }
    }

    // Switches to the playback screen after a recording. If the playback view is already
    // available, the player is reset and fed the stored texture; otherwise the listener set below
    // creates a new player when the texture appears.
    fun showPreviewUi() {
        binding.recordButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_record))
        binding.previewView.surfaceTextureListener = null
        // The progress is shown as full after any recording, also one stopped before 30 seconds.
        binding.recordProgress.setPercent(1F)
        binding.textureView.visibility = View.GONE
        binding.recordingIndicator.visibility = View.GONE
        binding.recordLayout.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
        binding.sendLayout.root.visibility = View.VISIBLE
        setSendEnabled(false)
        if (binding.previewView.isAvailable) {
            releaseMediaPlayer()
            showVideoPreview(surfaceTexture, false)
        }
        binding.previewView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                surfaceTexture = surface
                showVideoPreview(surfaceTexture, true)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // The player is stopped, released and dropped with the texture, so the next
                // available event creates a new one with isVideoSurface true.
                mediaPlayer?.apply {
                    stop()
                    release()
                    mediaPlayer = null
                }
                binding.playbackIndicator.visibility = View.GONE
                binding.recordingIndicator.visibility = View.GONE
                // Returning true lets the view release this texture.
                return true
            }
            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    // An empty videoFilePath means no recording has started yet; any further checks are left to
    // the base class.
    override fun isInputValid(): Boolean {
        if (videoFilePath.isEmpty()) {
            showMessage(getString(R.string.localOperationFail), null)
            return false
        }
        return super.isInputValid()
    }

    // busy true shows the busy label and loading state and hides the retry button; false restores
    // the send label and shows retry.
    private fun setSendEnabled(busy: Boolean) {
        if (busy) {
            binding.sendLayout.setText(getString(R.string.alert_Busy))
            binding.sendLayout.setLoading(true)
            binding.retryButton.visibility = View.INVISIBLE
        } else {
            binding.sendLayout.setText(getString(R.string.cmd_Send))
            binding.sendLayout.setLoading(false)
            binding.retryButton.visibility = View.VISIBLE
        }
    }

    // The callback is registered with this fragment as lifecycle owner, so it is removed when the
    // fragment is destroyed.
    override fun onBackPressedEvent() {
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedHandler(this))
    }

    // Stops a playing player and the timer of a running recording, then releases the recorder; a
    // released recorder cannot be used again, so the field is cleared.
    override fun onDestroy() {
        if (mediaPlayer?.isPlaying == true) {
            releaseMediaPlayer()
        }
        if (isRecording) {
            countDownTimer.cancel()
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressedHandler(this))
        mediaRecorder?.release()
        mediaRecorder = null
        super.onDestroy()
    }

    // Kept in the companion, so the flag is shared by all instances and outlives a recreated
    // fragment for as long as the process lives.
    companion object {
        // Stays true until the camera permission has been denied once
        private var isFirstPermissionRequest = true
    }
}
