package app.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.digitalownersmanual.data.remote.model.WiDataItem
import com.fenlanix.digitalownersmanual.ui.warningindicator.view.WarningIndicatorDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Vector
import app.util.ActivityNavigator
import app.session.DashboardSession
import app.adapter.WarningAdapter
import drawing.TextPainter as BorderedText
import detector.SymbolDetector as Detector
import app.env.Logger
import app.device.CacheCleaner
import app.device.AppFlags
import app.core.LayoutIds
import app.core.StringRes
import app.core.ViewResourceIds

class SymbolDetectorFragment : CameraFragment() {

    /**
     * Built in onPreviewSizeChosen from the sensor angle plus display rotation; processFrame
     * dereferences it with !!, so frames must only be processed after onPreviewSizeChosen has run.
     */
    private var sensorOrientation: Int? = null
    private var detector: Detector? = null
    private var borderedText: BorderedText? = null
    private var detectionModeGroup: RadioGroup? = null
    private var rootLayout: ConstraintLayout? = null
    private var resultsList: RecyclerView? = null
    private var overlayLayout: LinearLayout? = null
    private var warningAdapter: WarningAdapter? = null
    /**
     * Cleared in onPause and set in onResume; the background detection checks it before filtering,
     * so detections finishing while paused never reach the results list.
     */
    private var isResumed = true
    /**
     * Matching indicators pile up here across frames and are only emptied by the refresh handlers;
     * repeated matches are removed at display time by wi_id, not on insertion.
     */
    private val warningIndicatorList: ArrayList<WiDataItem> = ArrayList()
    private var refreshButton: AppCompatImageView? = null
    private var sourceGroup: RadioGroup? = null
    private var autoDetectCheckBox: AppCompatCheckBox? = null
    private var rootView: View? = null
    private var resultsScrollView: NestedScrollView? = null
    private var emptyStateText: AppCompatTextView? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        private val logger = Logger()

        private val detectionBuffer = mutableListOf<Any>()
        private val defaultPreviewSize = Size(640, 480)
    }


   override fun getLayoutId(): Int {
        return LayoutIds.symbolDetectorFragment
    }

   /**
    * Always reports the fixed 640x480 size from the companion, whatever the camera offers.
    */
   override val previewSize: Size get() {
        return defaultPreviewSize
    }

   /**
    * Runs once the preview size is known: it builds a 10dp monospace text painter, records the
    * preview size, combines the orientations, allocates the RGB bitmap and, on the first call,
    * wires the dashboard's views.
    */
   override fun onPreviewSizeChosen(size: Size?, orientation: Int) {
        val textSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, requireActivity().resources.displayMetrics
        )
        borderedText = BorderedText(textSizePx)
        borderedText!!.setTypeface(Typeface.MONOSPACE)

            previewWidth = size?.width ?: 0
            previewHeight = size?.height ?: 0
        val display =
            requireActivity().windowManager.defaultDisplay
        val screenOrientation = display?.rotation ?: 0

        logger.d("Sensor orientation: %d, Screen orientation: %d", orientation, screenOrientation)

        // Display rotation is one of the Surface.ROTATION_* constants (0 to 3), so multiplying by
        // 90 gives degrees; for example, sensor 90 with rotation 1 gives 90 + 90 = 180.
        sensorOrientation = orientation + screenOrientation * 90
        logger.d("Initializing at size %dx%d", previewWidth, previewHeight)
        // Bitmap.createBitmap throws when either side is zero, so a null size (which sets both
        // dimensions to 0 above) fails here; with the fixed 640x480 preview the bitmap holds 640 *
        // 480 = 307200 pixels.
        previewBitmap = Bitmap.createBitmap(previewWidth, previewHeight, Bitmap.Config.ARGB_8888)
        yuvBytes = arrayOfNulls(3)


        // The overlay callback draws the inference-time line on every redraw.
        updateOverlay {
            drawInferenceTime(it)
        }

        // The lookups run only while all three fields are still null, and the views come from the
        // dashboard activity rather than this fragment's view; once resultsList is found, later
        // calls skip the whole block and its listener wiring.
        if (detectionModeGroup == null && rootLayout == null && resultsList == null) {
            detectionModeGroup = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.detectionModeGroup)
            sourceGroup = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.sourceGroup)
            autoDetectCheckBox = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.autoDetectCheckBox)
            resultsList = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.resultsList)
            resultsScrollView = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.resultsScrollView)
            emptyStateText = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.emptyStateText)
            refreshButton = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.refreshButton)

            val layoutManager = LinearLayoutManager(DashboardSession.dashboardActivity)
            resultsList?.layoutManager =   layoutManager
            resultsScrollView?.visibility = View.VISIBLE
            // Maps the checked radio id to a source number; option two gives 2, option three gives
            // 3, and any other id, including -1 when the group is cleared, gives 1.
            sourceGroup?.setOnCheckedChangeListener { _, checkedId ->
                val sourceId = when (checkedId) {
                    ViewResourceIds.sourceOptionTwo -> 2
                    ViewResourceIds.sourceOptionThree -> 3
                    else -> 1
                }
                setRotation(sourceId)
            }
            // The listener is attached first, so if option one was not already checked this call
            // fires it and applies setRotation(1) at start-up.
            sourceGroup?.check(ViewResourceIds.sourceOptionOne)

            // The !! throws if the dashboard has no such checkbox; its checked state is passed
            // straight to setFlashEnabled.
            autoDetectCheckBox!!.setOnCheckedChangeListener { _, isChecked ->
            setFlashEnabled(isChecked)
        }

        // Refresh empties the accumulated matches and starts an asynchronous cache clear; the
        // adapter steps run only if a list was already shown, and any exception is logged and
        // swallowed.
        refreshButton?.setOnClickListener {

            Log.d("ivRefreshDetection", "onPreviewSizeChosen: " )

            try {

                Log.d("ivRefreshDetection", "warningIndicatorList: " )
                warningIndicatorList.clear()

                CacheCleaner.INSTANCE.clearCacheAsync(DashboardSession.dashboardActivity)
                // Clear the adapter
                warningAdapter?.apply {
                    clearItems()
                    notifyDataSetChanged()
                    resultsScrollView?.visibility = View.VISIBLE
                    emptyStateText?.visibility = View.GONE
                }

            }catch (ex:Exception) {
                Log.d("ivRefreshDetection", "printStackTrace: " )
                ex.printStackTrace()
            }

        }
        }
        warningIndicatorList.size
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of the list bounds.
        resultsList?.setHasFixedSize(true)

    }

   /**
    * Copies the frame into previewBitmap on the calling thread, then runs detection, timing,
    * overlay update and result matching on a background task.
    */
   override fun processFrame(rgbBits: IntArray?) {


           if (rgbBits != null) {
               // setPixels needs at least previewWidth * previewHeight ints (307200 for 640x480);
               // a null frame skips the copy and the previous bitmap contents are detected again.
               previewBitmap?.setPixels(rgbBits, 0, previewWidth, 0, 0, previewWidth, previewHeight)
           }
            runInBackground({

                val startTime = SystemClock.uptimeMillis()
                Log.i("processImageRGBbytes","rgbFrameBitmap: "+previewBitmap )
                Log.i("processImageRGBbytes","sensorOrientation: "+sensorOrientation )
                // Between onStop and the next onResume the detector is null, so results are null
                // and nothing below adds to the list.
                val results = detector?.detect(previewBitmap, sensorOrientation!!)
                if(results != null && results.size >0) {
                    Log.i("ReturenResult"," init"+results.size)

                }

                // Milliseconds spent in detect alone; drawInferenceTime shows this value on the
                // overlay.
                timestamp = SystemClock.uptimeMillis() - startTime

                // The overlay view is looked up from the dashboard activity and kept once found.
                if (recognizer == null){
                    recognizer = DashboardSession.dashboardActivity?.findViewById(ViewResourceIds.resultsOverlay)
                }
                recognizer?.setResults(results)


                // The clear is posted to the UI thread and not awaited, so the background work
                // continues at once.
                requireActivity().runOnUiThread {
                    recognizer?.clear()
                }


                redrawOverlay()
                // The flag is reset and the pending callback run before filtering, so the
                // filtering and list update below do not delay them.
                processing = false
                pendingCallback?.run()

                results?.let { detections ->
                    if (detections.isNotEmpty()) {

                        if (isResumed) {

                            // Immobilizer detections need the high threshold, all others the low one
                            val highThreshold = AppFlags.highWeight
                            val lowThreshold = AppFlags.lowWeight

                            // Keeps only the labels of confident detections, matching the prefix
                            // case-insensitively; for example, with highWeight 0.8 and lowWeight
                            // 0.4, "immobilizer" at 0.7 is dropped while "Oil" at 0.5 is kept.
                            val filteredOutput = detections.mapNotNull { conf ->
                                val className = conf.label
                                val high = if (className != null && className.isNotEmpty() &&
                                    className.startsWith("Immobilizer", true) &&
                                    conf.confidence.toFloat() >= highThreshold
                                ) {
                                    true
                                } else {
                                    !className.startsWith("Immobilizer", true) &&
                                        conf.confidence.toFloat() >= lowThreshold
                                }

                                if (high) {
                                    className.also {
                                        Log.v("getItemID", "${conf}")
                                    }
                                } else null
                            }
                            // Matching and adapter changes run on the UI thread, and
                            // warningIndicatorList is only touched there; the !! below throws if
                            // the dashboard has not loaded its indicators.
                            DashboardSession.dashboardActivity?.runOnUiThread{
                                if(filteredOutput.size > 0){
                                    val WarningList = DashboardSession.warningIndicators!!
                                    // Collect the indicators whose scanner reference contains a detected class
                                    for(warnings in WarningList){
                                        val getSymbolNameFromDB = warnings.symbolScannerReference
                                        // A label matches when it is a substring of the reference,
                                        // so one indicator can be added once per matching label
                                        // and again on later frames.
                                        filteredOutput.forEach { className ->
                                            if (
                                                !getSymbolNameFromDB.isNullOrEmpty() &&
                                                getSymbolNameFromDB.contains(className)
                                            ) {
                                                Log.i("symbolScannerReference"," Result Available:: "+warnings.wi_id)
                                                warningIndicatorList.add(warnings)
                                            }
                                        }
                                    }
                                    if(warningIndicatorList.isNotEmpty()){
                                        // distinctBy keeps the first item for each wi_id; two
                                        // frames that both match wi_id 12 still produce a single
                                        // row.
                                        val uniquelist= warningIndicatorList.distinctBy {
                                            it.wi_id
                                        }
                                        Log.i("DetectList"," Result Available:: "+uniquelist.size)
                                        Log.i("DetectList"," Result Available:: "+com.google.gson.Gson().toJson(uniquelist))
                                        // A new adapter is built from the whole deduplicated list
                                        // each time and replaces the previous one; tapping a row
                                        // opens the details screen with the item under
                                        // WARNING_DETAILS and this screen's name under SCREEN.
                                        warningAdapter =  WarningAdapter(requireActivity(),uniquelist as ArrayList<WiDataItem>,object : WarningAdapter.ItemClickListener {
                                            override fun onItemClick(dorravexSymbol: WiDataItem) {
                                                val args = Bundle()
                                                args.putSerializable("WARNING_DETAILS", dorravexSymbol)
                                                args.putString("SCREEN", resources.getString(StringRes.symbolScannerScreen))

                                                ActivityNavigator.navigate(
                                                    requireActivity(),
                                                    WarningIndicatorDetailsActivity::class.java,
                                                    args
                                                )
                                            }
                                        })

                                        resultsList?.adapter = warningAdapter
                                        // The scroll view is hidden here, and showResultsList then
                                        // hides the root and overlay layouts and shows the list.
                                        resultsScrollView?.visibility = View.GONE
                                        showResultsList()
                                    }
                                }else{
                                    Log.i("DetectList"," Empty ")
                                }

                            }

                        }



                    }
                }

            })

    }

    /**
     * Stores the root view, finds the mode group in this fragment's own view and sets the
     * dashboard title; its refresh handler clears the cache through hostActivity rather than
     * dashboardActivity.
     */
    override fun onViewReady(view: View?) {

        rootView = view

        Log.d("SymbolDetector", "setUpView: " )
        detectionModeGroup = view?.findViewById(ViewResourceIds.detectionModeGroup)
        val dashboardActivity = DashboardSession.dashboardActivity
        dashboardActivity?.binding?.titleText?.text = resources.getString(StringRes.symbolScannerTitle)
        refreshButton?.setOnClickListener {
            try {
                warningIndicatorList.clear()
                CacheCleaner.INSTANCE.clearCacheAsync(DashboardSession.hostActivity)
                // Clear the adapter
                warningAdapter?.apply {
                    clearItems()
                    resultsScrollView?.visibility = View.VISIBLE
                    emptyStateText?.visibility = View.GONE
                }
            }catch (ex:Exception) {
                ex.printStackTrace()
            }

        }
    }

    // Helper function to show results list and hide overlay
    fun showResultsList() {

        rootLayout?.visibility = View.GONE
        overlayLayout?.visibility = View.GONE
        resultsList?.visibility = View.VISIBLE
    }

    private fun drawInferenceTime(canvas: Canvas) {
        if (!isReady) return
        val lines = Vector<String>().apply {
            add("Inference time: ${timestamp}ms")
        }
        borderedText?.drawText(canvas, 10f, canvas.height - 10f, lines)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("SymbolDetector", "onAttach: " )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("SymbolDetector", "onCreate: " )
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("SymbolDetector", "onDestroy: " )
        // Releases the detector when the fragment is destroyed.
        detector?.close()
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("SymbolDetector", "onDetach: " )
    }

    override fun onPause() {
        super.onPause()
        Log.d("SymbolDetector", "onPause: " )
        // Stops new detection results from being filtered into the list while paused.
        isResumed = false

    }

    /**
     * Locks on the fragment instance, so two onResume calls cannot build detectors at the same
     * time.
     */
    @Synchronized
    override fun onResume() {
        super.onResume()

            // A new detector is built on every resume. onStop closes the previous one, and one
            // left open by a pause alone is closed here first.
            detector?.close()
            // The detector is built from the dashboard activity and its detectorConfig, so both
            // must be set before the fragment resumes.
            detector = Detector(DashboardSession.dashboardActivity, DashboardSession.dashboardActivity?.detectorConfig)
        isResumed = true
        // Hides the dashboard back icon on the main thread, in a coroutine not tied to this
        // fragment's lifecycle.
        GlobalScope.launch(
            Dispatchers.Main) {

            DashboardSession.dashboardActivity?.binding?.backIcon?.visibility = View.GONE

        }


    }

    override fun onStop() {
        super.onStop()
        Log.d("SymbolDetector", "onStop: " )
        // Closing and nulling the detector makes detect calls from processFrame yield null until
        // onResume builds a new one.
        detector?.close()
        detector = null
    }


}
