/*
 * An abstract camera screen that keeps the display on, obtains camera permission, picks a camera,
 * and hosts a CameraConnectionFragment child that reports the chosen preview size back here.
 * Frames arrive by one of two paths: ImageReader images in onImageAvailable, or legacy preview
 * byte arrays in onPreviewFrame. Either path converts the frame into an ARGB int buffer and passes
 * it to the subclass through processFrame, using the shared processing flag to drop frames while
 * one is in flight. A background "inference" thread lives only between onResume and onPause, and
 * runInBackground posts work to it. Orientation trackers show a full-screen landscape dialog, kept
 * in the companion object, and remove it again in portrait.
 */
package app.camera

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.core.LayoutIds
import app.core.ViewResourceIds
import app.device.OrientationTracker
import app.util.ImageUtils

import com.fenlanix.Live.dom.symbolscanner.detection.OverlayView
import detector.DetectionResultsView as Classifier

/**
 * Implements both the ImageReader listener and the legacy Camera.PreviewCallback so that either
 * camera path feeds the same conversion and processFrame hand-off.
 */
abstract class CameraFragment : Fragment(), ImageReader.OnImageAvailableListener, Camera.PreviewCallback {

    /**
     * Stays zero until the size callback in setupCamera or the first legacy frame sets it, and
     * onImageAvailable drops every frame while this or previewHeight is zero.
     */
    protected var previewWidth = 0

    protected var previewHeight = 0
    /**
     * Three slots, one per Y, U and V plane, filled lazily by fillYuvPlanes and reused across
     * frames; the legacy path stores its whole preview array in slot 0.
     */
    protected var yuvBytes = arrayOfNulls<ByteArray>(3)
    /**
     * Sized previewWidth * previewHeight, so a 640x480 preview gives 307200 ints; the ImageReader
     * path reallocates it for every frame, while the legacy path allocates it only once, while it
     * is null.
     */
    private var rgbBuffer: IntArray? = null
    private var rowStride = 0

    /**
     * Both the thread and runnerHandler are non-null only from onResume until onPause clears them.
     */
    private var inferenceThread: HandlerThread? = null
    private var runnerHandler: Handler? = null
    var isReady = false
        private set

    private var rootView: View? = null
    private var cameraFragment: CameraConnectionFragment? = null
    private lateinit var currentFragment: Fragment

    private var orientationListener: OrientationTracker? = null

    protected var previewBitmap: Bitmap? = null
    protected var timestamp: Long = 0
    protected var recognizer: Classifier? = null
    /**
     * Set to true before a frame is converted; the code here resets it to false only on conversion
     * failures, so after a successful hand-off it stays true until something else clears it.
     */
    protected var processing = false
    /**
     * Set only by the legacy path, to a Runnable that returns the frame's byte array to the camera
     * for reuse.
     */
    protected var pendingCallback: Runnable? = null
        private set

    @LayoutRes
    protected abstract fun getLayoutId(): Int
    /**
     * Passed to CameraConnectionFragment.newInstance as the requested preview size.
     */
    protected abstract val previewSize: Size

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Check permissions
        if (hasCameraPermission()) {
            setupCamera()
        } else {
            requestCameraPermissions()
        }

        // This starts as a plain dialog so that the non-null check in showLandscapeDialog passes;
        // once onDestroy sets it to null, showLandscapeDialog no longer builds dialogs.
        alertDialog = AlertDialog.Builder(context).create()
        orientationListener = object : OrientationTracker(context) {
            override fun onRotation(rotation: Int) {
                // Only codes 1 (portrait) and 2 (landscape) are handled; any other value leaves
                // deviceOrientation unchanged.
                when (rotation) {
                    1 -> { // portrait
                        deviceOrientation = rotation

                        Log.d("Sensor", "Portrait: $deviceOrientation")
                        alertDialog?.dismiss()

                    }

                    2 -> { // landscape
                        showLandscapeDialog()
                        deviceOrientation = rotation
                        Log.d("Sensor", "Landscape: $deviceOrientation")
                    }
                }
            }
        }.also { it.enable() }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragmentCamera, container, false)
    }

    fun redrawOverlay() {
        // Requires rootView, which is set only in onViewCreated; postInvalidate allows this to be
        // called from the background thread.
        val overlay = rootView!!.findViewById<OverlayView>(ViewResourceIds.overlayView)
        overlay.postInvalidate()
    }

    protected abstract fun processFrame(bitmap: IntArray?)

    @Synchronized
    protected fun runInBackground(r: Runnable) {
        // When paused, runnerHandler is null and the runnable is silently dropped.
        runnerHandler?.post(r)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val togFlash = view.findViewById<CheckBox>(ViewResourceIds.flashToggle)
        val btnBack = view.findViewById<AppCompatImageButton>(ViewResourceIds.backButton)

        // The toggle is hidden, but its listener still forwards to the child fragment if it is
        // made visible.
        togFlash.visibility = View.GONE
        togFlash.setOnCheckedChangeListener { _, isChecked ->
            if (cameraFragment != null) cameraFragment?.setFlashEnabled(isChecked)
        }
        btnBack.setOnClickListener { activity?.onBackPressed() }

        rootView = view
        // Runs after rootView is set, so subclasses may call updateOverlay or redrawOverlay from
        // here.
        onViewReady(view)
    }

    protected abstract fun onViewReady(view: View?)
    override fun onStart() {
        super.onStart()
    }

    open fun setFlashEnabled(isEnabled: Boolean) {
        if (cameraFragment != null) {
            cameraFragment?.setFlashEnabled(isEnabled)
        }
    }

    /**
     * LEGACY has the value 2, which sits above FULL (1) in number but below it in capability, so a
     * LEGACY device only matches a LEGACY requirement; for example, required 1 on LEGACY gives
     * false, on LIMITED (0) gives false and on LEVEL_3 (3) gives true.
     */
    fun isHardwareLevelSupported(c: CameraCharacteristics, requiredLevel: Int): Boolean {
        // The double-bang throws if the characteristics lack this key.
        val deviceLevel = c.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)!!
        return if (deviceLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            requiredLevel == deviceLevel
        } else {
            // deviceLevel is not LEGACY, can use numerical sort
            requiredLevel <= deviceLevel
        }
    }

    private fun hasCameraPermission(): Boolean {
        val activity = activity
        // With no attached activity, let yields null, which never equals PERMISSION_GRANTED, so
        // the result is false.
        return activity?.let {
            ContextCompat.checkSelfPermission(
                it, Manifest.permission.CAMERA
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermissions() {
        // The toast appears only when Android says a rationale is due, but the request below is
        // made either way.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
            Toast.makeText(activity,
                "Camera AND storage permission are required for this demo",
                Toast.LENGTH_LONG).show()
        }

        requestPermissions(
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSIONS_REQUEST)
    }

    private fun chooseCamera(): String? {
        // Needs an attached activity, because the cast of a null service to CameraManager throws.
        val manager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            for (cameraId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(cameraId)
                val facing = characteristics[CameraCharacteristics.LENS_FACING]

                // LENS_FACING_FRONT is 0, so this returns the first camera that is not
                // front-facing, including one whose facing is unknown.
                if (facing == null || facing != 0) {
                    // Level 1 is FULL, so supportsCamera2 is true only for FULL or LEVEL_3
                    // devices.
                    this.supportsCamera2 = isHardwareLevelSupported(characteristics, 1)
                    return cameraId
                }
            }
        } catch (e: CameraAccessException) {
            Log.e("CameraFragment", "Camera enumeration failed", e)
        }

        // Reached when no camera qualifies or enumeration failed; setupCamera passes the null on
        // to setCamera.
        return null
    }

    private var supportsCamera2 = false

    protected abstract fun onPreviewSizeChosen(size: Size?, rotation: Int)

    protected fun setupCamera() {
        val cameraId = chooseCamera()

        // The callback stores the size before notifying the subclass, which is what unblocks
        // onImageAvailable.
        cameraFragment =
            CameraConnectionFragment.newInstance({ size: Size, rotation: Int ->
                previewHeight = size.height
                previewWidth = size.width
                onPreviewSizeChosen(size, rotation)
            }, this, getLayoutId(), previewSize)

        cameraFragment?.setCamera(cameraId)
        currentFragment = cameraFragment!!


        // The child fragment replaces whatever occupies the container, so repeated setupCamera
        // calls leave one camera fragment.
        childFragmentManager.beginTransaction().replace(ViewResourceIds.fragmentContainer, currentFragment).commit()
    }

    /**
     * Holds the last handled tracker code, 1 for portrait or 2 for landscape.
     */
    var deviceOrientation = 0
    var screenRotation = 0

    protected fun setRotation(rotation: Int) {
        cameraFragment?.setRotation(rotation)
    }

    open fun enableOrientationListener() {



            // The previous tracker is disabled first so that two trackers never both react; this
            // replacement hides the dialog in portrait instead of dismissing it and resets
            // screenRotation on every event.
            orientationListener?.disable()
            orientationListener = object : OrientationTracker(
                requireActivity()) {
                override fun onRotation(rotation: Int) {
                    screenRotation = Surface.ROTATION_0
                    Log.d("Sensor--->", "Landscape: $screenRotation")
                    when (rotation) {
                        1 -> { //portrait
                            deviceOrientation = rotation
                            alertDialog?.let {
                                Log.d("Sensor--->", "Portrait:  not null")

                                it.hide()
                            } ?: Log.d("Sensor--->", "Portrait: null")
                        }
                        2 -> { //landscape
                            showLandscapeDialog()
                            deviceOrientation = rotation
                        }
                    }
                }
            }.also { it.enable() }

    }

    override fun onPause() {
        // quitSafely lets messages that are already due run, then join waits for the thread to
        // end; if the wait is interrupted, the fields are left set.
        inferenceThread?.quitSafely()
        try {
            inferenceThread!!.join()
            inferenceThread = null
            runnerHandler = null
        } catch (e: InterruptedException) {
        }

        orientationListener?.disable()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Each resume starts a fresh thread, because onPause ends the previous one.
        inferenceThread = HandlerThread("inference").also { it.start() }
        runnerHandler = inferenceThread?.looper?.let { Handler(it) }

        enableOrientationListener()
    }

    fun showLandscapeDialog() {
        if (activity != null) {
            // Every landscape event dismisses the current dialog and builds a new full-screen one
            // that cannot be cancelled, so only rotating back to portrait removes it.
            if (alertDialog != null) {
                alertDialog?.hide()
                alertDialog?.dismiss()

                // Create the builder
                val builder = AlertDialog.Builder(requireActivity(), android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)

                // Inflate the custom layout
                val dialogView: View = layoutInflater.inflate(LayoutIds.landscapeAlert, null)

                // Set the custom layout to the builder
                builder.setView(dialogView)

                alertDialog = builder.create()
                alertDialog?.setCanceledOnTouchOutside(false)
                alertDialog?.setCancelable(false)
                alertDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                alertDialog?.show()
            }
        } else orientationListener?.disable()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // Indexes follow the request order in requestCameraPermissions: 0 is CAMERA, 1 is
            // WRITE_EXTERNAL_STORAGE. A camera denial asks again unless it was permanent.
            if ((grantResults.isNotEmpty()) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupCamera()
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                requestCameraPermissions()
            }
        }
    }

    fun updateOverlay(drawCallback: OverlayView.Drawer?) {
        val tracker = rootView!!.findViewById<OverlayView>(ViewResourceIds.overlayView)
        tracker.setDrawer(drawCallback)
    }


    /**
     * ByteBuffer.get(array) copies exactly array.size bytes from the buffer's position, so arrays
     * sized on the first frame must not exceed later planes; otherwise it throws
     * BufferUnderflowException, which onImageAvailable's catch absorbs.
     */
    protected fun fillYuvPlanes(planes: Array<Image.Plane>, yuvBytes: Array<ByteArray?>) {
        // Because of the variable row stride it's not possible to know in
        // advance the actual necessary dimensions of the yuv planes.
        for (i in planes.indices) {
            val buffer =
                planes[i].buffer
            if (yuvBytes[i] == null) {
                yuvBytes[i] = ByteArray(buffer.capacity())
            }
            buffer[yuvBytes[i]!!]
        }
    }

    override fun onDestroy() {
        orientationListener?.disable()
        alertDialog?.dismiss()
        // The dialog lives in the companion object and outlives this instance, so it is cleared
        // here to drop the reference.
        alertDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog?.dismiss()
    }

    override fun onStop() {
        orientationListener?.disable()
        super.onStop()
    }

    override fun onImageAvailable(reader: ImageReader) {
        // We need wait until we have some size from onPreviewSizeChosen
        if ((previewWidth == 0) || (previewHeight == 0)) {
            return
        }
        rgbBuffer = IntArray(previewWidth * previewHeight)

        // Now processing image frame
        var image: Image? = null
        try {
            // acquireLatestImage discards older queued images, so a slow consumer sees only the
            // newest frame.
            image = reader.acquireLatestImage()

            if (image == null) {
                return
            }

            // The image is closed even when skipped, freeing its slot in the reader.
            if (processing) {
                image.close()
                return
            }

            processing = true

            Trace.beginSection("imageAvailable")
            val planes = image.planes
            fillYuvPlanes(planes, yuvBytes)
            rowStride = planes[0].rowStride
            // The stride of plane 1 is used for both chroma planes.
            val uvRowStride = planes[1].rowStride
            val uvPixelStride = planes[1].pixelStride

            ImageUtils.convertYuv420ToArgb8888(
                    yuvBytes[0],
                    yuvBytes[1],
                    yuvBytes[2],
                    previewWidth,
                    previewHeight,
                    rowStride,
                    uvRowStride,
                    uvPixelStride,
                    rgbBuffer
            )

            // The pixels are already copied into rgbBuffer, so the image is released before the
            // subclass processes the frame.
            image.close()
        } catch (e: Exception) {
            if (image != null) {
                image.close()
            }
            // On failure, processing is cleared so the next frame can try again, and the trace
            // section opened above is closed.
            processing = false
            Trace.endSection()
            return
        }

        // Runs outside the try, so exceptions from the subclass are not caught here.
        processFrame(rgbBuffer)
        Trace.endSection()
    }

    override fun onPreviewFrame(bytes: ByteArray, camera: Camera) {
        // A skipped frame's array is not handed back to the camera here.
        if (processing) return

        processing = true

        yuvBytes[0] = bytes

        try {
            if (rgbBuffer == null) {
                val previewSize = camera.parameters.previewSize
                previewHeight = previewSize.height
                previewWidth = previewSize.width
                rgbBuffer = IntArray(previewWidth * previewHeight)
                // The legacy path always reports a rotation of 90.
                onPreviewSizeChosen(Size(previewSize.width, previewSize.height), 90)
            }
            ImageUtils.convertYuv420SpToArgb8888(bytes, rgbBuffer, previewWidth, previewHeight)
        } catch (e: Exception) {
            processing = false
            // On failure, the buffer goes straight back to the camera; on success, returning it
            // waits for pendingCallback.
            camera.addCallbackBuffer(bytes)
            return
        }

        pendingCallback = Runnable { camera.addCallbackBuffer(bytes) }
        processFrame(rgbBuffer)
    }

    companion object {
        private const val PERMISSIONS_REQUEST = 1
        /**
         * Shared by every instance and settable only inside this class.
         */
        var alertDialog: AlertDialog? = null
            private set
    }
}
