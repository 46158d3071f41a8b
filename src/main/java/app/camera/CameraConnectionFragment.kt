/*
 * onResume opens the camera, and the open callback starts a capture session that streams into the
 * reader. onPause closes the session, camera, reader and thread, in that order. setCamera must be
 * called before onResume, or openCamera returns without opening anything. The request builder is
 * shared state: setFlashEnabled and setRotation both change it and re-issue it, so the torch and
 * crop settings stay in force together on the stream.
 */
package app.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The camera under CameraFragment: shows the given layout, opens the set camera (camera2) into a
 * YUV ImageReader of the given size whose frames go to the image listener, after telling the size
 * and the sensor's rotation. setRotation takes the screen's 1x/2x/3x choice and crops the sensor's
 * middle by it; setFlashEnabled switches the torch. The camera is closed on pause.
 */
class CameraConnectionFragment private constructor(
    private val sizeCallback: (Size, Int) -> Unit,
    private val imageListener: ImageReader.OnImageAvailableListener,
    private val layout: Int,
    private val inputSize: Size
) : Fragment() {

    private var cameraId: String? = null
    private var camera: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    /**
     * Kept after the session starts, so later torch and crop changes add to it. Each change
     * reaches the camera only through repeatRequest.
     */
    private var request: CaptureRequest.Builder? = null
    private var reader: ImageReader? = null
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * The sensor's active pixel array, read in openCamera. setRotation crops inside it and does
     * nothing until it is set.
     */
    private var sensorArea: Rect? = null

    /**
     * The fragment manager re-creates a saved fragment by this constructor. CameraFragment's
     * setupCamera replaces it with a new one; until then it shows nothing and opens no camera.
     */
    constructor() : this({ _, _ -> }, ImageReader.OnImageAvailableListener { }, 0, Size(1, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (layout == 0) null else inflater.inflate(layout, container, false)
    }

    fun setCamera(cameraId: String?) {
        this.cameraId = cameraId
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    private fun openCamera() {
        val id = cameraId ?: return
        val manager = requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val characteristics = manager.getCameraCharacteristics(id)
            sensorArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            // The size and sensor orientation are reported before the reader exists. An absent
            // orientation is reported as 0.
            sizeCallback(inputSize, characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0)
            thread = HandlerThread("CameraConnection").also { it.start() }
            handler = Handler(thread!!.looper)
            // The reader uses YUV_420_888 at inputSize and allows at most two images to be held
            // open at once, so the listener must close each image it takes for frames to keep
            // coming.
            reader = ImageReader.newInstance(inputSize.width, inputSize.height, ImageFormat.YUV_420_888, 2)
                .also { it.setOnImageAvailableListener(imageListener, handler) }
            manager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    // These callbacks come on the main thread, so one that comes after onPause
                    // closes the camera that opened too late for onPause to close it.
                    if (!isResumed) {
                        device.close()
                        return
                    }
                    camera = device
                    startSession(device)
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                }

                override fun onError(device: CameraDevice, error: Int) {
                    device.close()
                }
            }, null)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    private fun startSession(device: CameraDevice) {
        val surface = reader?.surface ?: return
        try {
            // The reader's surface is the only target, so every frame goes to the image listener
            // and this session draws nothing on screen.
            request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).also { it.addTarget(surface) }
            device.createCaptureSession(listOf(surface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    session = captureSession
                    repeatRequest()
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {}
            }, handler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private fun repeatRequest() {
        // Builds a fresh CaptureRequest from the builder on every call and replaces the session's
        // repeating request with it. Before onConfigured the session is null, so only the builder
        // keeps the change.
        val builder = request ?: return
        try {
            session?.setRepeatingRequest(builder.build(), null, handler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    fun setFlashEnabled(enabled: Boolean) {
        // Before the camera opens there is no builder, so the call is lost rather than kept for
        // later.
        request?.set(CaptureRequest.FLASH_MODE,
            if (enabled) CaptureRequest.FLASH_MODE_TORCH else CaptureRequest.FLASH_MODE_OFF)
        repeatRequest()
    }

    fun setRotation(zoom: Int) {
        val area = sensorArea ?: return
        val builder = request ?: return
        // zoom must be at least 1, since 0 divides by zero. Example: an active array of 4000x3000
        // centred at (2000,1500) with zoom 2 gives a 2000x1500 crop from (1000,750) to
        // (3000,2250). Zoom 1 gives the whole array.
        val width = area.width() / zoom
        val height = area.height() / zoom
        val left = area.centerX() - width / 2
        val top = area.centerY() - height / 2
        builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, left + width, top + height))
        repeatRequest()
    }

    override fun onPause() {
        // Nulling the fields lets the next onResume build the camera, reader and thread from
        // scratch. request and sensorArea are left as they are.
        session?.close()
        camera?.close()
        reader?.close()
        thread?.quitSafely()
        session = null
        camera = null
        reader = null
        thread = null
        super.onPause()
    }

    companion object {
        fun newInstance(
            sizeCallback: (Size, Int) -> Unit,
            imageListener: ImageReader.OnImageAvailableListener,
            layout: Int,
            inputSize: Size
        ): CameraConnectionFragment = CameraConnectionFragment(sizeCallback, imageListener, layout, inputSize)
    }
}
