/*
 * Shows the pre-invoice for one repair order and starts its payment. onCreate reads the RO number,
 * parent code and location code from the intent, binds views and listeners, and observes three
 * InvoiceViewModel streams before calling loadInvoice, so the invoice, message and payment-meta
 * results all arrive here. populateInvoice fills the customer and RO sections and hands the
 * verbatim lists to bindVerbatims, which also fixes the final settlementAmount. Pay Now checks the
 * terms box and the email, then asks the ViewModel for payment metadata. onPaymentMetaLoaded opens
 * the paid or zero-amount payment screen with request code 962, and onActivityResult then either
 * goes home or reloads the invoice.
 */
package com.fenlanix.Live.vihaan.invoice.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.CampaignTermsConditions
import com.fenlanix.Live.activities.NewServiceHistoryInvoiceActivity
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew
import com.fenlanix.Live.activities.PreInvoiceDetailsActivity
import com.fenlanix.Live.ccavenue.PreInvoicePayment
import com.fenlanix.Live.ccavenue.ZeroAmountPurchasePayment
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.companion.screens.webpage.GenericWebPageActivity
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Data
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Demanded
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.MFUSarathiGetInvoiceResponse
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Recommended
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.Rejected
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.util2.AppUtils
import app.util2.DialogHelper
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.UiUtils
import verbatim.DemandedVerbatimAdapter
import verbatim.VerbatimPartAdapter2 as RecommendedVerbatimAdapter
import verbatim.VerbatimPartAdapter3 as RejectedVerbatimAdapter
import invoice.InvoiceViewModel
import app.ui.companion.CompanionDialogs

/**
 * Views are lateinit fields assigned in bindViews, so no handler may touch them before onCreate
 * has run bindViews.
 */
class PreInvoiceScreen : AppCompatActivity() {

    // ── Views ──────────────────────────────────────────────────────────────
    private lateinit var nsvMain: NestedScrollView
    private lateinit var icCustomerArrow: ImageView
    private lateinit var llCustomerDetail: LinearLayout
    private lateinit var icROArrow: ImageView
    private lateinit var llRODetail: LinearLayout
    private lateinit var tvDemanded: TextView
    private lateinit var viewLineDemanded: View
    private lateinit var tvRejected: TextView
    private lateinit var viewLineRejected: View
    private lateinit var tvRecommended: TextView
    private lateinit var rvRecommended: RecyclerView
    private lateinit var rvDemanded: RecyclerView
    private lateinit var rvRejected: RecyclerView
    private lateinit var tvCustomerName: TextView
    private lateinit var tvSAdvisorName: TextView
    private lateinit var tvRegNo: TextView
    private lateinit var tvChassiNo: TextView
    private lateinit var tvMileage: TextView
    private lateinit var tvRONo: TextView
    private lateinit var tvRODateTime: TextView
    private lateinit var tvDeliveryDateTime: TextView
    private lateinit var tvClickHere: TextView
    private lateinit var tvTotalAmount: TextView
    private lateinit var tvTermsConditions: TextView
    private lateinit var tvServiceCategory: TextView
    private lateinit var btnCallAdvisor: TextView
    private lateinit var btnPayNow: TextView
    private lateinit var cbTerms: AppCompatCheckBox
    private lateinit var edtEmailID: AppCompatEditText
    private lateinit var prefHelper: PreferenceHelper

    // ── State ──────────────────────────────────────────────────────────────
    private var customerExpanded = false
    private var roExpanded = false
    /**
     * Mirrors the checkbox through onTermsChecked; onPayNowClicked reads this flag rather than the
     * checkbox itself.
     */
    private var termsAccepted = false
    /**
     * Set true only when the intent carries NOTIFICATION_INTENT_DATA_KEY.
     */
    private var fromNotification = false
    private var context: Context? = null
    private lateinit var preInvoiceViewModel: InvoiceViewModel
    private lateinit var mUtils: AppUtils
    /**
     * Must be assigned from the intent before loadInvoice runs, since fetchInvoice and
     * fetchPaymentMeta both read it and an unassigned lateinit throws on access.
     */
    private lateinit var RONo: String
    private lateinit var chassisNumber: String
    private lateinit var selectedRegNo: String
    private lateinit var parentCode: String
    /**
     * Starts from the intent and is replaced by the server's value in populateInvoice, so later
     * payment and reload requests use the location code the invoice reported.
     */
    private var locationCode = ""
    /**
     * Payable amount: first set from finalSettlementAmount, then overwritten from totalAmount in
     * bindVerbatims; above zero it leads to PreInvoicePayment, otherwise to
     * ZeroAmountPurchasePayment.
     */
    private var settlementAmount = 0.0
    private var baseAmount = 0.0
    private var taxAmount = 0.0
    /**
     * Filled from payment metadata in onPaymentMetaLoaded; both ids must be non-empty before any
     * payment screen opens.
     */
    private var subAccountId: String? = ""
    private var orderId: String? = ""

    // Extra payment params passed on to the payment screen
    private var firstPaymentExtra: String? = ""
    private var secondPaymentExtra = ""
    private var thirdPaymentExtra = ""
    private var fourthPaymentExtra = ""
    private var fifthPaymentExtra = ""
    /**
     * The three invoice address lines joined by single spaces; trimmed before it goes to the
     * payment screen.
     */
    private var customerAddress = ""
    /**
     * Empty until the invoice supplies a non-blank saMobile; while empty, dialAdvisor shows a
     * toast instead of opening the dialer.
     */
    private var advisorPhone = ""
    /**
     * Opened by the click-here text only when non-null and non-empty.
     */
    private var webUrl: String? = ""
    /**
     * Appended to by bindVerbatims with one Customer Approved entry per preselected demanded or
     * recommended verbatim, each time that method runs.
     */
    private val verbatimApprovals: MutableList<MFUApproveServiceEstimationRequest.Verbatims?> =
        ArrayList<MFUApproveServiceEstimationRequest.Verbatims?>()

    /**
     * Prefix for the success messages logged when invoice and payment-meta results arrive.
     */
    private val logTag = "PreInvoiceScreen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_invoice)

        // Read intent extras
        val i = this.intent
        // Intent extras overwrite a field only when present and non-empty, so RONo and parentCode
        // stay unassigned if the caller omits them.
        var roParam = i.getStringExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey)
        if (roParam != null && roParam.isNotEmpty()) RONo = roParam

        var pCode = i.getStringExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey)
        if (pCode != null && pCode.isNotEmpty()) parentCode = pCode

        var locCode = i.getStringExtra(NewServiceHistoryInvoiceActivity.extraLocationCode)
        // locationCode keeps its empty default when this extra is missing; populateInvoice may
        // replace it later.
        if (locCode != null && locCode.isNotEmpty()) locationCode = locCode

        // A launch from the notification adapter takes the RO number from the notification key
        // instead, overriding any value read above.
        if (i.hasExtra(PreInvoiceDetailsActivity.fromNotificationAdapterKey)) {
            RONo = i.getStringExtra(PreInvoiceDetailsActivity.notificationRoNoKey) as String
        }
        // With NOTIFICATION_INTENT_DATA_KEY the RO number is replaced only when both the RO and
        // chassis keys exist, but fromNotification is set either way.
        if (i.hasExtra("NOTIFICATION_INTENT_DATA_KEY")) {
            if (i.hasExtra(PreInvoiceDetailsActivity.notificationRoNoKey) && i.hasExtra(PreInvoiceDetailsActivity.notificationChassisNoKey)) {
                RONo = i.getStringExtra(PreInvoiceDetailsActivity.notificationRoNoKey) as String
            }
            fromNotification = true
        }

        // Kept for the helpers below that take a nullable Context; the toggle handlers unwrap it
        // with !!.
        context = this@PreInvoiceScreen
        val toolbarTitle = getString(R.string.pre_invoice_details)
        setupToolbar(toolbarTitle)

        // bindViews must run before setupListeners, which reads edtEmailID and prefHelper that
        // bindViews assigns.
        bindViews()
        setupListeners()

        // Prefs
        prefHelper = MApplication.getPreferences()
        mUtils = AppUtils()

        // ── ViewModel ──────────────────────────────────────────────────────
        preInvoiceViewModel = ViewModelProvider(this).get(InvoiceViewModel::class.java)
        preInvoiceViewModel.invoice.observe(this) { res: MFUSarathiGetInvoiceResponse? ->
            populateInvoice(
                res
            )
        }
        preInvoiceViewModel.message.observe(this) { msg: String? ->
            showMessage(
                msg
            )
        }
        // Payment metadata is requested only from sendInvoiceToEmail, and its result drives
        // navigation to the payment screens.
        preInvoiceViewModel.paymentMeta.observe(
            this
        ) { res: MFUPaymentMetaDetailsResponse? ->
            onPaymentMetaLoaded(
                res
            )
        }

        // First fetch of the invoice; it runs again when a payment screen returns RESULT_CANCELED.
        loadInvoice()
    }

    // ── Bind ───────────────────────────────────────────────────────────────
    private fun bindViews() {
        nsvMain = findViewById(R.id.nsvMain)
        icCustomerArrow = findViewById(R.id.icArrowCustomer)
        llCustomerDetail = findViewById(R.id.llCustomerDetails)
        icROArrow = findViewById(R.id.ivArrowRO)
        llRODetail = findViewById(R.id.llRODetails)
        tvDemanded = findViewById(R.id.tvDemanded)
        viewLineDemanded = findViewById(R.id.viewLineDemanded)
        tvRejected = findViewById(R.id.tvRejected)
        viewLineRejected = findViewById(R.id.viewLineRejected)
        tvRecommended = findViewById(R.id.tvRecommended)
        rvRecommended = findViewById(R.id.rvRecommendRepair)
        rvDemanded = findViewById(R.id.rvDemandedRepair)
        rvRejected = findViewById(R.id.rvRejectedRepair)
        tvCustomerName = findViewById(R.id.tvCustomerName)
        tvSAdvisorName = findViewById(R.id.tvSAdvisorName)
        tvRegNo = findViewById(R.id.tvRegNo)
        tvChassiNo = findViewById(R.id.tvChassiNo)
        tvMileage = findViewById(R.id.tvMileage)
        tvRONo = findViewById(R.id.tvRONo)
        tvRODateTime = findViewById(R.id.tvRODateTime)
        tvDeliveryDateTime = findViewById(R.id.tvDeliveryDateTime)
        tvClickHere = findViewById(R.id.tvClickHere)
        tvTotalAmount = findViewById(R.id.tvTotalAmount)
        tvTermsConditions = findViewById(R.id.lblTermsAndCondition)
        tvServiceCategory = findViewById(R.id.tvServiceCategory)
        btnCallAdvisor = findViewById(R.id.btnCallAdvisor)
        btnPayNow = findViewById(R.id.btnPayNow)
        cbTerms = findViewById(R.id.cbTerms)
        edtEmailID = findViewById(R.id.edtEmailID)
        // prefHelper is set here as well, so setupListeners can read preferences before onCreate's
        // own assignment.
        prefHelper = MApplication.getPreferences()
    }

    // ── Listeners ──────────────────────────────────────────────────────────
    private fun setupListeners() {
        // Prefills the email box from saved preferences, defaulting to empty text.
        edtEmailID.setText(prefHelper.getString("WYH_USER_EMAIL", ""))
        // The chassis number sent to payment comes from the selected-vehicle preference, not from
        // the invoice.
        chassisNumber = prefHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")

        // Each listener just forwards to a named handler below; those handlers ignore the View and
        // CompoundButton arguments.
        icCustomerArrow.setOnClickListener(View.OnClickListener { v: View? ->
            toggleCustomerDetails(
                v
            )
        })
        icROArrow.setOnClickListener(View.OnClickListener { v: View? ->
            toggleRODetails(
                v
            )
        })
        cbTerms.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onTermsChecked(
                buttonView,
                isChecked
            )
        })
        tvTermsConditions.setOnClickListener(View.OnClickListener { v: View? ->
            openTermsConditions(
                v
            )
        })
        tvClickHere.setOnClickListener(View.OnClickListener { v: View? ->
            openWebPage(
                v
            )
        })
        btnCallAdvisor.setOnClickListener(View.OnClickListener { v: View? ->
            dialAdvisor(
                v
            )
        })
        btnPayNow.setOnClickListener(View.OnClickListener { v: View? ->
            onPayNowClicked(
                v
            )
        })
    }

    // ── Toggle handlers ────────────────────────────────────────────────────
    private fun toggleCustomerDetails(v: View?) {
        // When collapsed, shows the section and the up arrow; otherwise hides it with GONE so it
        // takes no space and shows the down arrow. The flag flips only after the views change.
        if (!customerExpanded) {
            llCustomerDetail.visibility = View.VISIBLE
            icCustomerArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_up_arrow_yellow
                )
            )
        } else {
            llCustomerDetail.visibility = View.GONE
            icCustomerArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_down_arrow_yellow_large
                )
            )
        }
        customerExpanded = !customerExpanded
    }

    private fun toggleRODetails(v: View?) {
        // Same open and close scheme as toggleCustomerDetails, applied to the repair-order section
        // with its own roExpanded flag.
        if (!roExpanded) {
            llRODetail.visibility = View.VISIBLE
            icROArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_up_arrow_yellow
                )
            )
        } else {
            llRODetail.visibility = View.GONE
            icROArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_down_arrow_yellow_large
                )
            )
        }
        roExpanded = !roExpanded
    }

    private fun onTermsChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only records the state; Pay Now checks it later instead of reacting here.
        termsAccepted = isChecked
    }

    private fun openTermsConditions(v: View?) {
        // Opens CampaignTermsConditions with a fixed url extra and the localised terms title.
        startActivity(
            Intent(
                context,
                CampaignTermsConditions::class.java
            ).putExtra(
                "url",
                "https://www.app-service.example/service_termsofuse.aspx"
            ).putExtra("title", getString(R.string.terms_and_conditions))
        )
    }

    private fun openWebPage(v: View?) {
        // Does nothing when webUrl is null or empty.
        if (webUrl != null && webUrl!!.length > 0) {
            GenericWebPageActivity.open(this@PreInvoiceScreen, webUrl!!)
        }
    }

    private fun dialAdvisor(v: View?) {
        // An empty or whitespace-only number shows a toast and returns before any intent is built.
        if (advisorPhone.length <= 0 || advisorPhone.isBlank()) {
            Toast.makeText(this@PreInvoiceScreen, "No phone number found !", Toast.LENGTH_LONG)
                .show()
            return
        }
        // ACTION_DIAL only fills the dialer and leaves the user to place the call, so no call
        // permission is needed. The number is first stripped of leading and trailing spaces and
        // control characters.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.setData(Uri.parse("tel:" + advisorPhone.trim { it <= ' ' }))
        this@PreInvoiceScreen.startActivity(callIntent)
    }

    private fun onPayNowClicked(v: View?) {
        // Branches are checked in order. Terms accepted plus a valid email that is not empty after
        // trimming sends the payment-meta request. Terms accepted with non-empty but invalid text
        // shows the invalid-email dialog. Terms not accepted shows the terms dialog, whatever the
        // box holds. The remaining case, terms accepted and an empty box, shows the empty-email
        // dialog. For example, an unchecked box with a valid address still lands in the terms
        // branch.
        if (termsAccepted && edtEmailID.getText()!!.trim()
                .length > 0 && CompanionDialogs.instance.isValidEmail(edtEmailID.getText().toString())
        ) {
            sendInvoiceToEmail()
        } else if (termsAccepted && edtEmailID.getText()!!.length > 0 && !CompanionDialogs.instance.isValidEmail(
                edtEmailID.getText().toString()
            )
        ) {
            // Each error dialog takes the app name as its title, a message string, and a listener
            // that only dismisses it.
            DialogHelper().showDialog(
                context, getString(R.string.app_name),
                getString(R.string.error_valid_email_id), false,
                InvalidEmailListener(), 9
            )
        } else if (!termsAccepted) {
            DialogHelper().showDialog(
                context, getString(R.string.app_name),
                getString(R.string.please_read_and_accept_terms_conditions), false,
                TermsNotAcceptedListener(), 9
            )
        } else {
            DialogHelper().showDialog(
                context, getString(R.string.app_name),
                getString(R.string.error_empty_email_id), false,
                EmptyEmailListener(), 9
            )
        }
    }

    // ── Load Invoice ───────────────────────────────────────────────────────
    private fun loadInvoice() {
        // When offline, no request is made: a snackbar on the content root reports it, and the
        // screen keeps whatever it already shows.
        if (mUtils.isNetworkConnected(context)) {
            selectedRegNo = prefHelper.getString("SELECTED_VEHICLE_REG_NO", "")
            // Uses the intent's RONo and parentCode with the current locationCode, which is the
            // intent value on first load and the server's value on reloads after a cancelled
            // payment.
            preInvoiceViewModel.fetchInvoice(this, parentCode, RONo, locationCode)
        } else {
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context!!.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    private fun sendInvoiceToEmail() {
        // Requests payment metadata for this RO, passing settlementAmount for both amount
        // arguments and the trimmed email; the reply arrives through the paymentMeta observer.
        if (mUtils.isNetworkConnected(this)) {
            preInvoiceViewModel.fetchPaymentMeta(
                this,
                parentCode,
                locationCode,
                settlementAmount,
                settlementAmount,
                RONo,
                edtEmailID.getText().toString().trim()
            )
        } else {
            // When offline, the snackbar is anchored to the toolbar view and no request is sent.
            UiUtils.makeSnackbar(
                findViewById(R.id.toolbar),
                resources.getDimension(R.dimen.text_size_medium),
                getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    // ── Populate Invoice ───────────────────────────────────────────────────
    private fun populateInvoice(response: MFUSarathiGetInvoiceResponse?) {
        // Logs the raw response as a success message before any field is read.
        MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.AS_PreInvoiceDetails " + response)
        try {
            // A null response or null data changes nothing on screen and shows no dialog.
            if (response != null) {
                if (response.data != null && response.data.locationCode != null) {
                    // The server's location code replaces the intent's, so later payment and
                    // reload requests use it.
                    locationCode = response.data.locationCode
                }
                if (response.data != null) {
                    val invoice = response.data

                    if (invoice.saMobile != null && invoice.saMobile.length > 0 && !invoice.saMobile.isBlank()) {
                        advisorPhone = invoice.saMobile
                    }

                    customerAddress = invoice.address1 + " " + invoice.address2 + " " + invoice.address3

                    // First pass at the payable amount, which bindVerbatims later replaces from
                    // totalAmount; a null or empty field gives 0.0.
                    settlementAmount = if (invoice.finalSettlementAmount != null && invoice.finalSettlementAmount.length > 0) {
                        invoice.finalSettlementAmount.toDouble()
                    } else 0.0

                    // Each text field shows the invoice value when it is non-null and non-empty,
                    // and the placeholder -- otherwise.
                    if (invoice.name != null && invoice.name.length > 0) tvCustomerName.setText(
                        invoice.name
                    ) else tvCustomerName.setText("--")
                    if (invoice.serviceAdvisor != null && invoice.serviceAdvisor.length > 0) tvSAdvisorName.setText(
                        invoice.serviceAdvisor
                    ) else tvSAdvisorName.setText("--")
                    if (invoice.chassisNumber != null && invoice.chassisNumber.length > 0) tvChassiNo.setText(
                        invoice.chassisNumber
                    ) else tvChassiNo.setText("--")
                    if (invoice.mileage != null && invoice.mileage.length > 0) tvMileage.setText(
                        invoice.mileage
                    ) else tvMileage.setText("--")
                    
                    if (invoice.regNumber != null && invoice.regNumber.length > 0) tvRegNo.setText(
                        invoice.regNumber
                    ) else tvRegNo.setText("--")
                    
                    if (invoice.roNo != null && invoice.roNo.length > 0) tvRONo.setText(
                        invoice.roNo
                    ) else tvRONo.setText("--")

                    // The RO line needs both roDate and roTime to be present but formats only
                    // roDate, which must match yyyy-MM-dd HH:mm:ss; a parse failure shows N/A from
                    // formatDate rather than --.
                    if (invoice.roDate != null && invoice.roDate.length > 0 && invoice.roTime != null && invoice.roTime.length > 0) {
                        val roDateTime = formatDate(invoice.roDate)
                        if (roDateTime.length > 0) tvRODateTime.setText(roDateTime) else tvRODateTime.setText(
                            "--"
                        )
                    } else tvRODateTime.setText("--")

                    if (invoice.serviceCategory != null && invoice.serviceCategory.length > 0) tvServiceCategory.setText(
                        invoice.serviceCategory
                    ) else tvServiceCategory.setText("--")
                    
                    // deliveryDateTime goes through the same formatter, so a value in another
                    // format also shows N/A.
                    if (invoice.deliveryDateTime != null && invoice.deliveryDateTime.length > 0) tvDeliveryDateTime.setText(
                        formatDate(invoice.deliveryDateTime)
                    ) else tvDeliveryDateTime.setText("--")

                    // Runs last, so the verbatim sections and the final total are set after the
                    // header fields.
                    bindVerbatims(invoice)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mUtils.showDarkAlertDialog(
                getString(R.string.server_request_time_out),
                getString(R.string.error), this@PreInvoiceScreen,
                R.drawable.error
            )
        }
    }

    // ── Bind verbatims ─────────────────────────────────────────────────────
    private fun bindVerbatims(data: Data) {
        val li = ArrayList<Demanded>()
        val ri = ArrayList<Rejected>()
        val ei = ArrayList<Recommended>()

        // When verbatims is null, every section keeps its previous visibility and only the amounts
        // at the end are updated.
        if (data.verbatims != null) {
            // A non-empty demanded list shows its header and gets a vertical list adapter over the
            // response's own list; an empty or null list hides the header.
            if (data.verbatims.demanded != null && data.verbatims.demanded.size > 0) {
                tvDemanded.visibility = View.VISIBLE
                
                val demandedList = data.verbatims.demanded as MutableList<Demanded>
                
                val demandedAdapter = DemandedVerbatimAdapter(
                    this@PreInvoiceScreen,
                    demandedList,
                    true
                )
                rvDemanded.setLayoutManager(LinearLayoutManager(this@PreInvoiceScreen, LinearLayoutManager.VERTICAL, false))
                rvDemanded.setAdapter(demandedAdapter)
                rvDemanded.getAdapter()?.notifyDataSetChanged()

                // Collect approvals
                for (item in demandedList) {
                    // Only items not marked defaultNotSelected that have a non-empty roVerbatimId
                    // become Customer Approved entries; for example, three demanded items with one
                    // marked defaultNotSelected add two entries.
                    if (!item.defaultNotSelected && item.roVerbatimId != null && item.roVerbatimId.length > 0) {
                        verbatimApprovals.add(
                            MFUApproveServiceEstimationRequest.Verbatims(
                                item.roVerbatimId,
                                "Customer Approved"
                            )
                        )
                    }
                }
            } else tvDemanded.visibility = View.GONE

            // Rejected items are shown but add no approval entries.
            if (data.verbatims.rejected != null && data.verbatims.rejected.size > 0) {
                tvRejected.visibility = View.VISIBLE
                
                val rejectedList = data.verbatims.rejected as MutableList<Rejected>
                
                val rejectedAdapter = RejectedVerbatimAdapter(
                    this@PreInvoiceScreen,
                    rejectedList,
                    true
                )
                rvRejected.setLayoutManager(LinearLayoutManager(this@PreInvoiceScreen, LinearLayoutManager.VERTICAL, false))
                rvRejected.setAdapter(rejectedAdapter)
                rvRejected.getAdapter()?.notifyDataSetChanged()
            } else tvRejected.visibility = View.GONE

            if (data.verbatims.recommended != null && data.verbatims.recommended.size > 0) {
                // The divider checks after the three sections always run and set the final state
                // of this divider, so this choice does not last.
                if (((data.verbatims.rejected != null && data.verbatims.rejected.size > 0) &&
                            (data.verbatims.recommended != null && data.verbatims.recommended.size > 0))
                ) viewLineRejected.visibility = View.VISIBLE
                else viewLineRejected.visibility = View.GONE

                tvRecommended.visibility = View.VISIBLE
                
                val recommendedList = data.verbatims.recommended as MutableList<Recommended>
                
                val recommendedAdapter = RecommendedVerbatimAdapter(
                    this@PreInvoiceScreen,
                    recommendedList,
                    true
                )
                rvRecommended.setLayoutManager(LinearLayoutManager(this@PreInvoiceScreen, LinearLayoutManager.VERTICAL, false))
                rvRecommended.setAdapter(recommendedAdapter)
                rvRecommended.getAdapter()?.notifyDataSetChanged()

                // Collect recommended approvals
                for (item in recommendedList) {
                    // Same approval rule as for demanded items.
                    if (!item.defaultNotSelected && item.roVerbatimId != null && item.roVerbatimId.length > 0) {
                        verbatimApprovals.add(
                            MFUApproveServiceEstimationRequest.Verbatims(
                                item.roVerbatimId,
                                "Customer Approved"
                            )
                        )
                    }
                }
            } else tvRecommended.visibility = View.GONE

            // The divider under demanded shows only when both the demanded and rejected lists have
            // items.
            if (((data.verbatims.demanded != null && data.verbatims.demanded.size > 0) &&
                        (data.verbatims.rejected != null && data.verbatims.rejected.size > 0))
            ) viewLineDemanded.visibility = View.VISIBLE
            else viewLineDemanded.visibility = View.GONE
            // The divider under rejected first shows when the rejected and recommended lists both
            // have items.
            if (((data.verbatims.rejected != null && data.verbatims.rejected.size > 0) &&
                        (data.verbatims.recommended != null && data.verbatims.recommended.size > 0))
            ) viewLineRejected.visibility = View.VISIBLE
            else viewLineRejected.visibility = View.GONE

            // When demanded and recommended both have items, this overrides the step above: the
            // rejected divider hides if rejected also has items and shows if not. Example:
            // demanded 2, rejected 0, recommended 3 gives the demanded divider GONE and the
            // rejected divider VISIBLE; all three non-empty gives demanded VISIBLE and rejected
            // GONE.
            if ((data.verbatims.demanded != null && data.verbatims.demanded.size > 0) &&
                (data.verbatims.recommended != null && data.verbatims.recommended.size > 0)
            ) {
                if (data.verbatims.rejected != null && data.verbatims.rejected.size > 0) viewLineRejected.visibility =
                    View.GONE
                else viewLineRejected.visibility = View.VISIBLE
            }
        }

        // Store base, tax and total amounts; the total is the amount to pay
        baseAmount = if (data.baseAmount != null) data.baseAmount.toDoubleOrNull() ?: 0.0 else 0.0
        taxAmount = if (data.taxAmount != null) data.taxAmount.toDoubleOrNull() ?: 0.0 else 0.0
        // totalAmount wins when it parses as a number. If it is present but not numeric, the
        // earlier finalSettlementAmount value stays; if it is null, the amount becomes 0.0. For
        // example, finalSettlementAmount 1500.50 with totalAmount abc keeps 1500.5, while a null
        // totalAmount sends payment to the zero-amount screen.
        settlementAmount = if (data.totalAmount != null) data.totalAmount.toDoubleOrNull() ?: settlementAmount else 0.0
        // The display uses Double.toString, so 1500.5 shows as ₹1500.5 and a whole 1200 shows as
        // ₹1200.0.
        tvTotalAmount.setText("₹" + settlementAmount)
    }

    // ── Messaging ──────────────────────────────────────────────────────────
    private fun showMessage(msg: String?) {
        // Shows each item from the ViewModel's message stream as a long toast.
        Toast.makeText(this@PreInvoiceScreen, msg, Toast.LENGTH_LONG).show()
    }

    // ── Payment meta loaded → go to payment screen ─────────────────────────
    private fun onPaymentMetaLoaded(response: MFUPaymentMetaDetailsResponse?) {
        // Logs the raw response before any check.
        MessageHelper.showSuccess(logTag + " onApiSuccess: TaskConstants.AS_GetOrderIdForPreInvoice " + response)
        try {
            if (response != null) {
                // A null sub-account id or order id shows the dealer-not-accepting-payment alert
                // and stops.
                if (response.accountDetails.subAccountId == null || response.accountDetails.orderId == null) {
                    mUtils.showDarkAlertDialog(
                        "This dealer is not accepting payment online right now, please contact to dealership or your service adviser for further process.",
                        "Error", this@PreInvoiceScreen,
                        R.drawable.error
                    )
                    return
                }
                subAccountId = response.accountDetails.subAccountId as String
                orderId = response.accountDetails.orderId

                // Both ids must also be non-empty; an empty string falls through to the timeout
                // dialog below.
                if (!subAccountId.isNullOrEmpty() && !orderId.isNullOrEmpty()) {
                    // A positive amount opens PreInvoicePayment with the buyer details and the
                    // gateway fields from accountDetails. Zero or less opens
                    // ZeroAmountPurchasePayment with only the order id, the amount and the
                    // ROPayment marker.
                    if (settlementAmount > 0) {
                        val payGo = Intent(this, PreInvoicePayment::class.java)
                        payGo.putExtra(PreInvoicePayment.EXTRA_SUB_ACCOUNT_ID, subAccountId)
                        payGo.putExtra(PreInvoicePayment.EXTRA_ORDER_ID, orderId)
                        payGo.putExtra(PreInvoicePayment.EXTRA_AMOUNT, settlementAmount.toString())
                        payGo.putExtra(PreInvoicePayment.EXTRA_CHASSIS_NO, chassisNumber)
                        // The registration number and customer name are read back from the
                        // on-screen text, so a value missing from the invoice is sent as --.
                        payGo.putExtra(PreInvoicePayment.EXTRA_REG_NO, tvRegNo.getText().toString().trim { it <= ' ' })
                        payGo.putExtra(PreInvoicePayment.EXTRA_CUSTOMER_NAME, tvCustomerName.getText().toString().trim { it <= ' ' })
                        payGo.putExtra(PreInvoicePayment.EXTRA_ADDRESS, customerAddress.trim { it <= ' ' })
                        payGo.putExtra(PreInvoicePayment.EXTRA_EMAIL, edtEmailID.getText().toString().trim { it <= ' ' })
                        payGo.putExtra(PreInvoicePayment.EXTRA_FIRST_PARAM, firstPaymentExtra)
                        payGo.putExtra(PreInvoicePayment.EXTRA_SECOND_PARAM, secondPaymentExtra)
                        payGo.putExtra(PreInvoicePayment.EXTRA_THIRD_PARAM, thirdPaymentExtra)
                        payGo.putExtra(PreInvoicePayment.EXTRA_FOURTH_PARAM, fourthPaymentExtra)
                        payGo.putExtra(PreInvoicePayment.EXTRA_FIFTH_PARAM, fifthPaymentExtra)
                        payGo.putExtra(PreInvoicePayment.EXTRA_ENC_VAL, response.accountDetails.encVal)
                        payGo.putExtra(PreInvoicePayment.EXTRA_ACCESS_CODE, response.accountDetails.accessCode)
                        payGo.putExtra(PreInvoicePayment.EXTRA_MERCHANT_ID, response.accountDetails.merchantId)
                        payGo.putExtra(PreInvoicePayment.EXTRA_CANCEL_URL, response.accountDetails.cancelUrl)
                        payGo.putExtra(PreInvoicePayment.EXTRA_REDIRECT_URL, response.accountDetails.redirectUrl)
                        payGo.putExtra(PreInvoicePayment.EXTRA_URL, response.accountDetails.url)
                        // Both branches use request code 962, which onActivityResult matches.
                        startActivityForResult(payGo, 962)
                    } else {
                        val payGo = Intent(context, ZeroAmountPurchasePayment::class.java)
                        payGo.putExtra("ORDER_ID", orderId)
                        payGo.putExtra("AMOUNT", settlementAmount.toString())
                        payGo.putExtra("ZERO_AMOUNT_FOR", "ROPayment")
                        startActivityForResult(payGo, 962)
                    }
                    // Returns here, so the timeout dialog below shows only for a null response or
                    // an empty id.
                    return
                }
            }
            mUtils.showDarkAlertDialog(
                getString(R.string.server_request_time_out),
                getString(R.string.error), this@PreInvoiceScreen,
                R.drawable.error
            )
        } catch (e: Exception) {
            // A null accountDetails, or any other failure while building the intent, also ends in
            // the timeout dialog.
            e.printStackTrace()
            mUtils.showDarkAlertDialog(
                getString(R.string.server_request_time_out),
                getString(R.string.error), this@PreInvoiceScreen,
                R.drawable.error
            )
        }
    }

    // ── Toolbar ────────────────────────────────────────────────────────────
    private fun setupToolbar(title: String?) {
        // Sets the title text and routes the back arrow to onBackPressed through onToolbarBack.
        val tvTitle = findViewById<View>(R.id.tv_toolbar_title) as TextView
        tvTitle.setText(title)
        val btnBack = findViewById<View>(R.id.btn_toolbar_back) as ImageView
        btnBack.setOnClickListener(View.OnClickListener { v: View? -> onToolbarBack(v) })
    }

    private fun onToolbarBack(v: View?) {
        onBackPressed()
    }

    // ── Date formatter ─────────────────────────────────────────────────────
    fun formatDate(input: String): String {
        // Parses yyyy-MM-dd HH:mm:ss and rewrites it as day, short month name and year, then
        // 12-hour time with AM/PM, using the device locale for both; in an English locale a
        // 14:30:00 time becomes 02:30 PM.
        val inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat: DateFormat =
            SimpleDateFormat("dd MMM yyyy | hh:mm a", Locale.getDefault())
        try {
            val date: Date = inputFormat.parse(input)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return "N/A"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the payment screens' request code are handled.
        if (requestCode == 962) {
            when (resultCode) {
                // RESULT_OK opens HomeActivity and closes this screen only when the result carries
                // redirectToDashboard set to true; otherwise the screen stays as it is.
                RESULT_OK -> if (data!!.hasExtra("redirectToDashboard") && data.getBooleanExtra(
                        "redirectToDashboard",
                        false
                    )
                ) {
                    startActivity(Intent(context, HomeActivity::class.java))
                    finish()
                }

                // A cancelled payment fetches the invoice again, which reruns populateInvoice with
                // the server's reply.
                RESULT_CANCELED -> loadInvoice()
            }
        }
    }

    /**
     * The three dialog listeners behave the same: either button just dismisses the dialog and
     * leaves the user on this screen to correct the input.
     */
    private class TermsNotAcceptedListener : DialogHelper.DialogClickListener {
        override fun onPositive(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        override fun onNegative(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class InvalidEmailListener : DialogHelper.DialogClickListener {
        override fun onPositive(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        override fun onNegative(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    private class EmptyEmailListener : DialogHelper.DialogClickListener {
        override fun onPositive(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        override fun onNegative(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

}
