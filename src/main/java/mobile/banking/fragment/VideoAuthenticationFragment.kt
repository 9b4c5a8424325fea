/*
 * Records a short front-camera video for an authentication step, plays it back, and hands the file
 * path to the view model for sending. Camera2 setup starts from a texture-ready signal or a
 * permission grant. It runs through openCamera and setUpCameraOutputs, and the CameraDevice
 * callback then opens a preview session. A record tap swaps that session for one that also feeds a
 * MediaRecorder. Stopping restores the preview session and switches the screen to a MediaPlayer on
 * a second TextureView. Shared state includes the open-lock semaphore, the device and session
 * fields, the recorder and player, and a HandlerThread that onResume restarts and onStop quits
 * before the camera is closed.
 */
package mobile.banking.fragment

import android.Manifest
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
import android.hardware.camera2.params.StreamConfigurationMap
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.switchMap

import support.StorageType

import support.FragmentVideoAuthenticationBinding

import hb.BaseFragment2
import hb.BufferingUpdateListener
import hb.PlaybackCompletionListener
import hb.PreparedListener
import hb.PreviewStateCallback
import hb.RecordCountDownTimer
import hb.RecordSessionCallback
import common.SayadObserver
import hb.VideoSizeListener

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import o.CacheFileManager

import kotlin.jvm.internal.Ref

import mob.banking.android.R

import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.AuthenticationActivity
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.ObserveResultListener
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.AuthenticationViewModel

import nc.SizeByAreaComparator

/**
 * The cancelable constructor value is what the isEnabled override returns. The fragment itself is
 * the click listener for the record, refresh and continue controls.
 */
@StabilityInferred(parameters = 0)
class VideoAuthenticationFragment(var cancelable: Boolean = true) :
    BaseFragment2<AuthenticationViewModel>(R.layout.fragment_video_authentication),
    View.OnClickListener {

    /**
     * Set to false when the continue button starts a send.
     */
    var canSubmit = true
    /**
     * Checked by hasPermissions in onViewCreated, onResume and setupViews to choose between the
     * recording UI and the permission prompt.
     */
    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Sensor angles compared with sensorOrientation in setUpMediaRecorder; a sensor reporting any
     * other angle gets no orientation hint.
     */
    val SENSOR_ORIENTATION_BACK: Int = 90
    val SENSOR_ORIENTATION_FRONT: Int = 270
    /**
     * Only one open can be pending at a time. openCamera acquires this permit, and each
     * CameraDevice.StateCallback branch releases it, as does a setup that ends without opening.
     */
    val cameraOpenCloseLock: Semaphore = Semaphore(1)
    /**
     * Read from the chosen camera's characteristics in setUpCameraOutputs; a null value matches
     * neither orientation constant.
     */
    var sensorOrientation: Int? = 0
    /**
     * Path of the last recorded file, used to delete the old take, for playback and for upload; it
     * stays set after stopRecording clears videoFilePath.
     */
    var mediaFilePath: String = ""
    /**
     * Output path for the next MediaRecorder setup; null or empty means setUpMediaRecorder assigns
     * one.
     */
    var videoFilePath: String? = null
    /**
     * Maps display rotation to the MediaRecorder orientation hint for a 90-degree sensor, e.g.
     * ROTATION_90 gives 0.
     */
    val defaultOrientations: SparseIntArray = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }
    /**
     * Same mapping for a 270-degree sensor: at ROTATION_0 the hint is 270, at ROTATION_270 it is
     * 0.
     */
    val inverseOrientations: SparseIntArray = SparseIntArray().apply {
        append(Surface.ROTATION_0, 270)
        append(Surface.ROTATION_90, 180)
        append(Surface.ROTATION_180, 90)
        append(Surface.ROTATION_270, 0)
    }

    lateinit var binding: FragmentVideoAuthenticationBinding

    /**
     * Assigned only when a recording starts in onClick; reading it earlier throws
     * UninitializedPropertyAccessException, which stopRecording's catch absorbs.
     */
    lateinit var timer: CountDownTimer
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the player TextureView listener; resetPreviewAfterRecording reuses it when the
     * player view is already available.
     */
    lateinit var surfaceTexture: SurfaceTexture
    /**
     * Non-null from onOpened until a disconnect, an error or onStop; startRecordingVideo and
     * createCameraPreviewSession return early while it is null.
     */
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    /**
     * previewSize and videoSize are both set in setUpCameraOutputs before CameraManager.openCamera
     * runs, so they are initialized whenever cameraDevice is non-null.
     */
    lateinit var previewSize: Size
    lateinit var videoSize: Size
    /**
     * stopRecording sets it back to false; onClick and onDestroy branch on it.
     */
    var isRecording: Boolean = false
    /**
     * Started in onResume and quit in onStop or by the back-press callback; backgroundHandler
     * wraps its looper and is passed to session creation and repeating requests.
     */
    var backgroundThread: HandlerThread? = null
    var backgroundHandler: Handler? = null
    /**
     * Rebuilt for each session: TEMPLATE_PREVIEW in createCameraPreviewSession, TEMPLATE_RECORD in
     * startRecordingVideo. startPreview adds auto control mode and submits it.
     */
    var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Replaced with a new instance on every camera setup and configured in setUpMediaRecorder;
     * stopRecording resets it for reuse and onDestroy releases it.
     */
    var mediaRecorder: MediaRecorder? = null

    lateinit var permissionLauncher: ActivityResultLauncher<String>
    /**
     * Used when the camera TextureView has no surface yet, so the camera opens only once the
     * surface exists; size changes and frame updates are ignored.
     */
    val surfaceTextureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                openCamera(width, height)

            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    /**
     * onOpened stores the device and starts the preview session. A disconnect or error closes the
     * device and clears the field, and an error also finishes the host activity.
     */
    val cameraStateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            override fun onOpened(cameraDevice: CameraDevice) {
                cameraOpenCloseLock.release()
                this@VideoAuthenticationFragment.cameraDevice = cameraDevice
                createCameraPreviewSession()
            }

            override fun onDisconnected(cameraDevice: CameraDevice) {
                cameraOpenCloseLock.release()
                cameraDevice.close()
                this@VideoAuthenticationFragment.cameraDevice = null
            }

            override fun onError(cameraDevice: CameraDevice, i: Int) {
                cameraOpenCloseLock.release()
                cameraDevice.close()
                this@VideoAuthenticationFragment.cameraDevice = null
                activity?.finish()
            }
        }

    /**
     * The permission check runs twice around the launcher registration: first to show the
     * camera-access prompt, then to either start the camera or show the disabled record state.
     */
    override fun onViewCreated(view: View) {
        if (!hasPermissions(requiredPermissions)) {
            showCameraAccessPrompt()
        }
        // A grant repeats the start-up path: wire the recording UI, then open the camera now or
        // once its surface appears. A denial shows the disabled record icon and dimmed status
        // text.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { granted ->
            if (granted) {
                initRecordingViews()
                if (binding.cameraTextureView.isAvailable) {
                    openCamera(binding.cameraTextureView.width, binding.cameraTextureView.height)
                } else {
                    binding.cameraTextureView.setSurfaceTextureListener(surfaceTextureListener)
                }
            } else {
                binding.imageRecord.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_disable_record
                    )
                )
                binding.recordStatusText.visibility = View.VISIBLE
                binding.recordStatusText.text = getString(R.string.videoRecordStart)
                binding.recordStatusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.unloaded_color
                    )
                )
            }
        }

        // Opens the camera now if the preview surface exists, or defers to the texture listener;
        // initRecordingViews then performs the same check again.
        if (hasPermissions(requiredPermissions)) {
            if (binding.cameraTextureView.isAvailable) {
                openCamera(binding.cameraTextureView.width, binding.cameraTextureView.height)
            } else {
                binding.cameraTextureView.setSurfaceTextureListener(surfaceTextureListener)
            }
            initRecordingViews()
        } else {
            // Without permission the record button shows a disabled icon and the status text is
            // dimmed.
            binding.imageRecord.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_disable_record)
            )
            binding.recordStatusText.visibility = View.VISIBLE
            binding.recordStatusText.text = getString(R.string.videoRecordStart)
            binding.recordStatusText.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.unloaded_color)
            )
        }
    }

    /**
     * uploadResult is mapped through switchMap, so the observed LiveData is the one returned for
     * the latest upload value. Both observers are bound to the view lifecycle and stop when the
     * view is destroyed.
     */
    override fun observeViewModel() {
        val model = getViewModel()
        val w = model.uploadResult.switchMap(AuthenticationViewModel.VideoUploadResponseLambda(model))
        w.observe(
            viewLifecycleOwner,
            ObserveResultListener(
                this,
                26
            )
        )
        val x = getViewModel().errorMessage
        x.observe(viewLifecycleOwner, SayadObserver(this, 1))
    }


    /**
     * Only record, continue and refresh taps reach AppUtil.onViewClicked at the end; any other id
     * returns first.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageRecord ->
                try {
                    // A tap while recording ends the take instead of starting one.
                    if (isRecording) {
                        stopRecording()
                    } else {
                        binding.imageRecord.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_stop_record
                            )
                        )
                        // Deletes the previous take before recording to the same path; a failed
                        // delete is swallowed so recording still starts.
                        try {
                            File(mediaFilePath).also {
                                if (it.exists()) {
                                    it.delete()
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }
                        // Hides the playback views and shows the live camera and the timer.
                        binding.apply {
                            infoText.visibility = View.GONE
                            playButton.visibility = View.GONE
                            playerTextureView.visibility = View.GONE
                            cameraTextureView.visibility = View.VISIBLE
                            timerText.visibility = View.VISIBLE
                        }
                        // Returns once the record session has been requested; the session itself
                        // is configured asynchronously on backgroundHandler.
                        startRecordingVideo()

                        // Mutable float and int holders are handed to RecordCountDownTimer by
                        // reference; the progress bar starts at 0 and the label at 00:00.
                        val progressHolder = Ref.FloatRef()
                        binding.recordProgress.setPercent(0f)
                        val timeHolder = Ref.IntRef()
                        binding.timerText.text = "00:00"
                        // start() returns the timer itself, which is kept so stopRecording and
                        // onDestroy can cancel it.
                        timer = RecordCountDownTimer(
                            this@VideoAuthenticationFragment,
                            timeHolder,
                            progressHolder,
                            10000L
                        ).start()
                    }
                } catch (e: Exception) {
                    e.message
                }

            R.id.buttonContinue -> {
                // validate fails when no file path was ever set. On success the busy state is
                // shown and the path is posted; postValue delivers it on the main thread.
                if (validate()) {
                    canSubmit = false
                    setSendingState(true)
                    getViewModel().videoPathInput.postValue(mediaFilePath)
                }
            }

            // Returns the screen to recording mode: stops playback if it is running, shows the
            // camera and record controls, hides the player, timer and continue button, and resets
            // progress to 0. The camera session is not touched.
            R.id.refresh_layout -> {
                try {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        stopPlayback()
                    }
                    binding.apply {
                        cameraTextureView.visibility = View.VISIBLE
                        recordControls.visibility = View.VISIBLE
                        imageRecord.visibility = View.VISIBLE
                        guideText.text = getText(R.string.videoSetFaceInFrame)
                        guideText.gravity = Gravity.CENTER
                        recordStatusText.text = getString(R.string.videoRecordStart)
                        refreshLayout.visibility = View.GONE
                        continueButtonLayout.root.visibility = View.GONE
                        playerTextureView.visibility = View.GONE
                        timerText.visibility = View.GONE
                        playButton.visibility = View.GONE
                        infoText.visibility = View.GONE
                        recordProgress.setPercent(0f)
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> return
        }
        AppUtil.onViewClicked(view)
    }

    /**
     * The binding is inflated before super runs, and its root is returned. The cast requires an
     * AuthenticationActivity host and throws ClassCastException otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(layoutId, container) as FragmentVideoAuthenticationBinding
        (activity as AuthenticationActivity).binding.stepView.apply {
            setStep(3)
            visibility = View.VISIBLE
        }

        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    /**
     * Stops playback, cancels the timer if a take is in progress, and releases the recorder so a
     * later setup creates a fresh one.
     */
    override fun onDestroy() {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) stopPlayback()
        }
        if (isRecording) {
            timer.cancel()
        }
        mediaRecorder?.release()
        mediaRecorder = null
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this)
        )
        super.onDestroy()
    }

    /**
     * Runs after onViewCreated and on every return after onStop; because onStop closes the camera,
     * initRecordingViews reopens it here when permission is held.
     */
    override fun onResume() {
        super.onResume()

        if (hasPermissions(requiredPermissions)) {
            initRecordingViews()
        }

        // Camera capture sessions deliver callbacks on this thread. A new thread is started on
        // every resume, and any previous one is quit first.
        try {
            stopBackgroundThread()
            backgroundThread = HandlerThread("CameraBackground")
            backgroundThread?.start()
            backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Replaces the camera view with a camera icon and an access message and hides the record
     * progress; any view error is swallowed.
     */
    fun showCameraAccessPrompt() {
        try {
            binding.apply {
                cameraTextureView.visibility = View.GONE
                playButton.visibility = View.VISIBLE
                playButton.setImageResource(R.drawable.ic_camera)
                infoText.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.accessToCamera)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_color))
                }
                recordProgress.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Returns at once if the fragment is detached or its activity is finishing. Otherwise it takes
     * the permit on cameraOpenCloseLock, waiting up to 2500 ms, then configures outputs and starts
     * the open. A timeout throws RuntimeException, which none of these catches handle, so it
     * reaches the caller.
     */
    fun openCamera(width: Int, height: Int) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        try {
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS))
                throw RuntimeException("Time out waiting to lock camera opening.")
            setUpCameraOutputs(activity, width, height)
        } catch (e: CameraAccessException) {
            e.message
        } catch (e: NullPointerException) {
            e.message
        } catch (e: InterruptedException) {
            e.message
        }
    }

    /**
     * Picks the camera and sizes, sizes both TextureViews, creates a new MediaRecorder and asks
     * CameraManager to open the camera. The permit taken in openCamera passes to
     * cameraStateCallback, or is released here on the permission and exception exits.
     */
    fun setUpCameraOutputs(activity: FragmentActivity, viewWidth: Int, viewHeight: Int) {
        try {
            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraIds = manager.cameraIdList
            // Opens the first front-facing camera. On a device without one, this lookup throws and
            // the catch below swallows it, so no camera opens.
            val cameraId = cameraIds.first {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            }
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map: StreamConfigurationMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: throw RuntimeException("Cannot get available preview/video sizes")
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)

            val inputSizes = map.getOutputSizes(MediaRecorder::class.java)
            // Takes the first recorder size whose width equals height*4/3 in integer math with
            // width at most 1080. For example, 640x480 passes (480*4/3 = 640), 1280x960 fails on
            // width, and 1920x1080 fails on ratio. No match makes !! throw, and the catch below
            // returns the permit.
            videoSize = inputSizes.firstOrNull { it.width == it.height * 4 / 3 && it.width <= 1080 }!!

            val outputSizes = map.getOutputSizes(SurfaceTexture::class.java)
            // The preview gets a size with the video's ratio that covers the view; see
            // chooseOptimalSize.
            previewSize = chooseOptimalSize(outputSizes, viewWidth, viewHeight, videoSize)

            // Height is passed first, so the view receives the preview size with width and height
            // swapped; the player view is sized the same way so playback matches the camera frame.
            binding.cameraTextureView.run {
                if (previewSize.height < 0 || previewSize.width < 0) throw IllegalArgumentException("Size cannot be negative.")
                setAspectRatio(previewSize.height, previewSize.width)
                requestLayout()
            }

            binding.playerTextureView.run {
                if (previewSize.height < 0 || previewSize.width < 0) throw IllegalArgumentException("Size cannot be negative.")
                setAspectRatio(previewSize.height, previewSize.width)
                requestLayout()

            }
            // Any earlier recorder is released before a new one replaces it, since this setup runs
            // on every camera open.
            mediaRecorder?.release()
            mediaRecorder = MediaRecorder()

            // Without CAMERA permission a new launcher is registered, the permit is returned and
            // no camera opens.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { granted ->
                    if (granted) {
                        initRecordingViews()
                        if (binding.cameraTextureView.isAvailable) {
                            openCamera(binding.cameraTextureView.width, binding.cameraTextureView.height)
                        } else {
                            binding.cameraTextureView.setSurfaceTextureListener(surfaceTextureListener)
                        }
                    } else {
                        binding.imageRecord.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_disable_record
                            )
                        )
                        binding.recordStatusText.visibility = View.VISIBLE
                        binding.recordStatusText.text = getString(R.string.videoRecordStart)
                        binding.recordStatusText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.unloaded_color
                            )
                        )
                    }
                }
                cameraOpenCloseLock.release()
                return
            }
            // With a null handler, cameraStateCallback is delivered on the calling thread's
            // looper.
            manager.openCamera(cameraId, cameraStateCallback, null)
        } catch (e: Exception) {
            // Any failure above returns the permit, so the next openCamera does not wait out the
            // timeout.
            cameraOpenCloseLock.release()
            e.message
        }
    }

    override val isEnabled: Boolean
        get() = cancelable

    /**
     * The callback is registered with this fragment as lifecycle owner, so the dispatcher drops it
     * when the fragment is destroyed.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this)
        )
    }

    /**
     * The permission button is shown only when CAMERA is not granted.
     */
    override fun setupViews() {
        if (!hasPermissions(requiredPermissions)) {
            binding.permissionButton.run {
                this.visibility = View.VISIBLE
                this.setOnClickListener(BillTypeClickListener(this@VideoAuthenticationFragment, 21))
            }
        }
    }

    /**
     * Resets every recording control to its idle state and registers this fragment as click
     * listener for record, refresh and continue. It then opens the camera or waits for its
     * surface. Called from onViewCreated, onResume and the permission callback, so it can run more
     * than once per screen.
     */
    fun initRecordingViews() {
        try {
            binding.apply {
                imageRecord.setOnClickListener(this@VideoAuthenticationFragment)
                refreshLayout.setOnClickListener(this@VideoAuthenticationFragment)
                continueButtonLayout.buttonContinue.setOnClickListener(this@VideoAuthenticationFragment)
                recordProgress.visibility = View.VISIBLE
                imageRecord.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_record
                    )
                )
                guideText.visibility = View.VISIBLE
                guideText.gravity = Gravity.CENTER
                guideText.text = getString(R.string.videoSetFaceInFrame)
                infoText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white
                    )
                )
                infoText.visibility = View.GONE
                recordStatusText.visibility = View.VISIBLE
                recordStatusText.text = getString(R.string.videoRecordStart)
                recordStatusText.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.titleTextColor
                    )
                )
                permissionButton.visibility = View.GONE
                playButton.visibility = View.GONE
                playButton.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(),
                        R.drawable.ic_play
                    ))
                continueButtonLayout.buttonContinue.text= getString(R.string.cmd_Send)
                cameraTextureView.visibility = View.VISIBLE
                indicatorView.visibility = View.GONE
                overlayView.visibility = View.GONE
                timerText.visibility = View.GONE
            }
            if (binding.cameraTextureView.isAvailable) {
                openCamera(binding.cameraTextureView.width, binding.cameraTextureView.height)
            } else {
                binding.cameraTextureView.setSurfaceTextureListener(surfaceTextureListener)
            }

        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Keeps the choices with exactly the target ratio (height == width*h/w in integer math) that
     * are at least the view's size in both dimensions, and returns the minimum by
     * SizeByAreaComparator. With ratio 960x720 and a 720x540 view, 1280x960 qualifies
     * (1280*720/960 = 960), while 1920x1080 does not (it would need 1440). If none qualify, the
     * first choice is returned. A ratio width of 0 would divide by zero.
     */
    fun chooseOptimalSize(
        choices: Array<Size>,
        textureViewWidth: Int,
        textureViewHeight: Int,
        aspectRatio: Size
    ): Size {
        val w = aspectRatio.width
        val h = aspectRatio.height
        val bigEnough = ArrayList<Size>()
        for (option in choices) {
            if (option.height == option.width * h / w &&
                option.width >= textureViewWidth && option.height >= textureViewHeight
            ) {
                bigEnough.add(option)
            }
        }
        return if (bigEnough.isNotEmpty()) {
            Collections.min(bigEnough, SizeByAreaComparator())
        } else {
            choices[0]
        }
    }

    /**
     * Returns false at the first permission not granted and true for an empty array; the fragment
     * must be attached, since a null activity fails the cast.
     */
    fun hasPermissions(array: Array<String>): Boolean {
        for (p in array) {
            val permissionCheck =
                ContextCompat.checkSelfPermission((activity as FragmentActivity), p)
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Loads the recorded file onto the given surface and prepares it synchronously, then wires the
     * player listeners and the play button. With media true a new MediaPlayer is created; with
     * false the current one is reset and reused. Errors from setDataSource or prepare are
     * swallowed and skip the listener setup.
     */
    fun setupMediaPlayer(surface: SurfaceTexture, media: Boolean) {
        try {
            setPlayerSource(Surface(surface), media)
            mediaPlayer?.setOnBufferingUpdateListener(BufferingUpdateListener.INSTANCE)
            mediaPlayer?.run {
                setOnCompletionListener(PlaybackCompletionListener(this@VideoAuthenticationFragment))
                setOnPreparedListener(PreparedListener(this@VideoAuthenticationFragment))
                setOnVideoSizeChangedListener(VideoSizeListener.INSTANCE)
                setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            }
            binding.playButton.setOnClickListener(ActionClickListener(this, 21))


        } catch (e: IllegalArgumentException) {
            e.message
        } catch (e: SecurityException) {
            e.message
        } catch (e: IllegalStateException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
    }

    /**
     * prepare() blocks until the file is ready; with shouldCreate false and no existing player,
     * every call here is skipped.
     */
    fun setPlayerSource(surface: Surface, shouldCreate: Boolean) {
        if (shouldCreate) mediaPlayer = MediaPlayer() else mediaPlayer?.reset()
        mediaPlayer?.setDataSource(mediaFilePath)
        mediaPlayer?.setSurface(surface)
        mediaPlayer?.prepare()
    }

    /**
     * Seeks to 500 ms and shows the play button and a duration label. Adding 200 ms before integer
     * division rounds the duration: 9850 ms gives 10 and shows 00:10, while 9700 ms gives 9. The
     * minutes part is always 00.
     */
    fun updateDurationText(mp: MediaPlayer) {
        mp.seekTo( 500)
        binding.apply {
            playButton.visibility = View.VISIBLE
            infoText.visibility = View.VISIBLE
            infoText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            infoText.text = (String.format("%02d", 0)) + ":" + (String.format(
                "%02d",
                (mediaPlayer?.duration?.plus(200))?.div(1000)
            ))
        }
    }

    /**
     * Replaces the preview session with one that feeds both the preview and the recorder.
     * setUpMediaRecorder must prepare the recorder before createSessionSurfaces reads its surface,
     * because MediaRecorder exposes a surface only after prepare. RecordSessionCallback receives
     * the configuration result on backgroundHandler.
     */
    fun startRecordingVideo() {
        if (cameraDevice == null || !binding.cameraTextureView.isAvailable) return
        try {
            captureSession?.close()
            captureSession = null
            setUpMediaRecorder()
            // The buffer is set to previewSize so the preview stream uses that size.
            val texture = binding.cameraTextureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }
            val (previewSurface, recorderSurface, surfaces) = createSessionSurfaces(texture)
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
                RecordSessionCallback(this),
                backgroundHandler
            )
        } catch (e: CameraAccessException) {
            e.message
        } catch (e: IOException) {
            e.message
        }
    }

    /**
     * Builds the surface list for the record session, preview first; the recorder surface is added
     * only when a recorder exists.
     */
    fun createSessionSurfaces(
        texture: SurfaceTexture?
    ): Triple<Surface, Surface?, ArrayList<Surface>> {
        val previewSurface = Surface(texture)
        val recorderSurface: Surface? =
            mediaRecorder?.surface
        val surfaces = ArrayList<Surface>().apply {
            add(previewSurface)
            recorderSurface?.let { add(it) }
        }
        return Triple(previewSurface, recorderSurface, surfaces)
    }

    /**
     * Configures mediaRecorder for H.264 MP4 output at 30 fps and 10,000,000 bits per second into
     * videoFilePath. MediaRecorder needs this order: source, then output format, then file and
     * encoder settings, then prepare.
     */
    @Throws(IOException::class)
    fun setUpMediaRecorder() {
        val activity = activity ?: return
        // A path is assigned only when none is pending. Because stopRecording clears it, each take
        // writes the same temporary profile.mp4, and mediaFilePath follows it.
        if (videoFilePath.isNullOrEmpty()) {
            videoFilePath =  CacheFileManager.getInstance(requireActivity())
                .getFile(StorageType.Temporary, "profile.mp4").absolutePath
            mediaFilePath = videoFilePath!!
        }
        // Worked example: a front sensor at 270 with the display at ROTATION_90 gets 180 from
        // inverseOrientations.
        val rotation = activity.windowManager.defaultDisplay.rotation
        when (sensorOrientation) {
            SENSOR_ORIENTATION_BACK -> mediaRecorder?.setOrientationHint(
                defaultOrientations.get(rotation)
            )
            SENSOR_ORIENTATION_FRONT -> mediaRecorder?.setOrientationHint(
                inverseOrientations.get(rotation)
            )
        }
        mediaRecorder?.apply {
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(videoFilePath)
            setVideoEncodingBitRate(10000000)
            setVideoFrameRate(30)
            setVideoSize(videoSize.width, videoSize.height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            prepare()
        }
    }

    /**
     * Runs only when a recorder exists. It clears the pending path and the recording flag first,
     * then stops and resets the recorder for reuse. After that it hides the indicator and overlay,
     * cancels the timer, restores the preview session and switches to playback. An exception at
     * any step skips the steps after it; MediaRecorder.stop() throws a RuntimeException when no
     * valid data was recorded.
     */
    fun stopRecording() {
        try {
            mediaRecorder?.let { recorder ->
                videoFilePath = null
                isRecording = false
                recorder.apply {
                    stop()
                    reset()
                }
                binding.apply {
                    indicatorView.visibility = View.GONE
                    overlayView.visibility = View.GONE
                }
                timer.cancel()

                createCameraPreviewSession()
                resetPreviewAfterRecording()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The isEnabled here is a static field, separate from the instance isEnabled override.
     */
    companion object {
        @JvmField
        var isEnabled = true

        /**
         * Adds auto control mode to the current request builder and makes it the repeating request
         * on captureSession. If the builder or the session is null, nothing is submitted, and the
         * method does nothing while the camera is closed.
         */
        @JvmStatic
        fun startPreview(fragment: VideoAuthenticationFragment) {
            if (fragment.cameraDevice == null) return
            try {
                fragment.previewRequestBuilder?.set(
                    CaptureRequest.CONTROL_MODE,
                    CameraMetadata.CONTROL_MODE_AUTO
                )

                fragment.previewRequestBuilder?.build()?.let { previewRequest ->
                    fragment.captureSession?.setRepeatingRequest(
                        previewRequest, null, fragment.backgroundHandler
                    )
                }
            } catch (e: CameraAccessException) {
                e.message
            }
        }
    }

    /**
     * Closes any open session and requests a preview-only session on the camera TextureView
     * surface, sized to previewSize; PreviewStateCallback receives the result on
     * backgroundHandler. Returns early with no camera or no surface. It runs after onOpened and
     * after each recording stops.
     */
    fun createCameraPreviewSession() {
        if (cameraDevice == null || !binding.cameraTextureView.isAvailable) return
        try {
            captureSession?.close()
            captureSession = null
            val texture: SurfaceTexture? = binding.cameraTextureView.surfaceTexture
            if (texture != null) {
                texture.setDefaultBufferSize(previewSize.width, previewSize.height)
                previewRequestBuilder = cameraDevice?.createCaptureRequest(
                    CameraDevice.TEMPLATE_PREVIEW
                )
                val surface = Surface(texture)
                previewRequestBuilder?.addTarget(surface)
                cameraDevice?.createCaptureSession(
                    listOf(surface),
                    PreviewStateCallback(this),
                    backgroundHandler
                )
            }
        } catch (e: CameraAccessException) {
            e.message
        }
    }



    /**
     * Checks only that a path was ever set, not that the file exists, before deferring to the base
     * check.
     */
    override fun validate(): Boolean {
        if (mediaFilePath.isEmpty()) {
            val alertMsg = getString(R.string.localOperationFail)
            showMessage(alertMsg)
            return false
        }
        return super.validate()
    }

    /**
     * While sending, the continue button shows a busy label and refresh is hidden but keeps its
     * layout space; false restores the Send label and shows refresh.
     */
    fun setSendingState(isSending: Boolean) {
        if (isSending) {
            binding.continueButtonLayout.setButtonText(getString(R.string.alert_Busy))
            binding.continueButtonLayout.setBusy(true)
            binding.refreshLayout.visibility = View.INVISIBLE
        } else {
            binding.continueButtonLayout.setButtonText(getString(R.string.cmd_Send))
            binding.continueButtonLayout.setBusy(false)
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Switches the screen from camera to playback: the old player listener is removed, progress is
     * set full, camera and record controls are hidden, and the player, refresh and continue views
     * are shown.
     */
    fun resetPreviewAfterRecording() {
        binding.imageRecord.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_record)
        )
        binding.playerTextureView.setSurfaceTextureListener(null)
        binding.recordProgress.setPercent(1.0f)
        binding.cameraTextureView.visibility = View.GONE
        binding.indicatorView.visibility = View.GONE
        binding.recordControls.visibility = View.GONE
        binding.playerTextureView.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.continueButtonLayout.root.visibility = View.VISIBLE
        setSendingState(false)

        // When the player surface already exists, no availability callback follows, so the current
        // player is stopped and reloaded on the stored surfaceTexture.
        if (binding.playerTextureView.isAvailable) {
            stopPlayback()
            setupMediaPlayer(surfaceTexture, media = false)
        }

        // A new player surface is stored and gets a fresh MediaPlayer; when the surface is
        // destroyed, the player is stopped, released and cleared.
        binding.playerTextureView.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture, width: Int, height: Int
            ) {
                surfaceTexture = surface
                setupMediaPlayer(surface, true)
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                if (mediaPlayer != null) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
                binding.overlayView.visibility = View.GONE
                binding.indicatorView.visibility = View.GONE
                // Returning true lets the TextureView release the SurfaceTexture; a new one comes
                // through onSurfaceTextureAvailable.
                return true
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {}
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        })
    }

     /**
      * quitSafely lets messages already due finish, and join blocks the caller until the thread
      * ends; the fields are cleared only if the join is not interrupted.
      */
     fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            e.message
        }
    }

    /**
     * Only a playing player is stopped and reset; reset returns it to the idle state, so
     * setPlayerSource can load the file again.
     */
    fun stopPlayback() {
        try {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
                mediaPlayer?.reset()
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Quits the background thread, ends any take, then closes the session and the camera and
     * clears both fields; onResume starts a new thread and reopens the camera.
     */
    override fun onStop() {
        super.onStop()
        stopBackgroundThread()
        stopRecording()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
    }
}
