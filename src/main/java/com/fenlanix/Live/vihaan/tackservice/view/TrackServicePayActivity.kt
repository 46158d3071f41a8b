/*
 * Shows the progress of one repair order as a stage timeline, with vehicle, advisor and delivery
 * details, and opens the repair order and pre-invoice screens. onCreate reads the order number and
 * parent code from the intent, binds views, fills the vehicle line from preferences, wires the
 * buttons and asks RepairStageViewModel to load the status. The ViewModel's LiveData then feeds
 * handleServiceStatus, which fills the header views and calls buildRepairStages to rebuild the
 * list. buildRepairStages also sets the shared flags roClosed, preInvoiceEnabled and workStopped,
 * which the two button handlers read to decide whether to open their screens. The refresh button
 * repeats the load and so repeats this whole path.
 */
package com.fenlanix.Live.vihaan.tackservice.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew
import com.fenlanix.Live.activities.PreInvoiceDetailsActivity
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MtraqStatus

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.util2.AppUtils
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.UiUtils

import adapter.RepairStageAdapter

import model.RepairStageItem

import viewmodel.RepairStageViewModel

class TrackServicePayActivity : AppCompatActivity(){
    /**
     * Repair order number from the intent. It is assigned only when the extra is non-empty, and it
     * is passed on to both detail screens.
     */
    private lateinit var roNo: String
    /**
     * Parent code from the intent. It stays null when the extra is missing or empty, and
     * openRepairOrderDetails uses it only until a response sets parentGroup.
     */
    private var parentGroupExtra: String?=null
    private lateinit var repairStageViewModel: RepairStageViewModel
    /**
     * Set from each response's bill detail before the stage timeline is rebuilt, so it is
     * initialized whenever openPreInvoice gets past its check.
     */
    private lateinit var locationCode: String
    /**
     * Set next to locationCode on every non-null response. Once set, openRepairOrderDetails
     * prefers it over the intent's parent code.
     */
    private lateinit var parentGroup: String
    /**
     * Registration number read from preferences in showVehicleInfo.
     */
    private lateinit var vehicleNo: String
    private lateinit var refreshButton: ImageView
    private lateinit var vehicleNameView: TextView
    private lateinit var advisorView: TextView
    private lateinit var deliveryDateView: TextView
    private lateinit var vehicleStatusView: TextView
    private lateinit var viewRoButton: Button
    private lateinit var preInvoiceButton: Button
    private lateinit var liveStreamButton: Button
    private lateinit var repairStageAdapter: RepairStageAdapter
    /**
     * Replaced by a new list on every rebuild. The adapter is recreated around it rather than
     * notified of changes.
     */
    private lateinit var repairStageList: MutableList<RepairStageItem>
    private lateinit var repairStagesRecycler: RecyclerView
    private lateinit var vehicleStatusLayout: LinearLayout
    private lateinit var vehicleStatusLine: View
    private lateinit var preferenceHelper: PreferenceHelper
    private lateinit var utils: AppUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_track_service)

        // The same extra keys that OpenRepairOrderDetailsActivityNew defines are read here and
        // written again in openRepairOrderDetails.
        val passedRoNo = intent.getStringExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey)
        if (!passedRoNo.isNullOrEmpty()) {
            roNo = passedRoNo
        }
        val passedParentGroup = intent.getStringExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey)
        if (!passedParentGroup.isNullOrEmpty()) {
            parentGroupExtra = passedParentGroup
        }

        // Must run before refreshData, which passes context to the network check and dereferences
        // it with !!. The bindViews call that follows must also precede showVehicleInfo,
        // setupClickListeners and refreshData, because they read the lateinit fields it assigns.
        context = this

        // Set screen title
        setupToolbar(getString(R.string.track_service))

        // Bind UI components
        bindViews()

        // Show current vehicle info
        showVehicleInfo()

        // Setup button actions
        setupClickListeners()

        // Load repair stage data
        refreshData()

        // Observe API response and display it on repair stage timeline
        repairStageViewModel.getServiceStatusResponse().observe(this) { response ->
            handleServiceStatus(response)
        }
        // Error messages shown through toaster
        repairStageViewModel.getErrorMessage().observe(this) { message ->
            showToast(message)
        }
    }

    /**
     * Reloads the service status, or shows a message when offline
     */
    private fun refreshData() {
        // The result of loadRepairStages is not returned here. It reaches the screen through the
        // LiveData observed in onCreate, so this one method serves both the first load and the
        // refresh button.
        if (utils.isNetworkConnected(context)) {
            // API call via ViewModel
            repairStageViewModel.loadRepairStages(this)
        } else {
            // Show snackbar when there is no internet connection
            UiUtils.makeSnackbar(
                findViewById<View>(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context!!.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Looks up every view and creates the helpers. All later steps in onCreate read these lateinit
     * fields and would throw if they ran first.
     */
    private fun bindViews() {
        refreshButton = findViewById(R.id.btnRefresh)
        vehicleNameView = findViewById(R.id.tvVehicleName)
        advisorView = findViewById(R.id.tvAdvisorName)
        deliveryDateView = findViewById(R.id.tvDeliveryDate)
        vehicleStatusView = findViewById(R.id.tvVehicleStatus)
        viewRoButton = findViewById(R.id.btnViewRO)
        preInvoiceButton = findViewById(R.id.btnInvoice)
        liveStreamButton = findViewById(R.id.btnLiveStream)
        repairStagesRecycler = findViewById(R.id.rcRepairStages)
        vehicleStatusLine = findViewById(R.id.viewLineVehicleStatus)
        vehicleStatusLayout = findViewById(R.id.llVehicleStatus)
        repairStagesRecycler = findViewById(R.id.rcRepairStages)
        preferenceHelper = MApplication.getPrefHelperInstance()
        // A ViewModelProvider scoped to this activity returns the same RepairStageViewModel across
        // configuration changes.
        repairStageViewModel = ViewModelProvider(this).get(RepairStageViewModel::class.java)
        utils = AppUtils()
    }

    /**
     * Prefix for the message that handleServiceStatus passes to MessageHelper.
     */
    private val logTag = "TrackServicePayActivity"

    private var vehicleInReady = false
    /**
     * Set when the "RO Close" stage reports "2" and never cleared, so a later response cannot
     * disable the pre-invoice button again.
     */
    private var preInvoiceEnabled = false
    /**
     * Set together with preInvoiceEnabled and likewise never cleared. Once it is true,
     * openRepairOrderDetails stops opening its screen.
     */
    private var roClosed = false
    /**
     * Set when any stage reports "3" and cleared at the start of each timeline rebuild. While
     * true it keeps openPreInvoice disabled.
     */
    private var workStopped = false
    /**
     * Holds this activity and is assigned in onCreate. Every !! on it relies on that assignment
     * having run first.
     */
    private var context: Context? = null

    /**
     * Parses MFU status response and updates the vehicle status, repair stages,
     * estimated delivery date and service advisor.
     */
    private fun handleServiceStatus(response: MFUServiceStatusResponse?)
    {

        // The message is built before the null check, so a null response is logged too.
        MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.AS_ViewRo " + response)
        if (response != null) {
            // Any exception raised while reading the response is caught and dropped. Views changed
            // before the failing step keep their new values, and the rest stay as they were.
            try {
                // Both codes are assigned before the status model is checked, so they are filled
                // even when the response carries no mtraq status.
                locationCode = response.roBillDetail.locationCode.toString()
                parentGroup = response.roBillDetail.parentCode.toString()

                if ((response.roBillDetail.mtraqWhyStatusResponseModel != null)) {
                    val mtraqStatusRes = response.roBillDetail.mtraqWhyStatusResponseModel
                    val vehicleStatusResponse = mtraqStatusRes.status
                    if (vehicleStatusResponse != null && vehicleStatusResponse.isNotEmpty()) {
                        // The placeholder statuses "NA" and "N/A", in any letter case, hide the
                        // status row and its divider, the same as a null or empty status does.
                        if ((vehicleStatusResponse.lowercase() == "na") || (vehicleStatusResponse.lowercase() == "n/a"))
                        {
                            vehicleStatusLayout.visibility = View.GONE
                            vehicleStatusLine.visibility = View.GONE
                        } else {
                            vehicleStatusLayout.visibility = View.VISIBLE
                            vehicleStatusLine.visibility = View.VISIBLE
                            vehicleStatusView.text = mtraqStatusRes.status
                        }
                    } else {
                        vehicleStatusLayout.visibility = View.GONE
                        vehicleStatusLine.visibility = View.GONE
                    }

                    // Runs before the delivery date and advisor are set. Besides rebuilding the
                    // list, it changes button text, tints and the toolbar title.
                    buildRepairStages(mtraqStatusRes)

                    //set pdt with time if is available
                    if ((mtraqStatusRes.pdt != null) && (mtraqStatusRes.pdt.length > 0)) {
                        // The time is optional. Without it, only the date goes to formatDateTime,
                        // whose pattern needs a time, so parsing fails and the elvis fallback
                        // shows the raw date.
                        var serviceTime = ""
                        if ((mtraqStatusRes.pdtTime != null) && (mtraqStatusRes.pdtTime.length > 0)) {
                            serviceTime = mtraqStatusRes.pdtTime.toString()
                        }
                        // Format: 11 Apr 2022 | 04:39 PM
                        val serviceDate = mtraqStatusRes.pdt.toString()
                        // Example: a dd-MMM-yyyy date plus one space plus time 16:39:00 parses,
                        // and 04:39 PM is shown after the pipe. Any text that does not parse shows
                        // serviceDate exactly as received.
                        val estimatedDeliveryDate =
                            (if (serviceTime.isNotEmpty()) formatDateTime("$serviceDate $serviceTime") else formatDateTime(
                                "$serviceDate"
                            )) ?: serviceDate
                        deliveryDateView.text = estimatedDeliveryDate
                    }
                    val tempServiceAdvisor = mtraqStatusRes.serviceAdvisor
                    val advisor =
                        if ((tempServiceAdvisor != null) && (tempServiceAdvisor.length > 0)) tempServiceAdvisor else "N/A"
                    advisorView.text = advisor
                }

            } catch (ex: Exception) {
            }
        }

    }

    private fun showToast(message: String?) {
        // Shows messages from the ViewModel's error LiveData for the long toast duration.
        val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.show()
    }

    /**
     * Each handler only forwards to another method. The checks that decide whether a screen opens
     * live in openRepairOrderDetails and openPreInvoice, so the buttons stay clickable even when a
     * tap does nothing.
     */
    private fun setupClickListeners() {
        refreshButton.setOnClickListener {
            // Call sync logic
            refreshData()
        }

        // View RO details
        viewRoButton.setOnClickListener {
            // Logic to open RO details
            openRepairOrderDetails()
        }

        // View pre-bill / invoice details
        preInvoiceButton.setOnClickListener {
            // Launch PreInvoiceDetailsActivity
            openPreInvoice()
        }

        liveStreamButton.setOnClickListener {
            // Intentionally does nothing
        }
    }

    /**
     * Turns the vehicleStatus entries into RepairStageItems in the response's order, then installs
     * a new adapter. Status codes are the strings "0" pending, "1" ready, "2" completed and "3"
     * busy. Any other value leaves the dot drawable at 0 and sets showLineColor. Once a stage
     * reports "3", workStopped makes every later matched stage except Vehicle In show the grey
     * pending dot. Several branches also change activity views directly, and no later rebuild
     * undoes those changes.
     */
    private fun buildRepairStages(statusResponse: MtraqStatus) {
        repairStageList = mutableListOf()
        // Cleared here so that each response decides on its own whether work is stopped. Only
        // stages processed after a "3" in the same pass see it as true.
        workStopped = false
        if ((statusResponse.vehicleStatus != null) && statusResponse.vehicleStatus.isNotEmpty()) {
            for (i in statusResponse.vehicleStatus.indices) {
                val vehicleStatus = statusResponse.vehicleStatus[i]
                var statusDate: String?
                var repairStageItem: RepairStageItem? = null


                // The first stage does not check workStopped. A "3" here marks the item busy with
                // no dot drawable (0) and sets workStopped for every following stage.
                if ((vehicleStatus.name.equals("Vehicle In", true))) {
                    var imgDotDrawable = 0
                    var showLineColor = false
                    var busy = false
                    if ((vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                        showLineColor = false
                    } else if ((vehicleStatus.status == "1")) { //ready

                        imgDotDrawable = R.drawable.ic_green_dot
                        vehicleInReady = true
                        showLineColor = false
                    } else if ((vehicleStatus.status == "2")) { //completed

                        // Completed also tints the View RO button dark grey. The tint remains for
                        // the rest of the activity's life.
                        imgDotDrawable = R.drawable.ic_holo_green_dot
                        showLineColor = false
                        vehicleInReady = false

                        // Grey tint on the View RO button
                        ViewCompat.setBackgroundTintList(
                            viewRoButton,
                            ColorStateList.valueOf(Color.parseColor("#4a4a4c"))
                        )
                    } else if ((vehicleStatus.status == "3")) //busy

                    {
                        busy = true
                        workStopped = true
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_vehicle_in,
                        getString(R.string.repair_stage_one),
                        imgDotDrawable,
                        false,
                        null,
                        false,
                        showLineColor,
                        false,
                        busy
                    )
                }

                if ((vehicleStatus.name.equals("RO Open", true))) {
                    var imgDotDrawable = 0
                    var newIconShow = false
                    var showLineColor = false
                    var busy = false
                    var showCompletedState = false
                    // workStopped is tested first. After an earlier busy stage, this stage shows
                    // as pending whatever its own status is, and a "3" here then does not set
                    // busy.
                    if (workStopped || (vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                        showCompletedState = false
                        showLineColor = false
                    } else if ((vehicleStatus.status == "1")) { //ready

                        imgDotDrawable = R.drawable.ic_green_dot
                        showCompletedState = false
                        showLineColor = false
                    } else if ((vehicleStatus.status == "2")) { //completed

                        imgDotDrawable = R.drawable.ic_holo_green_dot
                        showCompletedState = true

                        //change to View Approve RO
                        viewRoButton.text = getString(R.string.view_approve_ro)
                        // Renames View RO to its approve label. A completed Washing stage does the
                        // same, and neither rename is reverted.
                        newIconShow = true
                    } else if ((vehicleStatus.status == "3")) { //busy

                        busy = true
                        workStopped = true
                        showCompletedState = false
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_folder_new,
                        getString(R.string.repair_stage_two),
                        imgDotDrawable,
                        newIconShow,
                        null,
                        showCompletedState,
                        showLineColor,
                        false,
                        busy
                    )
                }
                // Uses the same precedence as RO Open. A completed stage passes newIconShow as
                // true while showLineColor stays false.
                if ((vehicleStatus.name.equals("Work In Progress", true))) {
                    var imgDotDrawable = 0
                    var newIconShow = false
                    var showLineColor = false
                    var busy = false
                    if (workStopped || (vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                        showLineColor = false
                    } else if ((vehicleStatus.status == "1")) { //ready

                        imgDotDrawable = R.drawable.ic_green_dot
                        showLineColor = false
                    } else if ((vehicleStatus.status == "2")) { //completed

                        imgDotDrawable = R.drawable.ic_holo_green_dot
                        newIconShow = true
                    } else if ((vehicleStatus.status == "3")) { //busy

                        busy = true
                        workStopped = true
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_repair,
                        getString(R.string.repair_stage_three),
                        imgDotDrawable,
                        newIconShow,
                        null,
                        false,
                        showLineColor,
                        false,
                        busy
                    )
                }

                // According to its branch comment, status "1" here covers ready or partial work.
                // This stage never passes true for the new-icon argument.
                if ((vehicleStatus.name.equals("Quality Check", true))) {
                    var imgDotDrawable = 0
                    var showLineColor = false
                    var busy = false
                    if (workStopped || (vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                    } else if ((vehicleStatus.status == "1")) { //ready or partial

                        imgDotDrawable = R.drawable.ic_green_dot
                    } else if ((vehicleStatus.status == "2")) { //completed

                        imgDotDrawable = R.drawable.ic_holo_green_dot
                        showLineColor = false
                    } else if ((vehicleStatus.status == "3")) { //busy

                        busy = true
                        workStopped = true
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_folder_new,
                        getString(R.string.repair_stage_four),
                        imgDotDrawable,
                        false,
                        null,
                        false,
                        showLineColor,
                        false,
                        busy
                    )
                }

                // Same precedence as the stages before it. Completed also switches the View RO
                // label to its approve text.
                if ((vehicleStatus.name.equals("Washing", true))) {
                    var imgDotDrawable = 0
                    var showLineColor = false
                    var busy = false
                    if (workStopped || (vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                    } else if ((vehicleStatus.status == "1")) { //ready

                        imgDotDrawable = R.drawable.ic_green_dot
                    } else if (vehicleStatus.status == "2") { //completed

                        imgDotDrawable = R.drawable.ic_holo_green_dot
                        showLineColor = false
                        viewRoButton.text = getString(R.string.view_approve_ro)
                    } else if ((vehicleStatus.status == "3")) { //busy

                        workStopped = true
                        busy = true
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_folder_new,
                        getString(R.string.repair_stage_five),
                        imgDotDrawable,
                        false,
                        null,
                        false,
                        showLineColor,
                        false,
                        busy
                    )
                }

                // Completing this stage unlocks the pre-invoice screen and locks the RO details
                // screen. It sets preInvoiceEnabled and roClosed, changes the toolbar title to the
                // track-and-pay text, restyles the pre-invoice button and tints View RO grey. An
                // earlier busy stage blocks all of this, because workStopped is checked before the
                // status.
                if ((vehicleStatus.name.equals("RO Close", true))) {
                    var imgDotDrawable = 0
                    var showLineColor = false
                    var busy = false
                    var vehicleOut = false
                    var showCompletedState = false
                    if (workStopped || (vehicleStatus.status == "0")) { //pending

                        imgDotDrawable = R.drawable.ic_grey_dot
                        showLineColor = false
                        vehicleOut = false
                    } else if ((vehicleStatus.status == "1")) { //ready

                        imgDotDrawable = R.drawable.ic_green_dot
                        showLineColor = false
                        vehicleOut = false
                    } else if ((vehicleStatus.status == "2")) { //completed

                        imgDotDrawable = R.drawable.ic_holo_green_dot

                        // RO closed: switch title and enable pre-invoice
                        preInvoiceEnabled = true
                        roClosed = true
                        // This completed case is the only place any stage passes true as the
                        // eighth RepairStageItem argument.
                        vehicleOut = true
                        findViewById<TextView>(R.id.tv_toolbar_title).text =
                            getString(R.string.track_service_pay)

                        // Highlight the pre-invoice button
                        preInvoiceButton.setBackgroundResource(R.drawable.button_border)
                        preInvoiceButton.setTextColor(this.getColor(R.color.orange_dark))

                        if (roClosed) {
                            ViewCompat.setBackgroundTintList(
                                viewRoButton,
                                ColorStateList.valueOf(Color.parseColor("#4a4a4c"))
                            )
                        }
                        showCompletedState = true
                    } else if ((vehicleStatus.status == "3")) { //busy

                        busy = true
                        workStopped = true
                    } else
                        showLineColor = true

                    repairStageItem = RepairStageItem(
                        R.drawable.ic_folder_new,
                        getString(R.string.repair_stage_six),
                        imgDotDrawable,
                        showCompletedState,
                        null,
                        false,
                        showLineColor,
                        vehicleOut,
                        busy
                    )
                }

                // A stage shows its date only when it is ready and the entry right after it in the
                // list is completed. The last entry has no successor, so it never qualifies.
                if (vehicleStatus.status == "1") {
                    if ((i + 1 < statusResponse.vehicleStatus.size) && (statusResponse.vehicleStatus[i + 1].status == "2")) {
                        if ((vehicleStatus.date != null) && vehicleStatus.date.isNotEmpty()) {
                            statusDate = vehicleStatus.date
                            // Date and time are joined with no separator, which matches
                            // formatDate's first pattern dd-MMM-yyyyHH:mm. For example, time 09:05
                            // after the date shows as 09:05 AM after the pipe. Without a time, the
                            // raw date is used, and a joined string that neither pattern parses is
                            // shown as is.
                            if ((vehicleStatus.time != null) && vehicleStatus.time.isNotEmpty()) {
                                // Convert date and time to dd MMM yyyy | hh:mm a
                                statusDate = formatDate("$statusDate${vehicleStatus.time}")
                            }
                            // Set status date
                            repairStageItem?.setStatusDate(statusDate)
                            // Safe calls are needed because an unmatched stage name leaves
                            // repairStageItem null. In that case the date is dropped along with
                            // the entry.
                            repairStageItem?.setStatusDateVisible(true)
                        }
                    }
                }
                // Each entry's name must match one of the six stage names, ignoring case. For any
                // other name repairStageItem stays null and the entry is skipped.
                if (repairStageItem != null) repairStageList.add(repairStageItem)

            }
        }

        // Show repair stages in the list
        repairStageAdapter = RepairStageAdapter(context!!, repairStageList)
        // A new layout manager and adapter are installed on every rebuild, replacing whatever the
        // RecyclerView showed before. This includes an empty list when vehicleStatus is null or
        // empty.
        repairStagesRecycler.layoutManager = LinearLayoutManager(context)
        repairStagesRecycler.adapter = repairStageAdapter

    }

    /**
     * Retrieves the selected vehicle info from preferences
     * and shows it on the top of the screen.
     */
    private fun showVehicleInfo() {
        // Both values come from preferences stored by other screens. A missing key falls back to
        // the default given here.
        val groupDesc =
            preferenceHelper.getString(
                "SELECTED_VEHICLE_MODEL_GROUP_DESC", ""
            )
        val vehicleNumber: String =
            preferenceHelper.getString(
                "SELECTED_VEHICLE_REG_NO", ""
            )
        vehicleNo = vehicleNumber
        // Shown as the model group description, a spaced hyphen, then the registration number.
        val vehicleName = "$groupDesc - $vehicleNo"
        vehicleNameView.text = vehicleName
    }

    /**
     * Sets header title for this screen
     */
    private fun setupToolbar(title: String) {
        // buildRepairStages overwrites this same title view when RO Close completes.
        findViewById<TextView>(R.id.tv_toolbar_title).text = title
        // The toolbar back arrow runs the same path as the system back button.
        findViewById<ImageView>(R.id.btn_toolbar_back).setOnClickListener { onBackPressed() }
    }


    /**
     * Converts dd-MMM-yyyy HH:mm:ss to dd MMM yyyy | hh:mm a,
     * returns null if the input cannot be parsed
     */
    fun formatDateTime(rawDate: String?): String? {

        // Parse failures return null rather than throwing. The caller then shows the raw date.
        val inputFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        // The input uses 24-hour HH and the output uses 12-hour hh with an AM/PM marker.
        // Locale.ENGLISH keeps month abbreviations and markers independent of the device language.
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.ENGLISH)
        var convertedDate: String? = null
        // DateFormat.parse reads from the start of the string. Text that lacks the time part
        // throws ParseException and yields null, while any extra text after the seconds is
        // ignored.
        try {
            val date: Date = inputFormat.parse(rawDate)
            convertedDate = outputFormat.format(date)
            return convertedDate
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }

    fun formatDate(originalDate: String): String {
        var result = originalDate
        // Matches the date and time that buildRepairStages joins with no space between the year
        // and the hour.
        val inputFormat1 = SimpleDateFormat("dd-MMM-yyyyHH:mm", Locale.ENGLISH)
        // A fallback with unpadded month and day and a 12-hour time with seconds and AM/PM. It is
        // tried only when the first pattern fails.
        val inputFormat2 = SimpleDateFormat("M/d/yyyy hh:mm:ss a", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.ENGLISH)

        // Failures in both parses are swallowed and the input is returned unchanged, so callers
        // always receive a non-null string.
        try {
            val date = inputFormat1.parse(originalDate)
            result = outputFormat.format(date)
        } catch (e1: Exception) {
            try {
                val date = inputFormat2.parse(originalDate)
                result = outputFormat.format(date)
            } catch (e2: Exception) {
            }
        }

        return result
    }

    fun openRepairOrderDetails() {
        // Does nothing once "RO Close" has completed. Before any response arrives the parent code
        // passed in the intent is used.
        if (!roClosed) {
            // roNo is sent back under the same extra key this activity read it from, so the detail
            // screen gets the order number this screen was opened with.
            val myIntent = Intent(context, OpenRepairOrderDetailsActivityNew::class.java)
            myIntent.putExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey, roNo);
            myIntent.putExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey, if (::parentGroup.isInitialized) parentGroup else parentGroupExtra);
            startActivity(myIntent)
        }
    }

    /**
     * Open pre-invoice screen
     */
    fun openPreInvoice() {
        // Does nothing until the RO is closed, or while the latest response reports a busy stage.
        if (!workStopped && preInvoiceEnabled) {
            // handleServiceStatus sets locationCode and parentGroup before buildRepairStages can
            // set preInvoiceEnabled, so both are initialized whenever this branch runs.
            val myIntent = Intent(context, PreInvoiceDetailsActivity::class.java)
            myIntent.putExtra(PreInvoiceDetailsActivity.roNoExtraKey, roNo)
            myIntent.putExtra(PreInvoiceDetailsActivity.locationCodeExtraKey, locationCode)
            myIntent.putExtra(PreInvoiceDetailsActivity.parentCodeExtraKey, parentGroup)
            startActivity(myIntent)
        }
    }

    /**
     * Handles back button press to safely finish activity
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
