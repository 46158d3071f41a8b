/*
 * Shows one open repair order and lets the customer approve or reject the workshop's recommended
 * jobs. onCreate reads the order number and codes from the intent, then loads the order through
 * TokenRefresher under request code 257. bind fills the three lists and rebuilds the ticked set
 * and the running total. The tile adapters change that set through updateVerbatimSelection.
 * approve sends the set under code 256, then the order is loaded again so the screen shows the
 * server's new state.
 */
package com.fenlanix.Live.vihaan.repairorderdetails.view

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.RecommendedPartAdapter
import app.adapter2.VerbatimPartAdapter
import app.adapter2.VerbatimPartAdapter2
import app.ui.companion.setupRecyclerView
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.NewServiceHistoryInvoiceActivity
import com.fenlanix.Live.activities.OpenRepairOrderDetailsActivityNew
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUApproveServiceEstimationRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest
import com.fenlanix.apisdk.response.mahindraforyou.approveServiceEstimation.MFUApproveServiceEstimationResponse
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse

/**
 * An open repair order's estimate: the jobs the customer asked for, the ones the workshop
 * recommends and the ones rejected. The tile adapters report each tick through
 * updateVerbatimSelection; approving sends every recommended job as approved or rejected.
 */
class RODetailsScreen : AppCompatActivity(), TokenRefresher.ResponseListener {
    private lateinit var prefs: PreferenceHelper
    private lateinit var taskRunner: TokenRefresher
    /**
     * The order number and both codes start from the intent; bind replaces the two codes with each
     * loaded order's values, so approve sends what the server last returned.
     */
    private var roNumber = ""
    private var parentCode = ""
    private var locationCode = ""
    /**
     * Sum of the ticked recommended jobs' costs; bind rebuilds it and each tick adjusts it.
     */
    private var estimateTotal = 0.0
    /** Recommended job id to whether it is ticked (approved). */
    private val selection = LinkedHashMap<String, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ro_details_screen)
        prefs = MApplication.getPrefHelperInstance()
        taskRunner = TokenRefresher(this)
        // A missing extra becomes an empty string, which is still sent in the load request.
        roNumber = intent.getStringExtra(OpenRepairOrderDetailsActivityNew.roNoExtraKey) ?: ""
        parentCode = intent.getStringExtra(OpenRepairOrderDetailsActivityNew.parentCodeExtraKey) ?: ""
        locationCode = intent.getStringExtra(NewServiceHistoryInvoiceActivity.extraLocationCode) ?: ""
        findViewById<TextView>(R.id.tv_ro_details_number).text = roNumber
        findViewById<Button>(R.id.btn_ro_details_approve).setOnClickListener { approve() }
        loadRepairOrder()
    }

    private fun loadRepairOrder() {
        val request = MFUViewRoRequestBuilder(
            prefs.getString("WYH_USER_MOBILE_NO", ""),
            prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
            parentCode,
            prefs.getString("SELECTED_VEHICLE_REG_NO", ""),
            roNumber,
            locationCode
        ).setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build()
        // onSuccess recognises the order details by request code 257.
        taskRunner.sendAuthenticatedRequest(this, 257, request, true)
    }

    private fun approve() {
        // LinkedHashMap keeps the order in which entries were added, so jobs are sent in that
        // order. Every entry goes: ticked ones as "Customer Approved" and the rest as "Customer
        // Rejected".
        val verbatims = selection.map { (id, ticked) ->
            MFUApproveServiceEstimationRequest.Verbatims(id, if (ticked) "Customer Approved" else "Customer Rejected")
        }
        val request = MFUApproveServiceEstimationRequestBuilder(
            roNumber, locationCode, parentCode,
            prefs.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
            prefs.getString("WYH_USER_EMAIL", ""),
            verbatims
        ).setAuthToken(prefs.getString("CN_AUTH_TOKEN", "")).build()
        // onSuccess recognises the approval reply by code 256, and then reloads the order.
        taskRunner.sendAuthenticatedRequest(this, 256, request, true)
    }

    /** A tile was ticked or unticked: its cost joins or leaves the estimate total. */
    fun updateVerbatimSelection(totalCost: Double, notSelected: Boolean, verbatimId: String) {
        // Stored as the reverse of notSelected; an id that bind did not list is still added here
        // and sent by approve.
        selection[verbatimId] = !notSelected
        // With a total of 1500.0, unticking a 400.0 job gives 1100.0, and ticking it again returns
        // 1500.0.
        estimateTotal += if (notSelected) -totalCost else totalCost
        showTotal()
    }

    private fun showTotal() {
        // format uses the device's default locale, so 1100.0 shows as "Estimate: ₹1100.00" where
        // the decimal mark is a dot.
        findViewById<TextView>(R.id.tv_ro_details_total).text = "Estimate: ₹%.2f".format(estimateTotal)
    }

    private fun bind(response: MFUViewRoResponse) {
        // Without an open order the method returns early, leaving the previous lists and total on
        // screen.
        val open = response.roDetail?.roOpenDetail ?: return
        parentCode = open.parentGroup
        locationCode = open.locationCode
        // Compared ignoring case, so "yes" also marks the order as already approved.
        val approved = response.roDetail.isApproval.equals("Yes", true)
        val verbatims = open.verbatims
        // Cleared before refilling, so jobs from an earlier load don't carry over after an
        // approval and reload.
        selection.clear()
        estimateTotal = 0.0
        verbatims.recommended.forEach {
            // Each job starts at its default: when defaultNotSelected is false, the job is ticked
            // and its cost counts in the total.
            selection[it.roVerbatimId] = !it.defaultNotSelected
            if (!it.defaultNotSelected) estimateTotal += it.costs.totalCost.toDouble()
        }
        showTotal()
        // The tick boxes work while the customer may still approve.
        findViewById<RecyclerView>(R.id.rv_ro_details_demanded).setupRecyclerView(VerbatimPartAdapter(this, verbatims.demanded, !approved))
        findViewById<RecyclerView>(R.id.rv_ro_details_recommended).setupRecyclerView(RecommendedPartAdapter(this, verbatims.recommended, !approved))
        // Rejected jobs always get false, so their tick boxes stay off whatever the approval
        // state.
        findViewById<RecyclerView>(R.id.rv_ro_details_rejected).setupRecyclerView(VerbatimPartAdapter2(this, verbatims.rejected, false))
        val button = findViewById<Button>(R.id.btn_ro_details_approve)
        // Enabled only before approval, and only when there is at least one recommended job to
        // decide on.
        button.isEnabled = !approved && selection.isNotEmpty()
        button.setText(if (approved) R.string.txt_approved else R.string.txt_approve)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Replies that arrive after the screen has begun closing are dropped.
        if (isFinishing) return
        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so the
        // views are updated on the main thread whichever thread calls back.
        runOnUiThread {
            when (requestCode) {
                257 -> (response as MFUViewRoResponse?)?.let { bind(it) }
                256 -> {
                    Toast.makeText(this, (response as MFUApproveServiceEstimationResponse?)?.message ?: getString(R.string.txt_approved), Toast.LENGTH_SHORT).show()
                    loadRepairOrder()
                }
            }
        }
    }

    override fun onError(errorMessage: String?, errorType: Int?, requestCode: Int) {
        if (isFinishing) return
        runOnUiThread {
            // A null message falls back to the time-out string.
            Toast.makeText(this, errorMessage ?: getString(R.string.server_request_time_out), Toast.LENGTH_SHORT).show()
        }
    }
}
