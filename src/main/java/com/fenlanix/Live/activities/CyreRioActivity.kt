/*
 * Shows the service notes stored for the currently selected vehicle and lets the user add, edit
 * and delete them. Fetch, insert, update and delete each build a request from values in
 * preferences and send it through TokenRefresher with a numeric task id. The reply comes back in
 * onSuccess or onError, which switch on that same id, so an id must stay identical on both sides.
 * Every successful insert, update or delete calls fetchCyreRio again, so the list always shows the
 * server's copy rather than a local edit. The notes live in cyreRio, which the adapter receives as
 * originalItems and updateEmptyView reads to choose between the list and the empty message.
 */
package com.fenlanix.Live.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteServiceNoteRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetServiceNoteRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUInsertServiceNoteRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateServiceNoteRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.deleteServiceNote.MFUDeleteServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.MFUGetServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.getServiceNote.ServiceNote
import com.fenlanix.apisdk.response.mahindraforyou.insertServiceNote.MFUInsertServiceNoteResponse
import com.fenlanix.apisdk.response.mahindraforyou.updateServiceNote.MFUUpdateServiceNoteResponse
import app.adapters.BaseListAdapter
import app.adapters.CyreRioAdapter
import app.util2.AppUtils
import app.util2.DateUtils2
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper

/**
 * Passes itself as the listener to TokenRefresher, the adapter and the swipe layout, and receives
 * their callbacks through the four interfaces.
 */
class CyreRioActivity : AppCompatActivity(), TokenRefresher.ResponseListener,
    BaseListAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {
    private val logTag = CyreRioActivity::class.java.canonicalName
    lateinit var mContext: Context
    /**
     * Taken once when the activity is constructed; each request builder reads the mobile number,
     * chassis number and auth token from it at send time, so a changed selection is picked up by
     * the next request.
     */
    private val mPreferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val connectivityHelper: AppUtils = AppUtils()
    lateinit var mPdhelper: ProgressHelper
    lateinit var apiSdkRequest: TokenRefresher
    /**
     * fetchCyreRio empties this before each request and the 205 success branch refills it, so its
     * size is what updateEmptyView checks.
     */
    private val cyreRio: MutableList<ServiceNote> = ArrayList()
    private lateinit var toolbar: MaterialToolbar
    private lateinit var amvMenu: ActionMenuView

    // ui elements
    lateinit var cyreRioAdapter: CyreRioAdapter
    private lateinit var rvCyreRioList: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var tvnoitem: TextView
    lateinit var dialog: BottomSheetDialog

    /**
     * Task id 207 routes the reply to the delete branches of onSuccess and onError. When offline,
     * no progress dialog is shown and nothing is sent.
     */
    private fun deleteServiceNote(sn: ServiceNote) {
        if (connectivityHelper.isNetworkConnected(this@CyreRioActivity)) {
            mPdhelper.show("Please wait...")
            // Needs the note's id to name the record. The token is attached separately just before
            // build.
            val requestSdkOne = MFUDeleteServiceNoteRequestBuilder(
                sn.id, mPreferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
                mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
            )
            val request =
                requestSdkOne.setAuthToken(mPreferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
            apiSdkRequest.sendAuthenticatedRequest(
                this@CyreRioActivity,
                207, request,
                false
            )
        } else {
            connectivityHelper.showNoInternetDialog(this@CyreRioActivity)
        }
    }

    /**
     * Task id 204 routes the reply to the insert branches of the callbacks.
     */
    private fun insertServiceNote(note: String) {
        if (connectivityHelper.isNetworkConnected(this@CyreRioActivity)) {
            mPdhelper.show("Please wait...")
            // Unlike update and delete, this request has no note id, because the server creates
            // the record, but it also carries the registration number.
            val requestSdkOne = MFUInsertServiceNoteRequestBuilder(
                mPreferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
                mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
                mPreferenceHelper.getString("SELECTED_VEHICLE_REG_NO", ""), note
            )
            val request =
                requestSdkOne.setAuthToken(mPreferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
            apiSdkRequest.sendAuthenticatedRequest(
                this@CyreRioActivity, 204, request, false
            )
        } else {
            connectivityHelper.showNoInternetDialog(this@CyreRioActivity)
        }
    }

    /**
     * Task id 206 routes the reply to the update branches of the callbacks.
     */
    private fun updateServiceNote(sn: ServiceNote, note: String) {
        if (connectivityHelper.isNetworkConnected(this@CyreRioActivity)) {
            mPdhelper.show("Please wait...")
            val requestSdkOne = MFUUpdateServiceNoteRequestBuilder(
                sn.id, mPreferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
                mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""), note
            )
            val request =
                requestSdkOne.setAuthToken(mPreferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
            apiSdkRequest.sendAuthenticatedRequest(
                this@CyreRioActivity,
                206, request,
                false
            )
        } else {
            connectivityHelper.showNoInternetDialog(this@CyreRioActivity)
        }
    }

    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Task id 205. This is the only request whose callbacks also stop the swipe spinner.
     */
    private fun fetchCyreRio() {
        if (connectivityHelper.isNetworkConnected(this@CyreRioActivity)) {
            mPdhelper.show("Please wait...")
            // The list is cleared before the request is sent, so when the reply carries no notes
            // it is already empty when updateEmptyView checks it.
            cyreRio.clear()
            val requestSdkOne = MFUGetServiceNoteRequestBuilder(
                mPreferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
                mPreferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
            )
            val request =
                requestSdkOne.setAuthToken(mPreferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
            apiSdkRequest.sendAuthenticatedRequest(
                this@CyreRioActivity, 205, request, false
            )
        } else {
            // onRefresh may have turned the spinner on, and no callback will come to turn it off
            // on this path, so it is stopped here.
            swipeRefreshLayout.isRefreshing = false
            connectivityHelper.showNoInternetDialog(this@CyreRioActivity)
        }
    }


    /**
     * Every later setup step reads the lateinit fields assigned here, and findViewById only works
     * after setContentView.
     */
    private fun initViews() {
        mContext = this@CyreRioActivity
        mPdhelper = ProgressHelper(this)
        apiSdkRequest = TokenRefresher(this)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        tvnoitem = findViewById(R.id.tv_no_item)
        rvCyreRioList = findViewById(R.id.rv_service_notes_list)
    }

    private fun resetOnCarChanged() {
    }

    /**
     * Uses mContext, so it must run after initViews. The adapter starts with the still empty
     * cyreRio list until the first fetch returns.
     */
    private fun setupRecyclerView() {
        cyreRioAdapter = CyreRioAdapter(mContext)
        cyreRioAdapter.setOnItemClickListener(this)
        rvCyreRioList.layoutManager = LinearLayoutManager(mContext)
        rvCyreRioList.itemAnimator = DefaultItemAnimator()
        cyreRioAdapter.originalItems = cyreRio
        rvCyreRioList.adapter = cyreRioAdapter
        cyreRioAdapter.notifyDataSetChanged()
    }

    /**
     * amvMenu must be assigned here before onCreateOptionsMenu inflates into it. Its item clicks
     * are sent to onOptionsItemSelected, so toolbar items and menu items go through one handler.
     */
    private fun setupToolbar(title: String) {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val tvToolbarTitle = toolbar.findViewById<TextView>(R.id.tv_toolbar_title)
        tvToolbarTitle.text = title
        val btnToolbarBack = toolbar.findViewById<ImageView>(R.id.btn_toolbar_back)
        btnToolbarBack.setOnClickListener { onBackPressed() }
        amvMenu = toolbar.findViewById(R.id.amvMenu)
        amvMenu.setOnMenuItemClickListener { menuItem -> onOptionsItemSelected(menuItem) }
        Log.e("Error", "fdsafdf")
    }

    /**
     * The dialog cannot be cancelled, so it closes only through OK or Cancel. OK dismisses it
     * before sending the delete, and the progress dialog then replaces it.
     */
    private fun showDeleteConfirmDialog(sn: ServiceNote) {
        val confirmDialog = Dialog(mContext, android.R.style.Theme_Light)
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        confirmDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmDialog.setCancelable(false)
        confirmDialog.setContentView(R.layout.dialog_delete_service_note)
        confirmDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        val tvTitle = confirmDialog.findViewById<TextView>(R.id.tv_title)
        val tvOk = confirmDialog.findViewById<TextView>(R.id.tv_ok)
        val tvCancel = confirmDialog.findViewById<TextView>(R.id.tv_cancel)
        tvOk.setOnClickListener {
            confirmDialog.dismiss()
            deleteServiceNote(sn)
        }
        tvCancel.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.show()
    }

    /**
     * A null note opens the sheet in add mode, and a non-null note opens it in edit mode. The
     * sheet is kept in the dialog field so that the success callbacks can dismiss it, and it stays
     * open until the server confirms.
     */
    private fun showServiceNoteDialog(note: ServiceNote?) {
        dialog = BottomSheetDialog(this@CyreRioActivity, R.style.DialogStyle)
        val view = layoutInflater.inflate(R.layout.layout_add_service_note_dark, null)
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSave = view.findViewById<TextView>(R.id.tv_save)
        val tvDelete = view.findViewById<TextView>(R.id.tv_delete)
        val edtNote = view.findViewById<AppCompatEditText>(R.id.edt_note)

        if (note == null) {
            tvTitle.text = "Add Note"
            tvDelete.visibility = View.GONE
        } else {
            tvTitle.text = "Edit Note"
            tvDelete.visibility = View.VISIBLE
            // The raw addedOn value is set first. If formatWithOrdinal throws, the raw date stays
            // as the title.
            if (!TextUtils.isEmpty(note.addedOn)) {
                tvTitle.text = note.addedOn
                try {
                    tvTitle.text = DateUtils2.formatWithOrdinal(note.addedOn, "MM/dd/yyyy")
                } catch (e: Exception) {
                    // keep the unformatted date
                }
            }
        }
        // In add mode note is null, so setText(null) leaves the field empty. In edit mode the
        // existing text is shown trimmed.
        edtNote.setText(note?.serviceNote?.trim())
        edtNote.filters = MApplication.helper.inputFilters
        // The delete button is hidden in add mode. The null check also keeps the lambda from
        // acting on a missing note.
        tvDelete.setOnClickListener {
            if (note != null) {
                showDeleteConfirmDialog(note)
            }
        }

        tvSave.setOnClickListener {
            val edittext = edtNote
            // Input is trimmed before the check, so text of only spaces, such as "   ", counts as
            // empty. It shows the error and sends nothing.
            if (TextUtils.isEmpty(edittext.text.toString().trim())) {
                edittext.clearFocus()
                edittext.requestFocus()
                edittext.error = getString(R.string.enter_the_service_notes)
            } else {
                val serviceNote: String = edittext.text.toString().trim()
                // The same save button inserts or updates, depending on whether the sheet was
                // opened with a note.
                if (note == null) {
                    insertServiceNote(serviceNote)
                } else {
                    updateServiceNote(note, serviceNote)
                }
            }
        }
        // Once the sheet is shown, its behaviour is set to expanded, so the whole form is visible
        // at once. The !! relies on the standard design_bottom_sheet container being present.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        dialog.show()
    }

    /**
     * The text is only applied in the empty case, so the "" passed when notes exist is never
     * displayed.
     */
    private fun updateEmptyView(text: String) {
        // show or hide message view accordingly
        if (cyreRio.isNotEmpty()) {
            tvnoitem.visibility = View.GONE
            rvCyreRioList.visibility = View.VISIBLE
        } else {
            tvnoitem.visibility = View.VISIBLE
            rvCyreRioList.visibility = View.GONE
            tvnoitem.text = text
        }
    }

    /**
     * The spinner is set on explicitly before fetching, and the 205 callbacks or the offline
     * branch turn it off.
     */
    override fun onRefresh() {
        swipeRefreshLayout.isRefreshing = true
        fetchCyreRio()
    }

    /**
     * Each known task id hides the progress dialog and shows the server message s in an error
     * dialog. Only 205 also stops the swipe spinner. Ids not listed here are ignored.
     */
    override fun onError(s: String?, error: Int?, taskid: Int) {
        when (taskid) {
            205 -> {
                MessageHelper.showSuccess("$logTag onApiFailure: TaskConstants.AS_GetServiceNote $s")
                mPdhelper.hide()
                swipeRefreshLayout.isRefreshing = false
                connectivityHelper.showDarkAlertDialog(
                    s, getString(R.string.error), mContext,
                    R.drawable.error
                )
            }
            204 -> {
                MessageHelper.showSuccess("$logTag onApiFailure: TaskConstants.AS_InsertServiceNote $s")
                mPdhelper.hide()
                connectivityHelper.showDarkAlertDialog(
                    s, getString(R.string.error), mContext,
                    R.drawable.error
                )
            }
            206 -> {
                MessageHelper.showSuccess("$logTag onApiFailure: TaskConstants.AS_UpdateServiceNote $s")
                mPdhelper.hide()
                connectivityHelper.showDarkAlertDialog(
                    s, getString(R.string.error), mContext,
                    R.drawable.error
                )
            }
            207 -> {
                MessageHelper.showSuccess("$logTag onApiFailure: TaskConstants.AS_DeleteServiceNote $s")
                mPdhelper.hide()
                connectivityHelper.showDarkAlertDialog(
                    s, getString(R.string.error), mContext,
                    R.drawable.error
                )
            }
        }
    }

    /**
     * Each branch hides the progress dialog before parsing. A failed cast or an exception while
     * parsing is caught and only logged, so the screen stays as it was.
     */
    override fun onSuccess(result: Any?, taskid: Int) {
        when (taskid) {
            205 -> {
                MessageHelper.showSuccess("$logTag onApiSuccess: TaskConstants.AS_GetServiceNote $result")
                mPdhelper.hide()
                swipeRefreshLayout.isRefreshing = false
                try {
                    val response = result as MFUGetServiceNoteResponse
                    // When notes arrive, the list is replaced and handed to the adapter again, and
                    // the adapter is notified. When none arrive, only the empty message is shown.
                    if (response.serviceNote.isNotEmpty()) {
                        cyreRio.clear()
                        cyreRio.addAll(response.serviceNote)
                        updateEmptyView("")
                        cyreRioAdapter.originalItems = cyreRio
                        cyreRioAdapter.notifyDataSetChanged()
                    } else {
                        updateEmptyView(getString(R.string.str_no_service_notes_found))
                    }
                } catch (e: Exception) {
                    MessageHelper.showSuccess("$logTag onApiSuccess TaskConstants.AS_GetServiceNote JSONException $e")
                }
            }
            204 -> {
                MessageHelper.showSuccess("$logTag onApiSuccess: TaskConstants.AS_InsertServiceNote $result")
                mPdhelper.hide()
                try {
                    val response = result as MFUInsertServiceNoteResponse
                    // The list is refetched instead of being patched locally, which shows the
                    // progress dialog again right after it was hidden above.
                    fetchCyreRio()
                    Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()
                    // isShowing is checked because the sheet may already have been closed by the
                    // user.
                    if (dialog.isShowing) dialog.dismiss()
                } catch (e: Exception) {
                    MessageHelper.showSuccess("$logTag onApiSuccess TaskConstants.AS_InsertServiceNote JSONException $e")
                }
            }
            206 -> {
                MessageHelper.showSuccess("$logTag onApiSuccess: TaskConstants.AS_UpdateServiceNote $result")
                mPdhelper.hide()
                try {
                    val response = result as MFUUpdateServiceNoteResponse
                    fetchCyreRio()
                    Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()
                    if (dialog.isShowing) dialog.dismiss()
                } catch (e: Exception) {
                    MessageHelper.showSuccess("$logTag onApiSuccess TaskConstants.AS_UpdateServiceNote JSONException $e")
                }
            }
            207 -> {
                MessageHelper.showSuccess("$logTag onApiSuccess: TaskConstants.AS_DeleteServiceNote $result")
                mPdhelper.hide()
                try {
                    val response = result as MFUDeleteServiceNoteResponse
                    fetchCyreRio()
                    Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()
                    // For a delete, the confirm dialog is already gone, and this closes the edit
                    // sheet it was opened from.
                    if (dialog.isShowing) dialog.dismiss()
                } catch (e: Exception) {
                    MessageHelper.showSuccess("$logTag onApiSuccess TaskConstants.AS_DeleteServiceNote JSONException $e")
                }
            }
        }
    }

    /**
     * Opens the sheet in edit mode for the tapped note. The cast assumes the adapter holds
     * ServiceNote items.
     */
    override fun onItemClick(view: View?, position: Int) {
        val item = cyreRioAdapter.getItem(position)
        showServiceNoteDialog(item as ServiceNote)
    }

    /**
     * Request code 111 matches the one used in onClick. Notes are reloaded only when the picker
     * returns RESULT_OK with IS_CAR_CHANGED true, and fetchCyreRio then reads the chassis number
     * stored at that moment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            try {
                if (!this@CyreRioActivity.isFinishing) {
                    if (resultCode == RESULT_OK) {
                        // A null data intent makes the !! throw. The catch below handles it, so
                        // the notes are simply not reloaded.
                        val isCarChanged = data!!.getBooleanExtra("IS_CAR_CHANGED", false)
                        if (isCarChanged) {
                            resetOnCarChanged()
                            fetchCyreRio()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Only header_lay is handled. When offline it does nothing, with no dialog, unlike the request
     * methods.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_lay -> {
                if (connectivityHelper.isNetworkConnected(mContext)) {
                    this@CyreRioActivity.overridePendingTransition(0, 0)
                    val vehicleDropDown = Intent(
                        this@CyreRioActivity, NewCarSelectionDropDownActivity::class.java
                    )
                    startActivityForResult(
                        vehicleDropDown,
                        111
                    )
                }
            }
        }
    }

    /**
     * initViews must run first because the later setup steps read the lateinit fields it assigns.
     * The adapter is also created before fetchCyreRio, so a result arriving later finds it
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, whose findViewById calls look up views in this layout.
        setContentView(R.layout.activity_service_notes_dark)
        initViews()
        setupToolbar(getString(R.string.menu_service_notes))
        setupSwipeRefresh()
        setupRecyclerView()
        resetOnCarChanged()
        fetchCyreRio()
    }

    /**
     * Items are inflated into the toolbar's ActionMenuView, not the menu passed in, so amvMenu
     * must already be set by setupToolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_option_add_service_note, amvMenu.menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The add_note item opens the sheet in add mode. The method returns true for every item,
     * including ones it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_note -> showServiceNoteDialog(null)
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }
}
