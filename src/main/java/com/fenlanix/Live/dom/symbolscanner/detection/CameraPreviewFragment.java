/*
 * Turns camera frames into ARGB pixel arrays for subclasses to analyse and draw over. openCamera
 * sizes the buffers from getPreviewSize, passes the frame rotation to setupPreview and starts a
 * background handler thread. Once the device opens, startSession sends a repeating request whose
 * only target is the ImageReader. Each frame then arrives on that thread in onImageAvailable,
 * where it is copied, converted by toArgb and passed to processFrame, while the shared processing
 * flag holds off later frames. onPause releases everything in the reverse order of creation.
 */
package com.fenlanix.Live.dom.symbolscanner.detection;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.fenlanix.Live.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;

import app.base.BaseFragment;
import detector.DetectionResultsView;
import dom.DomConstants;
import dom.FileUtils;

/**
 * Camera2 base of the symbol scanner: opens the first camera into a YUV ImageReader of
 * getPreviewSize(), turns each frame into ARGB pixels and hands them to processFrame, one frame at
 * a time (frames arriving while processing is set are dropped). Zoom crops the sensor area, the
 * torch sets the flash mode. The camera is closed on pause.
 */
public abstract class CameraPreviewFragment extends BaseFragment {

    protected int previewWidth;
    protected int previewHeight;
    protected Bitmap bitmap;
    /**
     * Copies of the Y, U and V plane buffers, indexed 0 to 2 as toArgb reads them; the outer array
     * has to exist with three entries before the first frame, since onImageAvailable reads its
     * length.
     */
    protected byte[][] planes;
    protected long inferenceTimeMs;
    protected DetectionResultsView resultsView;
    protected Runnable frameCallback;
    /**
     * Set true when a frame is taken and not cleared in this class, so every later frame is closed
     * unread until a subclass sets it false.
     */
    protected boolean processing;

    private CameraDevice camera;
    private CameraCaptureSession session;
    /**
     * Kept after startSession so zoom and torch changes can be applied and the request rebuilt.
     */
    private CaptureRequest.Builder request;
    private ImageReader reader;
    private HandlerThread thread;
    private Handler cameraHandler;
    private Rect sensorArea;
    /**
     * One int per pixel in row order, reused for every frame.
     */
    private int[] rgbBytes;

    protected abstract int getLayoutId();

    protected abstract Size getPreviewSize();

    /**
     * Receives the preview size and the rotation in degrees, 0 to 359, that openCamera derives
     * from sensor and display.
     */
    protected abstract void setupPreview(Size size, int rotation);

    /**
     * Runs on the camera handler thread; the array is overwritten by the next converted frame.
     */
    protected abstract void processFrame(int[] rgbBytes);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    protected int getDisplayRotation() {
        return requireActivity().getWindowManager().getDefaultDisplay().getRotation();
    }

    protected boolean isLandscape(int displayRotation) {
        return displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270;
    }

    protected boolean isInferenceTimeVisible() {
        return false;
    }

    /** The AR folder of the selected vehicle's downloaded content, which holds the symbol model. */
    protected String getModelPath() {
        return FileUtils.getFilesDirPath(requireActivity()) + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey
                + File.separator + getVehicleCode() + File.separator + DomConstants.arKey;
    }

    protected void setOverlayDrawer(OverlayView.Drawer drawer) {
        // The overlay is looked up in the whole activity; without one the drawer is dropped.
        OverlayView overlay = requireActivity().findViewById(R.id.overlay);
        if (overlay != null) overlay.setDrawer(drawer);
    }

    /** Ends a frame: the overlay is drawn again for it. */
    protected void finishFrame() {
        View overlay = requireActivity().findViewById(R.id.overlay);
        // postInvalidate works from any thread, including the camera handler thread where frames
        // are processed.
        if (overlay != null) overlay.postInvalidate();
    }

    /** Opens the first camera; the frames are given upright for the display rotation by setupPreview. */
    protected void openCamera(int displayRotation) {
        Context context = requireActivity();
        // Without the permission it only asks for it and returns; the camera opens only on a later
        // call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) return;
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(ids[0]);
            sensorArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            Size size = getPreviewSize();
            previewWidth = size.getWidth();
            previewHeight = size.getHeight();
            rgbBytes = new int[previewWidth * previewHeight];
            // Example: sensor 90 with the display at ROTATION_90 (value 1) gives (90 - 90 + 360) %
            // 360 = 0; sensor 0 at ROTATION_270 gives 90, the added 360 keeping it non-negative. A
            // missing orientation counts as 0.
            setupPreview(size, ((sensorOrientation == null ? 0 : sensorOrientation) - displayRotation * 90 + 360) % 360);
            thread = new HandlerThread("CameraPreview");
            thread.start();
            cameraHandler = new Handler(thread.getLooper());
            // Up to two images can be held, which lets acquireLatestImage skip a stale one.
            reader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.YUV_420_888, 2);
            reader.setOnImageAvailableListener(this::onImageAvailable, cameraHandler);
            // Opening finishes asynchronously on cameraHandler, so the session is built only in
            // onOpened.
            manager.openCamera(ids[0], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    camera = device;
                    startSession();
                }

                // The device is closed and no session is started, so frames stop until the camera
                // is opened again.
                @Override
                public void onDisconnected(CameraDevice device) {
                    device.close();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    device.close();
                }
            }, cameraHandler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private void startSession() {
        try {
            request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // The reader's surface is the only output, so frames reach the app only through
            // onImageAvailable.
            request.addTarget(reader.getSurface());
            camera.createCaptureSession(Collections.singletonList(reader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession captureSession) {
                    session = captureSession;
                    repeatRequest();
                }

                // On failure session stays null, so repeatRequest, and with it zoom and torch
                // changes, does nothing.
                @Override
                public void onConfigureFailed(CameraCaptureSession captureSession) {
                }
            }, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void repeatRequest() {
        if (session == null) return;
        try {
            // Replaces the previous repeating request with one built from the builder's current
            // state.
            session.setRepeatingRequest(request.build(), null, cameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /** Crops the sensor area to its middle 1/zoom. */
    protected void setZoom(int zoom) {
        if (request == null || sensorArea == null) return;
        // zoom must be at least 1; 0 divides by zero. Example: a 4000x3000 area centred at (2000,
        // 1500) with zoom 2 gives w 2000, h 1500, left 1000, top 750, a crop of (1000, 750, 3000,
        // 2250).
        int w = sensorArea.width() / zoom, h = sensorArea.height() / zoom;
        int left = sensorArea.centerX() - w / 2, top = sensorArea.centerY() - h / 2;
        request.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + w, top + h));
        repeatRequest();
    }

    protected void setTorchEnabled(boolean enabled) {
        if (request == null) return;
        request.set(CaptureRequest.FLASH_MODE, enabled ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        repeatRequest();
    }

    private void onImageAvailable(ImageReader imageReader) {
        // acquireLatestImage drops any older queued frame, so processing works on the newest one.
        Image image = imageReader.acquireLatestImage();
        if (image == null) return;
        if (processing) {
            image.close();
            return;
        }
        processing = true;
        Image.Plane[] imagePlanes = image.getPlanes();
        for (int i = 0; i < imagePlanes.length && i < planes.length; i++) {
            ByteBuffer buffer = imagePlanes[i].getBuffer();
            if (planes[i] == null || planes[i].length != buffer.capacity()) planes[i] = new byte[buffer.capacity()];
            buffer.get(planes[i]);
        }
        // Strides come from the planes because rows can be padded and U and V may be interleaved
        // (pixel stride 2) or packed (1).
        toArgb(imagePlanes[0].getRowStride(), imagePlanes[1].getRowStride(), imagePlanes[1].getPixelStride());
        // Closed before processFrame so its buffers return to the reader while the subclass works
        // on the copies.
        image.close();
        processFrame(rgbBytes);
    }

    /** YUV 4:2:0 to ARGB (BT.601). */
    private void toArgb(int yRowStride, int uvRowStride, int uvPixelStride) {
        for (int y = 0; y < previewHeight; y++) {
            for (int x = 0; x < previewWidth; x++) {
                // Each chroma sample covers a 2x2 pixel block. Example: x 5, y 3, uvRowStride 320,
                // uvPixelStride 2 gives 1*320 + 2*2 = 324.
                int uv = (y >> 1) * uvRowStride + (x >> 1) * uvPixelStride;
                // A luma byte of 16 with U and V at 128 yields opaque black, 0xff000000.
                int luma = Math.max((planes[0][y * yRowStride + x] & 0xff) - 16, 0);
                int u = (planes[1][uv] & 0xff) - 128, v = (planes[2][uv] & 0xff) - 128;
                int r = clamp(1.164f * luma + 1.596f * v), g = clamp(1.164f * luma - 0.392f * u - 0.813f * v),
                        b = clamp(1.164f * luma + 2.017f * u);
                rgbBytes[y * previewWidth + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    private static int clamp(float value) {
        // The cast truncates toward zero first: -3.7 becomes -3 then 0, 300.2 becomes 300 then
        // 255.
        return Math.min(255, Math.max(0, (int) value));
    }

    @Override
    public void onPause() {
        // The null checks let onPause run even if the camera never opened.
        if (session != null) session.close();
        if (camera != null) camera.close();
        if (reader != null) reader.close();
        // quitSafely lets messages already due on the thread finish before its looper stops.
        if (thread != null) thread.quitSafely();
        session = null;
        camera = null;
        reader = null;
        thread = null;
        super.onPause();
    }
}
