/*
 * Shows the customer's open test-drive bookings one at a time and lets them cancel the booking on
 * screen. onCreate requests the bookings with code 156. onSuccess2 drops cancelled and completed
 * entries, sorts the rest, and shows the first; the arrow buttons then move selectedIndex through
 * the list. Tapping cancel fetches reasons with code 157, and the active ones fill a bottom sheet;
 * picking one writes its id into a text field, and submit sends a 158 cancel request for the
 * booking on screen. Each request shows a progress dialog that the matching branch of onSuccess2
 * or onError2 hides, and no branch runs once the activity is finishing.
 */
package com.fenlanix.Live.td

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.td.CancelReasonItem
import com.fenlanix.Live.beans.td.GetTDBookingDetailsResponse
import com.fenlanix.Live.beans.td.GetTDCancelReasons
import com.fenlanix.Live.beans.td.TestdriveItem
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.tasks.WebRequestProcessor
import app.adapters.CancelReasonAdapter
import org.json.JSONException
import org.json.JSONObject
import ui.TdDetailBinding
import app.util2.AppUtils
import app.util2.DateUtils2
import app.util2.DialogHelper
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.StringEncoder
import app.util2.UiUtils

/**
 * WebRequestProcessor is built with this activity as its callback, so every reply comes back
 * through onSuccess2 or onError2 and is routed by the request code passed when the call was made.
 */
class TDDetailActivity : AppCompatActivity(),
    WebRequestProcessor.ResponseCallback {

    /**
     * Prefixed to each log line written from the response callbacks.
     */
    private val tag = TDDetailActivity::class.java.canonicalName
    val context: Context = this
    /**
     * Assigned only in showCancelReasonDialog and read again in the 158 success branch to close
     * the sheet.
     */
    lateinit var dialogCancelTD: BottomSheetDialog
    lateinit var mPdhelper: ProgressHelper
    lateinit var mPreferenceHelper: PreferenceHelper
    lateinit var mUtils: AppUtils
    lateinit var mWebRequestProcessor: WebRequestProcessor
    /**
     * The booking now on screen, always taken from testdriveItems[selectedIndex]; updateDetailsUi
     * checks isInitialized because nothing sets it until a load returns at least one booking.
     */
    lateinit var testdriveItem: TestdriveItem
    /**
     * Filtered, sorted bookings; cleared at the start of every details request so a reload does
     * not append duplicates.
     */
    private var testdriveItems: MutableList<TestdriveItem> = ArrayList()
    private var cancelReasons: MutableList<CancelReasonItem> = ArrayList()
    /**
     * Stays between 0 and testdriveItems.size - 1 because of the arrow guards, and is reset to 0
     * after each successful load.
     */
    private var selectedIndex = 0

    // Binding
    private var binding: TdDetailBinding? = null
    /**
     * Non-null view of binding, valid from the inflate in onCreate until onDestroy sets binding to
     * null.
     */
    private val b get() = binding!!

    /**
     * Must run before getTdDetails, which uses mUtils, mPdhelper and mWebRequestProcessor;
     * onCreate calls them in that order.
     */
    fun initHelpers() {
        mPreferenceHelper = MApplication.getPrefHelperInstance()
        mPdhelper = ProgressHelper(this)
        mUtils = AppUtils()
        mWebRequestProcessor = WebRequestProcessor(this)
    }

    fun setupToolbar(title: String) {
        // The views are found by id in the content view, so this works only after setContentView.
        val tvTitle: TextView = findViewById(R.id.tv_toolbar_title)
        tvTitle.text = title
        val imgBack: ImageView = findViewById(R.id.btn_toolbar_back)
        imgBack.setOnClickListener { onBackPressed() }
    }

    fun setClickListeners() {
        b.arrowLeft.setOnClickListener {
            // Moves back one booking only when an earlier one exists; with three bookings at index
            // 2 a tap shows index 1, at index 0 nothing happens.
            if (selectedIndex > 0 && testdriveItems.size > 0) {
                selectedIndex--
                testdriveItem = testdriveItems[selectedIndex]
                updateDetailsUi()
            }
        }
        b.arrowRight.setOnClickListener {
            // With three bookings the index can rise only while it is below 2; with an empty list
            // size - 1 is -1, so no tap moves it.
            if (selectedIndex < testdriveItems.size - 1 && testdriveItems.size > 0) {
                selectedIndex++
                testdriveItem = testdriveItems[selectedIndex]
                updateDetailsUi()
            }
        }
        // The reasons dialog appears only later, from the 157 response, and only if at least one
        // active reason comes back.
        b.cancelText.setOnClickListener {
            getCancelReasons()
        }
    }

    private fun updateDetailsUi() {
        // Before any booking is loaded the labels keep whatever the layout set.
        if (this::testdriveItem.isInitialized) {
            b.custName.text = testdriveItem.customerDetails.firstName
            // The contact number is held encoded in the booking and decoded only for display.
            b.mobileNo.text = StringEncoder.decryptWithEmbeddedKey(testdriveItem.customerDetails.contactNo)
            b.dealerAddressText.text = testdriveItem.tdAddress
            // Missing dealer fields are shown as "-" rather than left blank.
            b.dealerName.text = testdriveItem.dealerName ?: "-"
            b.dealerAddress.text = testdriveItem.dealerAddress ?: "-"
            b.dealerContact.text = testdriveItem.dealerContact ?: "-"
            val date =
                DateUtils2.reformatDate(testdriveItem.bookingDate.split("T")[0], "yyyy-MM-dd", "dd MMM yyyy")
            // Times move from 24-hour "HH:mm:ss" to "h a", so "14:00:00" becomes "2 PM".
            val startSlot = DateUtils2.reformatDate(testdriveItem.startTime, "HH:mm:ss", "h a")
            val endSlot = DateUtils2.reformatDate(testdriveItem.endTime, "HH:mm:ss", "h a")
            b.slotTime.text = "$date | $startSlot - $endSlot"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView, and the toolbar lookup needs the content
        // view already set.
        binding = TdDetailBinding.inflate(layoutInflater)
        setContentView(b.root)
        setupToolbar("Test Drive Schedule")
        initHelpers()
        setClickListeners()
        getTdDetails()
    }

    private fun getTdDetails() {
        if (mUtils.isNetworkConnected(context)) {
            mPdhelper.show("Please Wait...")
            try {
                testdriveItems.clear()
                val requestBody = JSONObject()
                // The mobile number comes from preferences, with "" when absent, and is encrypted
                // before it is put in the request.
                requestBody.put(
                    "MobileNumber", StringEncoder.encrypt(
                        mPreferenceHelper.getString(
                            "WYH_USER_MOBILE_NO", ""
                        )
                    )
                )
                // 156: test drive details request
                mWebRequestProcessor.fetchTestDriveDetails(156, requestBody)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // With no network no request is sent and only a snackbar with the no-connection
            // message appears; the same fallback is used by getCancelReasons and cancelBooking.
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context.getString(R.string.NoInternetConnectionMsg)
            )
                .show()
        }
    }

    private fun getCancelReasons() {
        if (mUtils.isNetworkConnected(context)) {
            mPdhelper.show("Please Wait...")
            try {
                cancelReasons.clear()
                val requestBody = JSONObject()
                // The role value is encrypted like the other request fields.
                requestBody.put("role", StringEncoder.encrypt("C"))
                // 157: cancel reasons request
                mWebRequestProcessor.fetchTestDriveCancelReasons(157, requestBody)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context.getString(R.string.NoInternetConnectionMsg)
            )
                .show()
        }
    }

    /**
     * Called from the 157 branch only after cancelReasons has at least one entry; the size check
     * below repeats that guard.
     */
    fun showCancelReasonDialog() {
        val view: View = layoutInflater.inflate(R.layout.dialog_cancel_td_booking, null)
        dialogCancelTD = BottomSheetDialog(this)
        dialogCancelTD.setContentView(view)
        // When the sheet opens, its container is made transparent and its peek height set to the
        // full screen height, so in its collapsed state the sheet can be as tall as the display.
        dialogCancelTD.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface) {
                val dialogInterface = dialog as BottomSheetDialog
                val sheet =
                    dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                sheet!!.setBackgroundColor(Color.TRANSPARENT)
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                val height = displayMetrics.heightPixels
                val bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                bottomSheetBehavior.peekHeight = height
            }
        })
        if (cancelReasons.size > 0) {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            val mAdapter = CancelReasonAdapter(context)
            // The adapter is handed the cancelReasons list itself.
            mAdapter.setOriginalItems(cancelReasons)
            val rvReasons = dialogCancelTD.findViewById<View>(R.id.rv_cancel_reason_list) as RecyclerView
            val edtReason = dialogCancelTD.findViewById<View>(R.id.edt_reason) as EditText
            val tvCancel = dialogCancelTD.findViewById<View>(R.id.tv_cancel) as TextView
            val tvSubmit = dialogCancelTD.findViewById<View>(R.id.tv_submit) as TextView
            rvReasons.layoutManager = linearLayoutManager
            rvReasons.itemAnimator = DefaultItemAnimator()
            rvReasons.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            // The hidden choice lives in edtReason: the listener writes the chosen reason's id
            // into it, and submit reads it back.
            mAdapter.setOnItemClickListener2(ReasonSelectListener(edtReason))
            //Bottom Sheet
            tvCancel.setOnClickListener { v: View? -> dialogCancelTD.dismiss() }
            tvSubmit.setOnClickListener { v: View? ->
                onSubmitReason(
                    edtReason,
                    v
                )
            }
            // Skips showing the sheet when the activity is already finishing.
            if (!isFinishing) {
                dialogCancelTD.show()
            }
        }
    }

    private fun onSubmitReason(edtReason: EditText, v: View?) {
        // Empty text means no reason is selected, because ReasonSelectListener clears the field
        // when an item is deselected.
        if (TextUtils.isEmpty(edtReason.text.toString())) {
            Toast.makeText(context, "Please select reason.", Toast.LENGTH_SHORT)
                .show()
        } else {
            cancelBooking(edtReason.text.toString())
        }
    }

    /**
     * Cancels the booking in testdriveItem, so whichever booking the arrows last showed is the one
     * cancelled.
     */
    private fun cancelBooking(reasonId: String) {
        if (mUtils.isNetworkConnected(context)) {
            mPdhelper.show("Please Wait...")
            try {
                cancelReasons.clear()
                val requestBody = JSONObject()
                // Only the booking code is encrypted; the reason id goes as the plain id string
                // taken from the text field.
                requestBody.put("BookingCode", StringEncoder.encrypt(testdriveItem.bookingCode))
                requestBody.put("ReasonId", reasonId)
                requestBody.put("CancelledBy", "C") // hard coded
                requestBody.put("ModificationSource", "WYH:C") // hard coded
                // 158: cancel booking request
                mWebRequestProcessor.cancelTestDriveBooking(158, requestBody)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                context.getString(R.string.NoInternetConnectionMsg)
            )
                .show()
        }
    }

    /**
     * Every branch hides the progress dialog first and logs the raw response before parsing it.
     */
    override fun onSuccess2(response: String, requestCode: Int) {
        if (!isFinishing) {
            when (requestCode) {
                156 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiSuccess() TaskConstants.WS_GET_TD_DETAILS Response : $response"
                    )
                    // Gson maps the reply onto the booking-details bean; nothing is added if
                    // isSuccessful is false.
                    val getTDBookingDetailsResponse = Gson().fromJson(response, GetTDBookingDetailsResponse::class.java)
                    if (getTDBookingDetailsResponse.isSuccessful) {
                        if (getTDBookingDetailsResponse.testDriveItems.size > 0) {
                            for (td in getTDBookingDetailsResponse.testDriveItems) {
                                // Statuses are matched ignoring case, so "Confirmed", "cancelled"
                                // and "COMPLETED" leave only the first booking in the list.
                                if (td.bookingStatus.equals("Cancelled", ignoreCase = true) ||
                                    td.bookingStatus.equals("Completed", ignoreCase = true)
                                ) {
                                    // skip it
                                    continue
                                }
                                testdriveItems.add(td)
                            }
                        }
                        // If every booking was filtered out, the screen and testdriveItem are left
                        // unchanged.
                        if (testdriveItems.size > 0) {
                            // Sorting happens before index 0 is chosen, so the arrows walk the
                            // bookings in the helper's order.
                            DateUtils2.sortTestDrivesByStart(testdriveItems)
                            selectedIndex = 0
                            testdriveItem = testdriveItems[selectedIndex]
                            updateDetailsUi()
                        }
                    }
                }
                157 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiSuccess() TaskConstants.WS_GET_TD_CANCEL_REASONS Response : $response"
                    )
                    val getTDCancelReasons = Gson().fromJson(response, GetTDCancelReasons::class.java)
                    if (getTDCancelReasons.isSuccessful) {
                        if (getTDCancelReasons.cancelReasonItems.size > 0) {
                            for (reason in getTDCancelReasons.cancelReasonItems) {
                                // Inactive reasons are dropped, and the sheet opens only if at
                                // least one active reason is left.
                                if (reason.isActive) cancelReasons.add(reason)
                            }
                            if (cancelReasons.size > 0) {
                                showCancelReasonDialog()
                            }
                        }
                    }
                }
                158 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiSuccess() TaskConstants.WS_CANCEL_TD_BOOKING Response : $response"
                    )
                    // This reply is read as raw JSON; success needs IsSuccessful both present and
                    // true.
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("IsSuccessful") && jsonObject.getBoolean("IsSuccessful")) {
                        // The success dialog appears only if the cancel sheet is still showing,
                        // and it replaces that sheet.
                        runOnUiThread {
                            if (dialogCancelTD.isShowing) {
                                dialogCancelTD.dismiss()
                                showCancelSuccessDialog()
                            }
                        }
                    } else if (jsonObject.has("ErrorMsg")) {
                        mUtils.showDarkAlertDialog(
                            jsonObject.getString("ErrorMsg"),
                            getString(R.string.error),
                            this,
                            R.drawable.error
                        )
                    }
                }
            }
        }
    }

    /**
     * On failure each code only hides the progress dialog and logs the error; the user is shown
     * nothing.
     */
    override fun onError2(error: String?, requestCode: Int) {
        if (!isFinishing) {
            when (requestCode) {
                156 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiFailure: TaskConstants.WS_GET_TD_DETAILS $error"
                    )
                }
                157 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiFailure: TaskConstants.WS_GET_TD_CANCEL_REASONS $error"
                    )
                }
                158 -> {
                    mPdhelper.hide()
                    MessageHelper.showSuccess(
                        "$tag onApiFailure: TaskConstants.WS_CANCEL_TD_BOOKING $error"
                    )
                }
            }
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the dialog only through the EditText it is
     * given.
     */
    class ReasonSelectListener internal constructor(val editText: EditText) :
        CancelReasonAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, model: CancelReasonItem) {
            // A selected item writes its numeric id as text, and a deselected one clears the
            // field, which makes submit ask for a reason again.
            editText.setText(if (model.isSelected) model.cancelBookingReasonId.toString() else "")
        }
    }

    fun showCancelSuccessDialog() {
        DialogHelper().showDialog(context,
            "Booking Cancelled",
            "Your Booking has been cancelled Successfully",
            false,
            object : DialogHelper.DialogClickListener {
                // After a cancel the user goes on to HomeActivity, with this screen finished
                // first; the negative action does nothing.
                override fun onPositive(dialog: DialogInterface, id: Int) {
                    dialog.dismiss()
                    finish()
                    startActivity(Intent(context, HomeActivity::class.java))
                }

                override fun onNegative(dialog: DialogInterface, id: Int) {
                }
            },
            9)
    }

    override fun onBackPressed() {
        // The toolbar back arrow also comes here, so both close the screen without other work.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy; any later use of b throws, because binding!! finds null.
        binding = null
    }
}
