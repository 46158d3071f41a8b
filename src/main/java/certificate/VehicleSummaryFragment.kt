/*
 * Shows a vehicle summary for a digital certificate and builds the certificate request from it. On
 * view creation it reads the mobile and chassis numbers from preferences and asks the
 * owned-vehicle view model for the vehicle. That response fills the description and specification,
 * then starts the service-history request. The service-history response is filtered and sorted
 * into history rows, expense totals and a mileage line chart. The values gathered this way stay in
 * fields until generateCertificate sends them, with a snapshot of the chart, to the certificate
 * view model; a success stores the file link in preferences and downloads the PDF before the host
 * activity shows it.
 */
package certificate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ui.companion.CompanionDialogs
import app.ui.companion.toIntFromFloat
import app.certificate.GenerateCertificateViewModel
import app.util2.AgeCalculator
import app.util2.DateUtils2 as DateUtils
import app.util2.DateUtils2
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.vehicle2.ServiceHistoryViewModel
import app.vehicle2.VehicleListOwnedViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.digitalcertificate.view.DigitalCertificateActivity
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.apisdk.request.mahindraforyou.CertificateResource
import com.fenlanix.apisdk.request.mahindraforyou.CreateDigitalCertificateRequestDto
import com.fenlanix.apisdk.request.mahindraforyou.ServiceExpense
import com.fenlanix.apisdk.request.mahindraforyou.Technicalspecification
import com.fenlanix.apisdk.request.mahindraforyou.Vehicledescription
import com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate.MFUGenerateDigitalCertificateResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.RoInfo
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.OwnedVehicleModel
import com.fenlanix.apisdk.request.mahindraforyou.ServiceHistory
import com.fenlanix.apisdk.request.mahindraforyou.VehicleMileage
import ui.VehicleSummaryBinding
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import com.downloader.PRDownloader
import com.downloader.OnStartOrResumeListener
import com.downloader.OnDownloadListener
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Because onCreateView is overridden and returns the binding's root, the layout passed to the
 * Fragment constructor is not inflated by Fragment itself; the binding's layout is what is shown.
 */
class VehicleSummaryFragment : Fragment(R.layout.fragments_companion_digitalcert_vehsummary) {

    // region Properties

    private lateinit var pdHelper: ProgressHelper
    /**
     * Application-wide preference store: it supplies the mobile number, chassis, user name,
     * warranty start date and image base URL, and it receives the certificate link and time.
     */
    private lateinit var preferenceHelper: PreferenceHelper
    /**
     * Set in onCreateView and cleared in onDestroy; every later access goes through ?., so calls
     * after onDestroy do nothing, except captureChartBitmap, which asserts it is non-null.
     */
    private var binding: VehicleSummaryBinding? = null
    /**
     * Chassis number from preferences, refreshed in loadOwnedVehicles and loadBillList; it is the
     * suffix of the temp image and PDF file names and the prefix of the certificate preference
     * keys.
     */
    private var chassisNumber = ""

    // Section expansion states
    private var section1Expanded = false  // Vehicle Description
    /**
     * Each flag is flipped by its toggle method and is true while its section is collapsed: the
     * first click sets it true and runs collapseView, the next sets it false and runs expandView.
     */
    private var section2Expanded = false  // Vehicle Mileage
    private var section3Expanded = false  // Service Expense
    private var section4Expanded = false  // Service History
    private var section5Expanded = false  // Technical Specification

    /**
     * All three view models are scoped to this fragment by initViewModels, so they live as long as
     * the fragment instance, not its view.
     */
    private lateinit var billListViewModel: ServiceHistoryViewModel
    private lateinit var ownedVehiclesViewModel: VehicleListOwnedViewModel
    private lateinit var generateCertificateViewModel: GenerateCertificateViewModel

    // Bill Info fields
    var vehicleAgeYears = 0
    /**
     * Sum of the repair, accidental and other bill totals from processServiceHistory; it is sent
     * as serviceExpenseTotalAmount.
     */
    private var serviceExpenseTotal = 0
    /**
     * Raw purchase date in MM/dd/yyyy form, set by bindVehicleDescription; processServiceHistory
     * records chart years only while it is non-empty.
     */
    var purchaseDate: String? = null
    /**
     * Replaced with a new list on each processServiceHistory run, one entry per chart year, and
     * handed by reference to the certificate request.
     */
    var mileageList = ArrayList<VehicleMileage>()
    /**
     * Holds at most five entries, the newest repair orders, built in processServiceHistory.
     */
    var serviceHistory = ArrayList<ServiceHistory>()
    /**
     * Holds a single Scheduled entry with the total of repair orders whose type is neither repair
     * nor accidental.
     */
    private var serviceExpenseList = ArrayList<ServiceExpense>()

    /**
     * Both are built from the owned-vehicle response and stay null until it arrives;
     * buildCertificateRequest sends whatever they hold at that moment.
     */
    var technicalSpecification: Technicalspecification? = null
    var vehicleDescription: Vehicledescription? = null

    /**
     * Orders repair orders oldest first by roDate, parsed as dd-MMM-yyyy with English month
     * abbreviations and a new SimpleDateFormat per call; a missing or unparsable date makes the
     * sort throw.
     */
    private val roDateComparator = Comparator<RoInfo> { ro1, ro2 ->
        val date1 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(ro1.roDate)
        val date2 = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(ro2.roDate)
        date1!!.compareTo(date2!!)
    }
    // endregion

    // region Lifecycle
    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = VehicleSummaryBinding.inflate(inflater, container, false)
        // View models and the progress helper must exist before loadOwnedVehicles uses them. The
        // observers are registered after the request is sent; a LiveData observer receives the
        // latest value when it registers, so an early response is not lost.
        initViewModels(); setClickListeners()
        loadOwnedVehicles(); observeBillList()
        observeOwnedVehicles(); observeCertificateViewModel()
        return binding?.root
    }
    // endregion

    // region SetupUI
    private fun initViewModels() {
        // The progress dialog is tied to the host activity. The load methods and the download
        // start listener show it; the response, error and chart paths hide it.
        pdHelper = ProgressHelper(requireActivity())
        preferenceHelper = MApplication.getPrefHelperInstance()
        billListViewModel = ViewModelProvider(this)[ServiceHistoryViewModel::class.java]
        ownedVehiclesViewModel = ViewModelProvider(this)[VehicleListOwnedViewModel::class.java]
        generateCertificateViewModel = ViewModelProvider(this)[GenerateCertificateViewModel::class.java]
    }

    // Runs the block only while the fragment is attached to a context
    private fun runIfAttached(block: (Context) -> Unit) {
        // Guards against network callbacks that arrive after the fragment is detached; the block
        // is then skipped, along with its UI and field updates.
        if (isAdded && context != null) {
            block(requireContext())
        }
    }

    private fun loadOwnedVehicles() {
        // Progress is shown before the request; handleOwnedVehicles or the error observer hides
        // it.
        pdHelper.showProgress("Please wait....")
        preferenceHelper.getString("CN_CHASSIS_NUMBER", "").also {
            chassisNumber = it
        }
        // The chassis is read from preferences again here rather than taken from the field set
        // just above; both reads use the same key.
        ownedVehiclesViewModel.fetchVehicleListOwned(
            activity = requireActivity(),
            mobileNumber = preferenceHelper.getString("CN_MOBILE_NUMBER", ""),
            chassisNumber = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
        )
    }

    // Fill vehicle info views and the technical specification, then load the bill list
    private fun bindVehicleInfo(v: OwnedVehicleModel) {
        // The views and technicalSpecification are set only while attached, but loadBillList below
        // runs either way.
        runIfAttached {
            binding?.apply {
                tvVinNo.text = v.vin
                tvEngine.text = v.engineNumber
                tvModel.text = v.model
                tvVariant.text = v.variant
                tvColour.text = v.colour
                tvTransmissionType.text = v.transmission
                tvFuelType.text = v.fuel
            }
            // Colour, engine number and transmission fall back to an empty string when null; fuel,
            // model, variant and VIN are passed as they come.
            technicalSpecification = Technicalspecification(
                v.colour ?: "", v.engineNumber ?: "", v.fuel,
                v.model, v.transmission ?: "", v.variant, v.vin
            )
        }
        // Chaining the service-history request here means it starts only after the owned vehicle
        // is known.
        loadBillList()
    }


    /**
     * Called before bindVehicleInfo, so purchaseDate is set before any service-history response is
     * processed.
     */
    private fun bindVehicleDescription(vehicleInfo: OwnedVehicleModel) = runIfAttached {
        vehicleDescription = Vehicledescription()
        // purchaseDate takes the raw value even when it is null or empty; the date views and the
        // age are filled only for a non-empty date.
        vehicleInfo.purchaseDate.let {
            purchaseDate = it
            if (!it.isNullOrEmpty()) {
                // The date is converted from MM/dd/yyyy to dd MMM yyyy and then read back from the
                // TextView into the description, so the screen and the request carry the same
                // text.
                binding?.tvPurchaseDate?.text =
                    DateUtils2.formatDisplayDate(vehicleInfo.purchaseDate, "MM/dd/yyyy", "dd MMM yyyy")
                vehicleDescription?.purchasedDate = binding?.tvPurchaseDate?.text.toString()
                // The age comes from AgeCalculator on the parsed date. For example, 3 years and 4
                // months gives the text "3 year, 4 month" and sets vehicleAgeYears to 3.
                vehicleInfo.purchaseDate?.let { date ->
                    val age = AgeCalculator.calculateAge(
                        SimpleDateFormat(
                            "MM/dd/yyyy",
                            Locale.ENGLISH
                        ).parse(date)
                    )
                    vehicleAgeYears = age.years
                    binding?.tvAge?.text = "${age.years} year, ${age.months} month"
                    vehicleDescription?.ageofVehicle = binding?.tvAge?.text.toString()
                }
            }
        }
        // Each RSA entry overwrites the view and the description, so the last entry in the list
        // wins; a null list leaves both unset.
        vehicleInfo.rsaDetails?.forEach { rsaDetail ->
            DateUtils2.formatDisplayDate(rsaDetail.rsaExpryDate, "MM/dd/yyyy", "dd MMM yyyy").also {
                binding?.tvRsaExpiry?.text = it
                vehicleDescription?.rsaExpiryDate = it
            }
        }
        // Shield details follow the same last-entry-wins rule. The text joins the formatted expiry
        // date with schemeExpKm (for example "or 40000 Kms") and puts the whichever-is-earlier
        // note on a second line.
        vehicleInfo.shieldDetails?.forEach { shieldDetail ->
            DateUtils2.formatDisplayDate(shieldDetail.schemeExpDate, "MM/dd/yyyy", "dd MMM yyyy").also {
                val kms = shieldDetail.schemeExpKm
                binding?.tvWarrantyExpiry?.text = "${it} or ${kms} Kms\n(Whichever is earlier) "
                vehicleDescription?.warrantyExpiryDate = binding?.tvWarrantyExpiry?.text.toString()
            }
        }
        // The owner name comes from preferences, not from the vehicle response.
        vehicleDescription?.ownerName = preferenceHelper.getString("CN_USER_NAME", "")
    }

    private fun loadBillList() {
        val mobileNumber = preferenceHelper.getString("CN_MOBILE_NUMBER", "")
        // Refreshes the shared chassisNumber field, which later names the temp images and the PDF.
        chassisNumber = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
        pdHelper.showProgress("Please wait....")
        // dealerCode is read from HomeActivity's companion state at the moment of the call.
        billListViewModel.fetchServiceHistory(
            activity = requireActivity(),
            mobileNumber = mobileNumber,
            chassisNumber = chassisNumber,
            dealerCode = HomeActivity.dealerCode)
    }
    // endregion

    // region Observers
    private fun observeBillList() {
        // Observers use the fragment view's lifecycle owner, so they stay registered only for the
        // view's lifetime.
        billListViewModel.response.observe(viewLifecycleOwner) { handleServiceHistory(it) }
        // Every error code hides the progress and the three service-history cards.
        billListViewModel.errorCode.observe(viewLifecycleOwner) { onServiceHistoryFailed(it) }
    }

    private fun observeOwnedVehicles() {
        // A vehicle-list error only hides the progress; the vehicle views keep their layout
        // defaults.
        ownedVehiclesViewModel.response.observe(viewLifecycleOwner) { handleOwnedVehicles(it) }
        ownedVehiclesViewModel.error.observe(viewLifecycleOwner) { hideProgressOnVehicles(it) }
    }

    private fun observeCertificateViewModel() {
        // Only a success message leads to the download; every generateStatus value deletes the
        // temp images.
        generateCertificateViewModel.generateResponse.observe(viewLifecycleOwner) { handleCertificateResponse(it) }
        generateCertificateViewModel.generateStatus.observe(viewLifecycleOwner) { onCertificateFailed(it) }
    }
    // endregion

    // region Bind API response
    private fun handleServiceHistory(response: MFUServiceHistoryResponse?) {
        // Validate response before processing
        if (
            response == null
            || response.roInfos.isEmpty()
            || response.roInfos.size == 0
        ) {
            // With no repair orders, the mileage, expense and history cards are hidden rather than
            // left empty.
            hideLoadingViews()
            return
        }

        // Warranty start date, converted for comparison with the RO dates
        var remainingWarrantyDate = preferenceHelper.getString("SELECTED_VEHICLE_START_WARRANTY_DATE", "")
        // The stored warranty start date is reformatted from MM/dd/yyyy to dd-MM-yyyy before being
        // passed to isDateAfterRange.
        remainingWarrantyDate = DateUtils.convertDateFormat(remainingWarrantyDate, "MM/dd/yyyy", "dd-MM-yyyy")

        // No stored date, or a conversion that yields an empty string, hides the service sections.
        if (TextUtils.isEmpty(remainingWarrantyDate)) {
            hideLoadingViews()
            return
        }

        // Keep ROs that pass the date check against the warranty start date and were not paid online
        val processableItems = response.roInfos.filter { roInfo ->
            DateUtils.isDateAfterRange(roInfo.roDate, remainingWarrantyDate)
                    && !roInfo.onlinePaymentFlag.equals("y", true)
        }

        // If every RO was filtered out, either by the date check or by an online payment flag of y
        // or Y, the sections are hidden the same way.
        if (processableItems.isEmpty()) {
            hideLoadingViews()
            return
        }

        // A mutable copy is passed because processServiceHistory sorts and reverses the list in
        // place.
        processServiceHistory(processableItems.toMutableList())
    }

    // Processes the service history, calculates totals, and updates UI elements including chart and mileage data.
    private fun processServiceHistory(processableItems: MutableList<RoInfo>) {
        // Sorting oldest first makes mileage the earliest RO's reading, and lets later ROs of the
        // same year overwrite earlier ones in the chart map. The caller guarantees a non-empty
        // list, so first() has an element.
        processableItems.sortWith(roDateComparator)
        val mileage = processableItems.first().mileage
        // Bill totals accumulate per category over every processable RO, not just the five rows
        // shown.
        var repairTotal = 0
        var accidentTotal = 0
        var othersTotal = 0

        val mileageData = ArrayList<Entry>()
        var labels = ArrayList<String>()
        // LinkedHashMap keeps years in the order they are first seen, which is ascending after the
        // sort. For example, ROs at 5000 and 9000 km in one year and 14000 km the next give the
        // first year 9000 and the next year 14000.
        val digitalCertificateData = LinkedHashMap<Int, Float>()

        // Fresh lists on each run, so repeated responses do not pile up mileage or history
        // entries.
        mileageList = ArrayList()
        serviceHistory = ArrayList()

        // Everything that touches views or requireActivity runs only while attached; if detached,
        // labels and points stay empty and all three totals stay zero.
        runIfAttached { context ->
            // Map each RO year to its mileage for the chart
            for (roInfo in processableItems) {
                val dateStr = roInfo.roDate
                // A year is recorded only when a purchase date exists and the RO date is
                // non-empty.
                if (dateStr != null && !TextUtils.isEmpty(purchaseDate) && !TextUtils.isEmpty(dateStr)) {
                    val dateObj = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(dateStr)
                    val calendar = Calendar.getInstance().apply { time = dateObj!! }
                    val year = calendar.get(Calendar.YEAR)
                    // roInfo.mileage is a string; toFloat throws if it is not a number.
                    digitalCertificateData[year] = roInfo.mileage.toFloat()
                }
            }
            // A blank label and a (0, 0) point start the chart at zero, so x index i matches
            // labels[i]. Two years give labels blank, year, year and points at x 0, 1 and 2.
            labels.add(0, "")
            mileageData.add(Entry(0f, 0f))
            for ((yearKey, mileageValue) in digitalCertificateData) {
                val index = mileageData.size
                mileageData.add(Entry(index.toFloat(), mileageValue))
                labels.add(yearKey.toString())
                // mileageList gets one entry per year, with the float truncated to an Int.
                mileageList.add(VehicleMileage(mileageValue.toInt()))
            }

            // Reverse for display order
            processableItems.reverse()

            // Counts the rows added to the service history list
            var historyCount = 1

            // Iterate each service/ro info item for both UI and processing
            for (serviceItem in processableItems) {
                // Both matches ignore case, and REPAIR is checked first, so a type containing both
                // words counts as repair.
                val serviceStatusText = serviceItem.serviceType.contains("REPAIR", true)
                val accidentType = serviceItem.serviceType.contains("ACCIDENTAL", true)
                // The net bill is rounded to the nearest Int (for example 1234.5 becomes 1235) for
                // the totals and the DTO; the row itself shows the unrounded amount.
                val billValue = serviceItem.netBillAmt.roundToInt()

                // Inflate and fill the row view
                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflated with no parent, so the row root's layout attributes are not applied; a
                // row view is built for every RO even when it is not added.
                val itemView = inflater.inflate(R.layout.row_layout_digital_cert_service_history, null).apply {
                    findViewById<TextView>(R.id.tv_header).text = "${serviceItem.parentName}- ${serviceItem.locationName}"
                    findViewById<TextView>(R.id.tv_service_kms).text = serviceItem.mileage
                    // The header joins the parent and location names; the RO date is shown as dd
                    // MMM yyyy.
                    findViewById<TextView>(R.id.tv_service_date).text = DateUtils2.reformatDate(serviceItem.roDate, "dd-MMM-yyyy", "dd MMM yyyy")
                    findViewById<TextView>(R.id.tv_ro_no).text = serviceItem.roNum
                    findViewById<TextView>(R.id.tv_service_type).text = serviceItem.serviceType
                    findViewById<TextView>(R.id.tv_bill).text = "${context.getString(R.string.symbol_rupee)} ${serviceItem.netBillAmt}"
                }

                // Show/add only the first 5 service items
                if (historyCount < 6) {
                    // historyCount starts at 1 and rises only for added rows, so five rows are
                    // added, the five newest ROs after the reverse. Rows are appended to
                    // llServiceHistory without removing any already there.
                    binding?.llServiceHistory?.addView(itemView)
                    serviceHistory.add(
                        ServiceHistory(
                            chassisNo = serviceItem.chassis,
                            locationCode = serviceItem.locationCode,
                            locationName = serviceItem.locationName,
                            mileage = serviceItem.mileage.toIntFromFloat(),
                            netBillAmt = billValue,
                            onlinePaymentFlag = serviceItem.onlinePaymentFlag,
                            outstandingAmt = serviceItem.outstandingAmt.toIntFromFloat(),
                            paidAmt = serviceItem.paidAmt.roundToInt(),
                            parentCode = serviceItem.parentCode,
                            parentName = serviceItem.parentName,
                            roBillDate = serviceItem.roBillDate,
                            roBillNo = serviceItem.roBillNum,
                            roDate = serviceItem.roDate,
                            roNo = serviceItem.roNum,
                            regNo = serviceItem.regNum,
                            saContactNo = serviceItem.saContactNum,
                            saName = serviceItem.saName,
                            serviceCategory = serviceItem.serviceCategory,
                            serviceType = serviceItem.serviceType,
                            status = serviceItem.status
                        )
                    )
                    historyCount++
                }

                // Calculate bill totals as required by service type
                if (serviceStatusText) {
                    repairTotal += billValue
                } else if (accidentType) {
                    accidentTotal += billValue
                } else {
                    othersTotal += billValue
                }
            }
        }

        // Prepare chart data and draw
        labels = ArrayList(labels.map { it.toIntOrNull() ?: 0 }.sorted().map { it.toString() })
        // Labels (sorted numerically just above, with the blank first label turned into "0") and
        // items are sorted separately. Items are ordered by y and renumbered 0..n-1, so position
        // i pairs the i-th smallest value with the i-th earliest year.
        val sortedEntries = mileageData.sortedWith { entry1, entry2 ->
            compareValues(entry1.y, entry2.y)
        }
        // Renumbering keeps x values contiguous from 0, which XAxisLabelFormatter needs for
        // indexing. For a year map of first year 9000 and second year 7000, the points become
        // (0,0), (1,7000), (2,9000) with labels 0, first year, second year, so 7000 sits under the
        // first year.
        val chartEntries = ArrayList(sortedEntries.mapIndexed { i, entry ->
            Entry(i.toFloat(), entry.y)
        })
        // mileage is the earliest RO's reading from the sort above.
        drawMileageChart(mileage, chartEntries, labels)

        // Prepare service expense summary
        serviceExpenseTotal = othersTotal + repairTotal + accidentTotal
        // Only the others total gets a list entry, labelled Scheduled; repair and accidental
        // amounts reach the request only through serviceExpenseTotal.
        serviceExpenseList = ArrayList()
        serviceExpenseList.add(ServiceExpense(othersTotal, "Scheduled"))
    }

    private fun handleOwnedVehicles(response: MFUVehicleListOwnedResponse?) {
        // A null response is ignored and leaves the progress showing.
        response?.let {
            // Only the first owned vehicle is used; an empty ownedVehicleModel list just hides
            // the progress.
            val vehicle = it.vehicleOwnedData.ownedVehicleModel.firstOrNull() ?: run {
                pdHelper.hideProgress()
                return
            }
            // The description comes first because bindVehicleInfo starts the service-history
            // request, and that processing reads purchaseDate.
            bindVehicleDescription(vehicle)
            bindVehicleInfo(vehicle)
            pdHelper.hideProgress()
        }
    }

    private fun handleCertificateResponse(response: MFUGenerateDigitalCertificateResponse) {
        // Success is judged only by the message containing "successfully", in any case; any other
        // message leaves the preferences and files untouched.
        if (response.message.contains("successfully", true)) {
            val certificateFileLink = response.certificateData.fileLink
            preferenceHelper.apply {
                // Keys are prefixed with the chassis number, so each vehicle keeps its own link
                // and time; for chassis ABC the URL key is ABC__PREF_KEY_DIGITAL_CERT_URL.
                putString(chassisNumber + "__PREF_KEY_DIGITAL_CERT_URL", certificateFileLink)
                // The stored time is the current time in epoch milliseconds.
                putLong(
                    chassisNumber + "__PREF_KEY_DIGITAL_CERT_TIME",
                    Calendar.getInstance().timeInMillis
                )
            }
            // Temp images are removed before the PDF download starts.
            deleteTempImages()
            downloadCertificate(certificateFileLink)
        }
    }
    // endregion

    // region Error/Completion/Cleanup
    private fun onServiceHistoryFailed(errorCode: Int?) = hideLoadingViews()
    /**
     * The error code is not read; every code gives the same result.
     */
    private fun onCertificateFailed(errorCode: Int?) = deleteTempImages()
    private fun hideProgressOnVehicles(errorCode: Int?) = pdHelper.hideProgress()

    // Hides the progress and the sections that depend on service history
    private fun hideLoadingViews() {
        // Only the service-dependent cards are hidden; the vehicle description and technical
        // specification stay visible.
        pdHelper.hideProgress()
        binding?.cardVehicleMileage?.visibility = View.GONE
        binding?.cardServiceExpense?.visibility = View.GONE
        binding?.cardServiceHistory?.visibility = View.GONE
    }
    // endregion

    // region Generate Certificate Process
    fun generateCertificate() {
        // Public entry point for the host. It expects both responses to have filled the fields and
        // the chart to be laid out, since the request and the snapshot read them as they stand.
        val generateCertificateRequest = buildCertificateRequest()
        val chartBitmap = captureChartBitmap()

        // Both files are written at JPEG quality 80 from the chart bitmap; the prefixes keep their
        // file names apart.
        val mileageImageFile = saveBitmapToFile("MILEAGE_", chartBitmap, 80)
        val serviceExpenseImageFile = saveBitmapToFile("SERVICE_EXPENSE_", chartBitmap, 80)

        // The view model's response and status come back through observeCertificateViewModel.
        generateCertificateViewModel.generateDigitalCertificate(
            activity = requireActivity(),
            request = generateCertificateRequest,
            mileAgeGraphPart = mileageImageFile!!,
            serviceExpensesGraphPart = serviceExpenseImageFile!!
        )
    }

    private fun saveBitmapToFile(prefix: String, bitmap: Bitmap, quality: Int): File? {
        // Images go to a folder in the app's internal files directory, named by prefix and chassis
        // (for example MILEAGE_image_ABC.jpeg for chassis ABC); a later call with the same name
        // overwrites the file.
        val certificateDirectory = File(requireActivity().filesDir, "M4UDigitalCertificate")
        if (!certificateDirectory.exists()) {
            // Returns null only when the folder does not exist and cannot be created.
            if (!certificateDirectory.mkdir()) return null
            certificateDirectory.mkdirs()
        }
        val imageFile = File(certificateDirectory, "${prefix}image_$chassisNumber.jpeg")
        try {
            // use closes the stream even if compress throws; an IOException is only printed, and
            // the file is still returned.
            Files.newOutputStream(imageFile.toPath()).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
                it.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile
    }

    private fun captureChartBitmap(): Bitmap {
        // Before drawing, the value and axis text colours are set to black. Afterwards they are
        // set to white_newui, the colour drawMileageChart gives the axes.
        binding?.vehicleMileageChart?.lineData?.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding?.vehicleMileageChart?.xAxis?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding?.vehicleMileageChart?.axisLeft?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        binding?.vehicleMileageChart?.invalidate()
        // draw paints the chart synchronously with the colours just set, so the snapshot gets
        // black text on a white background even though invalidate only schedules the on-screen
        // redraw.
        val chartView = binding?.vehicleMileageChart!!
        // The chart must already have a non-zero width and height, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(
            chartView.width, chartView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.white))
        chartView.draw(canvas)
        binding?.vehicleMileageChart?.lineData?.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.white_newui))
        binding?.vehicleMileageChart?.xAxis?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_newui))
        binding?.vehicleMileageChart?.axisLeft?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_newui))
        binding?.vehicleMileageChart?.invalidate()
        return bitmap
    }

    private fun downloadCertificate(certificateFileLink: String) {
        // The PDF is saved under the CompanionDialogs certificate path with the chassis in its
        // name, for example M4U_Digital_Certificate_ABC.pdf.
        PRDownloader.download(
            certificateFileLink,
            CompanionDialogs.instance.getCertificatePath(requireContext()),
            "M4U_Digital_Certificate_$chassisNumber.pdf"
        )
            .build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                    // Download callbacks can fire after the fragment is detached; returning early
                    // then keeps requireContext from throwing.
                    if (!isAdded) return
                    pdHelper.showProgress("Please wait....")
                    CompanionDialogs.instance
                        .showCustomToast(
                            requireContext(),
                            layoutInflater,
                            false,
                            "Generating...",
                            null
                        )
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    if (!isAdded) return
                    CompanionDialogs.instance.showCustomToast(
                        requireContext(),
                        layoutInflater,
                        false,
                        getString(R.string.str_generate_certificate_success),
                        null
                    )
                    // The host is cast to DigitalCertificateActivity, so this fragment must be
                    // hosted there to show the finished certificate.
                    pdHelper.hideProgress()
                    (requireActivity() as DigitalCertificateActivity).showCertificate()
                }
            })
    }

    private fun deleteTempImages() {
        // Deletes the MILEAGE_ and SERVICE_EXPENSE_ images for the current chassis from the path
        // CompanionDialogs returns; missing or unreadable files are skipped, and delete results
        // are ignored.
        val pathName = CompanionDialogs.instance.getCertificatePath(requireContext())
        val filename = "$pathName/MILEAGE_image_$chassisNumber.jpeg"
        val file = File(filename)

        if (file.exists() && file.canRead()) {
            file.delete()
        }

        val filename2 = "$pathName/SERVICE_EXPENSE_image_$chassisNumber.jpeg"
        val file2 = File(filename2)

        if (file2.exists() && file2.canRead()) {
            file2.delete()
        }
    }
    // endregion

    // region API request builder
    private fun buildCertificateRequest() = CreateDigitalCertificateRequestDto().apply {
        // Inside apply the DTO is the receiver, so unqualified names refer to its properties where
        // it has them; serviceHistory needs this@VehicleSummaryFragment because both classes have
        // a property of that name.
        val mobile = preferenceHelper.getString("CN_MOBILE_NUMBER", "")
        val chassis = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
        val vehicleImageUrlOwned = preferenceHelper.getString("IMAGE_URL_OWNED", "")

        mobileNumber = mobile
        chassisNumber = chassis
        // Lists and objects are passed as references to the fragment's current values, as
        // processServiceHistory and the vehicle binding last left them.
        serviceExpenseTotalAmount = serviceExpenseTotal
        technicalspecification = technicalSpecification
        vehicledescription = vehicleDescription
        serviceHistory = this@VehicleSummaryFragment.serviceHistory
        vehicleMileage = mileageList
        serviceExpense = serviceExpenseList
        // The image URL is the stored base, then the model with spaces removed, then .png; a model
        // "A B" gives base + "AB.png".
        val url =
            vehicleImageUrlOwned + technicalSpecification?.model?.replace(" ", "") + ".png"
        // Only the first CertificateResource field is filled; the other five are empty strings.
        certificateResource = CertificateResource(url, "", "", "", "", "")
    }
    // endregion

    // region UI Listeners
    private fun setClickListeners() {
        // Arrow icons toggle their sections, and labels forward to the arrow with callOnClick so
        // both paths run the same toggle; for the expense section, the rlRepair row is the
        // forwarder.
        binding?.apply {
            ivArrowVehicleDesc.setOnClickListener { toggleSection1(it) }
            tvVehicleDescLabel.setOnClickListener { forwardClickSection1(it) }
            ivArrowTechnicalSpecification.setOnClickListener { toggleSection5(it) }
            tvTechnicalSpecificationLabel.setOnClickListener { forwardClickSection5(it) }
            ivArrowVehicleMileage.setOnClickListener { toggleSection2(it) }
            tvVehicleMileageLabel.setOnClickListener { forwardClickSection2(it) }
            ivArrowServiceExpense.setOnClickListener { toggleSection3(it) }
            rlRepair.setOnClickListener { forwardClickSection3(it) }
            ivArrowServiceHistory.setOnClickListener { toggleSection4(it) }
            tvServiceHistoryLabel.setOnClickListener { forwardClickSection4(it) }
        }
    }

    // Section expansion listeners
    private fun toggleSection1(view: View) {
        // The flag flips first: true shows the large down arrow and collapses llVehicleDesc, false
        // shows the up arrow and expands it.
        section1Expanded = !section1Expanded
        if (section1Expanded) {
            binding?.ivArrowVehicleDesc?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_down_arrow_yellow_large, null))
            binding?.llVehicleDesc?.let { collapseView(it) }
        } else {
            binding?.ivArrowVehicleDesc?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_up_arrow_yellow, null))
            binding?.llVehicleDesc?.let { expandView(it) }
        }
    }

    private fun forwardClickSection1(view: View) {
        // callOnClick runs the arrow's listener directly, so the label and the arrow share one
        // flag.
        binding?.ivArrowVehicleDesc?.callOnClick()
    }

    private fun toggleSection5(view: View) {
        // Same pattern as toggleSection1, applied to the technical specification block.
        section5Expanded = !section5Expanded
        if (section5Expanded) {
            binding?.ivArrowTechnicalSpecification?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_down_arrow_yellow_large, null))
            binding?.llTechnicalSpecification?.let { collapseView(it) }
        } else {
            binding?.ivArrowTechnicalSpecification?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_up_arrow_yellow, null))
            binding?.llTechnicalSpecification?.let { expandView(it) }
        }
    }

    private fun forwardClickSection5(view: View) {
        binding?.ivArrowTechnicalSpecification?.callOnClick()
    }

    private fun toggleSection2(view: View) {
        // Same pattern, applied to the vehicle mileage block.
        section2Expanded = !section2Expanded
        if (section2Expanded) {
            binding?.ivArrowVehicleMileage?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_down_arrow_yellow_large, null))
            binding?.llVehicleMileage?.let { collapseView(it) }
        } else {
            binding?.ivArrowVehicleMileage?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_up_arrow_yellow, null))
            binding?.llVehicleMileage?.let { expandView(it) }
        }
    }
    private fun forwardClickSection2(view: View) {
        binding?.ivArrowVehicleMileage?.callOnClick()
    }

    private fun toggleSection3(view: View) {
        // Same pattern, applied to the service expense block.
        section3Expanded = !section3Expanded
        if (section3Expanded) {
            binding?.ivArrowServiceExpense?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_down_arrow_yellow_large, null))
            binding?.rlServiceExpense?.let { collapseView(it) }
        } else {
            binding?.ivArrowServiceExpense?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_up_arrow_yellow, null))
            binding?.rlServiceExpense?.let { expandView(it) }
        }
    }
    private fun forwardClickSection3(view: View) {
        binding?.ivArrowServiceExpense?.callOnClick()
    }

    private fun toggleSection4(view: View) {
        // Same pattern, applied to the service history items card.
        section4Expanded = !section4Expanded
        if (section4Expanded) {
            binding?.ivArrowServiceHistory?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_down_arrow_yellow_large, null))
            binding?.cardServiceHistoryItems?.let { collapseView(it) }
        } else {
            binding?.ivArrowServiceHistory?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_up_arrow_yellow, null))
            binding?.cardServiceHistoryItems?.let { expandView(it) }
        }
    }
    private fun forwardClickSection4(view: View) {
        binding?.ivArrowServiceHistory?.callOnClick()
    }
    // endregion

    // region Animation helpers
    /**
     * Performs a custom "collapse" animation on a View, reducing its height to zero.
     * When the collapse animation completes, the View's visibility is set to GONE.
     */
    fun collapseView(view: View) {
        // Starts from the current measured height. At interpolatedTime 1 the view becomes GONE,
        // and its height parameter keeps the last shrunk value until expandView resets it.
        val initialHeight = view.measuredHeight

        val collapseAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // Height shrinks linearly with interpolated time: 300 px at time 0.5 becomes
                    // 150 px.
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
            // Returning true tells the animation framework that layout bounds change during the
            // animation.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Duration in milliseconds equals the height in dp: 480 px at density 3.0 gives 160 ms, so
        // taller sections animate longer.
        collapseAnimation.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(collapseAnimation)
    }

    /**
     * Performs a custom "expand" animation on a View, gradually increasing its height
     * to the measured height of the View. The View's visibility is set to VISIBLE.
     */
    fun expandView(view: View) {
        // The parent must be a View that already has its width, since the child is measured at
        // exactly that width and any height.
        val parentView = view.parent as View
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val targetHeight = view.measuredHeight
        // Height is set to 1 and the view made visible before the animation, so the first frame
        // starts nearly closed.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE

        val expandAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // Frames before the last scale the measured height (400 px at 0.25 becomes 100
                // px); the last frame switches to WRAP_CONTENT, so later content changes can
                // resize the view.
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Same dp-as-milliseconds duration rule as collapseView.
        expandAnimation.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(expandAnimation)
    }
    // endregion

    // region Chart drawing
    private fun drawMileageChart(mileage: String, mileageData: ArrayList<Entry>,
                                 labels: ArrayList<String>) {
        // The chart is styled only while attached; any exception while building it is printed, and
        // the progress is still hidden below.
        runIfAttached {
            try {
                // The km text is the earliest RO's mileage string, passed in from
                // processServiceHistory.
                binding?.tvKmsDriven?.text = "$mileage km"
                val dataSet = LineDataSet(mileageData, "")
                dataSet.setColor(ContextCompat.getColor(it, R.color.selected))
                dataSet.setDrawCircles(true)
                dataSet.setCircleColor(ContextCompat.getColor(it, R.color.selected))
                dataSet.setDrawCircleHole(true)
                dataSet.setCircleHoleColor(ContextCompat.getColor(it, R.color.white_newui))
                dataSet.setCircleRadius(6f)
                dataSet.setCircleHoleRadius(3f)
                dataSet.setDrawValues(true)
                dataSet.setDrawFilled(true)
                dataSet.setFillDrawable(ContextCompat.getDrawable(it, R.drawable.gradient_digital_cert_linechart))
                dataSet.setValueTextColor(ContextCompat.getColor(it, R.color.white_newui))
                dataSet.setValueTextSize(12f)
                // Point labels show whole numbers through IntegerValueFormatter.
                dataSet.setValueFormatter(IntegerValueFormatter())

                val lineData = LineData(dataSet)
                binding?.vehicleMileageChart?.apply {
                    data = lineData

                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                    // Granularity 1 keeps x labels at whole indexes, matching positions in the
                    // labels list.
                    xAxis.setGranularity(1f)
                    xAxis.setDrawGridLines(false)
                    xAxis.setTextColor(ContextCompat.getColor(it, R.color.white_newui))
                    xAxis.setAxisLineColor(ContextCompat.getColor(it, R.color.transparent))
                    // labels needs an entry for every x index in the data; processServiceHistory
                    // builds both from the same year map plus the leading zero entry.
                    xAxis.setValueFormatter(XAxisLabelFormatter(labels))

                    axisLeft.setDrawGridLines(false)
                    axisLeft.setTextColor(ContextCompat.getColor(it, R.color.white_newui))
                    axisLeft.setAxisLineColor(ContextCompat.getColor(it, R.color.transparent))
                    axisLeft.setValueFormatter(YAxisFormatter())

                    // Touch is disabled so the chart cannot be scaled or dragged, and the right
                    // axis is hidden.
                    setTouchEnabled(false)
                    axisRight.setEnabled(false)

                    invalidate()
                    description.setText("")
                    legend.setEnabled(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs even when detached or when styling threw, ending the progress shown for the
        // service-history request.
        pdHelper.hideProgress()
    }

    // inner helper classes
    private class IntegerValueFormatter : ValueFormatter() {
        /**
         * A pattern with no decimal digits and no grouping, using DecimalFormat's default
         * half-even rounding: 12345.6 prints as 12346.
         */
        private val decimalFormat = DecimalFormat("######")
        override fun getPointLabel(value: Entry?): String {
            return decimalFormat.format(value?.y)
        }
    }

    private class XAxisLabelFormatter(private val labels: ArrayList<String>) : ValueFormatter() {
        /**
         * The x value is truncated to an index; a value outside the labels range throws
         * IndexOutOfBoundsException.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String = labels[value.toInt()]
    }

    private class YAxisFormatter() : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Values above 1 are rounded (2.6 prints as 3); values of 1 and below keep the float
            // text, so 0 prints as 0.0 and 0.5 as 0.5.
            return if (value > 1)
                value.roundToInt().toString()
            else value.toString()
        }
    }
    // endregion

    companion object {
        fun launchFragment(activity: FragmentActivity) {
            // Adds a new instance on top of whatever fcv_digital_certi_fragment holds, with slide
            // animations for enter, exit and pop; no back stack entry is added, and commit runs
            // asynchronously.
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction().run {
                setReorderingAllowed(true)
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                // The fragment is created from its class with no arguments, so everything it needs
                // comes from preferences and its view models.
                add(R.id.fcv_digital_certi_fragment, VehicleSummaryFragment::class.java, null)
                commit()
            }
        }
    }
}
