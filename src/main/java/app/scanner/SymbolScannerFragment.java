/*
 * Builds the screen in onResume: it looks up views on the host activity, creates a fresh
 * WarningAdapter, OrientationTracker, DorravexFetcher and SymbolDetector, and opens the camera
 * only when the display is not landscape. Each frame reaches processFrame, which runs the
 * detector, filters labels by confidence and may start one item request. onResults fills the list
 * and re-enables requests after a one-second pause. canReport is written by processFrame,
 * onResults, onPause and onResume; onPause also detaches from the orientation tracker, and onStop
 * closes the detector.
 */
package app.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.symbolscanner.detection.CameraPreviewFragment;
import com.fenlanix.Live.dom.symbolscanner.detection.OverlayView;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import dom.BundleEventListener;
import dom.FileUtils;
import detector.DetectionResult;
import detector.DetectionResultsView;
import detector.SymbolDetector;
import drawing.TextPainter;
import warnings.WarningAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Runs the detector on each preview frame and sends confident labels to DorravexFetcher. It then
 * lists the returned items, and canReport keeps only one request pending at a time.
 */
public class SymbolScannerFragment
        extends CameraPreviewFragment
        implements ResultCallback, OrientationTracker.RotationListener {

    /**
     * Returned to the base class through getPreviewSize; previewWidth and previewHeight used in
     * setupPreview and processFrame follow from it.
     */
    private static final Size PREVIEW_SIZE = new Size(640, 480);
    /**
     * Applies to every label except tiretronics_malfunction, which needs
     * TIRE_CONFIDENCE_THRESHOLD; both tests use a strict greater-than. Being static and non-final,
     * a change affects every instance.
     */
    public static float CONFIDENCE_THRESHOLD = 0.3f;
    public static float TIRE_CONFIDENCE_THRESHOLD = 0.6f;

    private TextPainter textPainter;
    private SymbolDetector detector;
    /**
     * Set in setupPreview and passed to detector.detect with every frame.
     */
    private Integer rotation;

    private RecyclerView warningList;
    private WarningAdapter adapter;
    private NestedScrollView scrollContainer;
    private AppCompatImageView refreshButton;
    private AppCompatImageView animationView;
    private AppCompatTextView notesText;
    private RadioGroup zoomGroup;
    private AppCompatCheckBox torchCheckBox;

    private String cameraId;
    private CameraManager cameraManager;

    private DorravexFetcher warningPresenter;
    private BundleEventListener indicatorListener;


    /**
     * False while an item request is pending, while the one-second pause after a non-empty result
     * runs, and after onPause; processFrame sends nothing while it is false.
     */
    private boolean canReport = true;

    AppCompatImageView scannerDemoImage;
    ConstraintLayout animateLayout;
    OrientationTracker orientationTracker;

    Handler handler;
    final long scanDelayMs = 4500L;
    /**
     * Posted by startScanAnimation scanDelayMs after the animation starts; it hides the animation
     * and then shows the portrait note dialog.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if(animationView != null) animationView.setVisibility(View.GONE);
            showPortraitNote();
        }
    };

    public SymbolScannerFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_symbol_scanner;
    }

    @Override
    protected Size getPreviewSize() {
        return PREVIEW_SIZE;
    }


    /**
     * The bundle carries the current vehicle and variant codes and the tapped item, and is handed
     * to the host through indicatorListener, which onAttach guarantees is set.
     */
    private void openWarningDetails(DorravexSymbolListItem item){

        FileUtils.clearCacheAsync(requireActivity());

        Bundle bundle = new Bundle();
        bundle.putString("vehicleID",warningPresenter.getVehicleCode());
        bundle.putString("variantID",warningPresenter.getVariantCode());
        bundle.putSerializable("TELL_TALE_ITEM",item);

        indicatorListener.onEvent("WIDetailsFragment",bundle);
    }

    private void drawInferenceTime(Canvas canvas) {
        // The text is drawn 10 px from the left and 10 px above the bottom of the overlay canvas.
        if (!isInferenceTimeVisible())
            return;

        Vector lines = new Vector();
        lines.add("Inference time: " + inferenceTimeMs + "ms");

        textPainter.drawText(
                canvas,
                10.0f,
                canvas.getHeight() - 10,
                lines);
    }

    /**
     * OK has no listener, so it only dismisses; each call builds a new dialog, so repeated calls
     * can stack dialogs.
     */
    private void showPortraitNote(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Note");
        builder.setMessage("Kindly use portrait mode for better performance");
        builder.setPositiveButton("OK", null);
        builder.create().show();

    }

    @Override
    public void onRotationChanged(int rotationAngle) {

        // OrientationTracker reports 90 and 270 for sideways holds; 0 and 180 bring no dialog.
        if (rotationAngle == 90 || rotationAngle == 270){
            showPortraitNote();
        }
    }

    @Override
    protected void setupPreview(final Size size, final int rotation) {

        float textSizePx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, getResources().getDisplayMetrics());
        textPainter = new TextPainter(textSizePx);
        textPainter.setTypeface(Typeface.MONOSPACE);
        // The display rotation is added to the camera rotation passed in, and the sum is what
        // processFrame passes to the detector.
        this.rotation = rotation + requireActivity().getWindowManager().getDefaultDisplay().getRotation();
        bitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888);
        this.planes = new byte[3][];

        // Draw any overlays
        setOverlayDrawer(new OverlayView.Drawer() {
            @Override
            public void draw(final Canvas canvas) {
                drawInferenceTime(canvas);
            }
        });

        torchCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Maps each radio button to a zoom factor, and any other id falls back to 1.
        zoomGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_one_x) {
                    setZoom(1);
                } else if (checkedId == R.id.rb_two_x) {
                    setZoom(2);
                } else if (checkedId == R.id.rb_three_x) {
                    setZoom(3);
                } else {
                    setZoom(1);
                }
            }
        });
        // Checking the button fires the listener above, so zoom starts at 1 each time the preview
        // is set up.
        zoomGroup.check(R.id.rb_one_x);

        adapter.setOnItemClickListener(item -> openWarningDetails(item));
    }


    @Override
    protected void processFrame(final int[] rgbBytes) {

        // Copy the input data into the bitmap data buffer.
        bitmap.setPixels(rgbBytes, 0, previewWidth, 0, 0, previewWidth, previewHeight);

        long startTime = SystemClock.uptimeMillis();
        // Only the detect call is timed, and drawInferenceTime shows this value.
        List<DetectionResult> results = detector.detect(bitmap, rotation);
        inferenceTimeMs = SystemClock.uptimeMillis() - startTime;

        resultsView.setResults(results);


        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultsView.clear();
            }
        });

        // Frame bookkeeping is released before the label filtering and request below.
        finishFrame();
        processing = false;
        if(frameCallback != null) frameCallback.run();

        // For example, tiretronics_malfunction at 0.5 is dropped because it needs more than 0.6,
        // while any other label at 0.5 is kept, since it only needs more than 0.3.
        if (results != null && results.size() > 0) {

            List labels = new ArrayList<>();
            for (DetectionResult result : results) {

                if (result.getLabel() != null && result.getLabel().length() > 0 && result.getLabel().equalsIgnoreCase("tiretronics_malfunction") && result.getConfidence() > TIRE_CONFIDENCE_THRESHOLD) {
                    labels.add(result.getLabel());
                } else if (result.getLabel() != null && !result.getLabel().equalsIgnoreCase("tiretronics_malfunction") && result.getConfidence() > CONFIDENCE_THRESHOLD) {
                    labels.add(result.getLabel());
                }
            }
            // canReport goes false right after sending, so later frames send nothing until
            // onResults sets it back.
            if (labels.size() > 0 && canReport) {
                warningPresenter.requestTelltales(labels);
                canReport = false;
            }
        }
    }

     public void startScanAnimation() {
        // The pending hide from an earlier call is cancelled first, so only the newest animation
        // start schedules the hide.
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        // Caching is off on disk and in memory, so the animation is loaded anew each time.
        com.bumptech.glide.Glide.with(requireActivity())
                .load(R.drawable.symbol_scanner_animation)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(animationView);

         handler = new Handler();
         handler.postDelayed(hideRunnable, scanDelayMs);
    }

    @Override
    public void onResults(List results) {

        // A null or empty result leaves the list unchanged and allows the next request at once.
        if (results != null && results.size() > 0) {

            if (adapter != null) {
                adapter.setItems(results);
            }

            // Hides the demo container and shows the notes text; the refresh button reverses both.
            scrollContainer.setVisibility(View.GONE);
            notesText.setVisibility(View.VISIBLE);

            canReport = false;
            // Requests stay blocked for 1000 ms; the 500 ms ticks do nothing, and onFinish reopens
            // requests.
            new CountDownTimer(1000, 500) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    canReport = true;
                }
            }.start();
        } else {
            canReport = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement BundleEventListener makes attachment fail with a
        // RuntimeException.
        if (!(context instanceof BundleEventListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement IndicatorWarningFragment");
        }
        indicatorListener = (BundleEventListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the display rotation only to decide whether to show the portrait note at creation.
        if (isLandscape(getDisplayRotation())) {
            showPortraitNote();
        }
    }

    @Override
    public synchronized void onPause() {
        super.onPause();

        // Blocking requests here keeps processFrame from sending any more until onResume sets
        // canReport again.
        canReport = false;
        if (handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }

        if (orientationTracker != null) {

            // With this fragment as its only listener, removal empties the tracker's list and
            // unregisters its sensor.
            orientationTracker.removeListener(this);
        }
    }

    @Override
    public synchronized void onResume() {
        super.onResume();

        // Each resume replaces the adapter and tracker and looks up every view again on the host
        // activity, so these fields point at fresh objects after every resume.
        FileUtils.clearCacheAsync(requireActivity());

        canReport = true;

        adapter = new WarningAdapter();

        warningList = requireActivity().findViewById(R.id.rv_detected_items);
        scrollContainer = requireActivity().findViewById(R.id.ns_scanner_demo);
        notesText = requireActivity().findViewById(R.id.tv_notes);
        refreshButton = requireActivity().findViewById(R.id.iv_refresh_detection);
        zoomGroup = requireActivity().findViewById(R.id.rg_zoom);
        torchCheckBox = requireActivity().findViewById(R.id.chkTorch);
        animationView = requireActivity().findViewById(R.id.ivAnimate);
        scannerDemoImage = requireActivity().findViewById(R.id.iv_scanner_demo);
        animateLayout = requireActivity().findViewById(R.id.lAnimateLayout);

        orientationTracker = new OrientationTracker(this,requireActivity());
        
        resultsView = (DetectionResultsView) requireActivity().findViewById(R.id.results);

        cameraManager = (CameraManager) requireActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first id from getCameraIdList; on CameraAccessException the stack trace is
            // printed and cameraId keeps its earlier value.
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        torchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTorchEnabled(isChecked);
            }
        });

        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationView.setVisibility(View.GONE);
            }
        });

        // Clearing the adapter brings back the demo container and hides the notes text; any
        // exception here is swallowed.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    FileUtils.clearCacheAsync(requireActivity());

                    if (adapter != null) {

                        adapter.reset();

                        scrollContainer.setVisibility(View.VISIBLE);
                        notesText.setVisibility(View.GONE);
                    }
                } catch (Exception ignored) {

                }
            }
        });

        // In landscape the camera is not opened, so no frames arrive and no item requests are
        // made.
        if (!isLandscape(getDisplayRotation())) {

            openCamera(getDisplayRotation());

            animationView.setVisibility(View.VISIBLE);
            startScanAnimation();

        } else {
            animationView.setVisibility(View.GONE);
        }

        scannerDemoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animationView.setVisibility(View.VISIBLE);
                startScanAnimation();
            }
        });

        animateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animationView.setVisibility(View.VISIBLE);
                startScanAnimation();
            }
        });

        // The fetcher calls back into this fragment through ResultCallback.onResults.
        warningPresenter = new DorravexFetcher(this);

        detector = new SymbolDetector(requireActivity(), getModelPath());

        warningList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        warningList.setAdapter(adapter);
    }

    @Override
    public synchronized void onStop() {
        super.onStop();

        // The detector is closed here and a new one is built on the next onResume.
        if (detector != null) detector.close();
    }
}
