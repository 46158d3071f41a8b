/*
 * Shows a vehicle's service notes in a searchable list and lets the user add a note by typing or
 * by speech. Every network action is a three-step chain. dispatchRequest records a TokenType and
 * asks for an id token. onSuccess2 trades that for an access token through requestIdToken. It then
 * calls the list, summary-check or post request that the same TokenType selects. Adding a note
 * first checks the summary for a block or the note limit, then opens a bottom sheet. Its submit
 * posts the note and shows a status dialog, and closing that dialog reloads the list.
 */
package cyrerio

import com.google.gson.Gson
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.service_note.NewCyreRioActivity
import com.fenlanix.Live.beans.service_note.GetServiceNoteResponse
import com.fenlanix.Live.beans.service_note.NotesSummaryDetailsResponse
import com.fenlanix.Live.beans.service_note.SystemVerbatim
import com.fenlanix.Live.beans.service_note.UserVerbatim
import com.fenlanix.Live.tasks.WebRequestProcessor
import app.remote.ResultStatus
import app.remote.TokenType
import app.ui.companion.showCustomToast
import app.util2.AppUtils
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.UiUtils
import app.util2.hideView as gone
import app.util2.showView as visible
import app.util2.setAfterTextChanged
import app.util2.setEnabledWithAlpha
import app.util2.logInfo
import app.util2.logError
import org.json.JSONObject
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.AddServiceNoteBinding
import ui.DialogServiceNoteSuccessfullyBinding
import ui.CyreRioListBinding

/**
 * The fragment is its own WebRequestProcessor callback, so the replies to all of its requests
 * arrive in onSuccess2 or onError2 of this instance.
 */
class CyreRioFragment : Fragment(R.layout.fragment_new_service_notes_list),
    WebRequestProcessor.ResponseCallback {
    /**
     * Request ids travel with each WebRequestProcessor call and come back as the id in onSuccess2,
     * which branches on them. Each value must stay distinct, because the when there takes the
     * first matching branch.
     */
    companion object {
        private const val REQUEST_SERVICE_TOKEN = 173
        private const val WS_GET_SERVICE_NOTES_LIST = 174
        private const val WS_SET_SERVICE_NOTES = 175
        private const val REQUEST_ID_TOKEN_SERVICE_NOTE = 176
        private const val WS_CHECK_NOTES_SUMMARY = 177
    }
    lateinit var mContext: Context
    lateinit var mPdhelper: ProgressHelper
    private lateinit var toolbar: MaterialToolbar
    private var tasksHelper: WebRequestProcessor? = null
    lateinit var cyreRioAdapter: SystemNotesAdapter
    lateinit var dialog: BottomSheetDialog
    private var _binding: CyreRioListBinding? = null
    private var addServiceNoteBinding: AddServiceNoteBinding? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var speechRecognizerLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the pending debounced filter. It is replaced on every text change and cancelled in
     * onDestroyView.
     */
    private var searchJob: Job? = null
    /**
     * These are filled by the token chain: idToken from the REQUEST_ID_TOKEN_SERVICE_NOTE reply
     * and accessToken from the REQUEST_SERVICE_TOKEN reply. Both are overwritten by every new
     * dispatch.
     */
    private var accessToken: String = ""
    private var idToken: String = ""
    /**
     * Keeps the trimmed note text while the SEND_VERBATIM chain runs asynchronously. It is only
     * read once the access token has arrived.
     */
    private var verbatimRemarks: String = ""
    /**
     * Set by dispatchRequest and read three times later: by requestIdToken for the type and
     * audience, by the REQUEST_SERVICE_TOKEN branch to pick the next call, and by onError2. A
     * dispatch started before an earlier chain ends therefore changes how that chain's remaining
     * replies are handled.
     */
    private var currentTokenType: TokenType = TokenType.GET_VERBATIM
    /**
     * A summary count at or above this value blocks adding. With a limit of 3, a count of 2 opens
     * the sheet and a count of 3 shows the limit dialog.
     */
    private val serviceNoteCountLimit = 3
    /**
     * verbatimList holds the flattened system entries that are shown and filtered. fetchNoteList
     * keeps the raw user entries that are passed to the remarks screen.
     */
    private val verbatimList = mutableListOf<SystemVerbatim>()
    private val fetchNoteList = mutableListOf<UserVerbatim>()
    private val TAG = NewCyreRioActivity::class.java.canonicalName
    private val appUtils = AppUtils()
    val preferences: PreferenceHelper = MApplication.getPrefHelperInstance()
    /**
     * Each lazy delegate reads its preference once per fragment instance, so a vehicle chosen
     * later is only picked up by a new instance.
     */
    val chassisNumber by lazy { preferences.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "") }
    val regNumber by lazy { preferences.getString("SELECTED_VEHICLE_REG_NO", "") }
    /**
     * Only valid between onCreateView and onDestroyView. Code that can run outside that window
     * checks _binding instead.
     */
    private val binding get() = _binding!!
    private fun isMicPermissionDenied(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            android.Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * The order matters. initComponents must come first because the other steps use mContext,
     * mPdhelper or tasksHelper. setToolbarTitle assigns toolbar before setClickListeners reads it.
     * The launchers are registered during view creation, before anything can launch them.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CyreRioListBinding.inflate(inflater, container, false)
        initComponents()
        val serviceNote = getString(R.string.service_note)
        setToolbarTitle(serviceNote)
        setClickListeners()
        registerActivityResultLaunchers()
        setupRecyclerView()
        setShimmerVisible(true)
        setupSearch()
        dispatchRequest()
        return binding.root
    }

    /**
     * Cancelling the debounce job before clearing _binding stops a delayed filter from reaching
     * the binding getter after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchJob?.cancel()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Clears the search field each time the screen resumes, for example after returning from
        // the remarks screen.
        binding.searchView.setText("")
    }

    /**
     * API REQUESTS
     */
    private fun dispatchRequest(@NonNull tokenType: TokenType = TokenType.GET_VERBATIM) {
        // The type is stored before any request is made, because every later step of the chain
        // reads it from this field.
        currentTokenType = tokenType
        if (appUtils.isNetworkConnected(mContext)) {
            when (currentTokenType) {
                // The first list load uses the shimmer placeholder. Summary checks and note posts
                // use a blocking progress dialog instead.
                TokenType.GET_VERBATIM -> setShimmerVisible(true)
                else -> mPdhelper.showProgress("Please Wait...")
            }
            tasksHelper?.requestServiceNoteToken(REQUEST_ID_TOKEN_SERVICE_NOTE)
        } else {
            // When offline during a shimmer load, the placeholder is replaced by the empty state
            // so the screen does not stay in its loading look. The snackbar is shown in either
            // case.
            if (binding.shimmerLayout.visibility == View.VISIBLE) {
                setShimmerVisible(false)
                showEmptyState()
            }
            UiUtils.makeSnackbar(requireActivity().findViewById(android.R.id.content), resources.getDimension(R.dimen.text_size_medium), mContext.getString(R.string.NoInternetConnectionMsg)).show()
        }
    }

    /**
     * Asks for the note summary of the current chassis. The reply comes back as
     * WS_CHECK_NOTES_SUMMARY, and that branch decides between the block dialog, the limit dialog
     * and the add sheet.
     */
    private fun fetchNotesSummary() {
        if (appUtils.isNetworkConnected(mContext)) {
            val jsonObject = JSONObject().apply {
                put("vehicleChassisNumber", chassisNumber)
                put("request_type", "read")
            }
            tasksHelper?.fetchNotesSummary(WS_CHECK_NOTES_SUMMARY, jsonObject, accessToken)
        } else {
            UiUtils.makeSnackbar(requireActivity().findViewById(android.R.id.content), resources.getDimension(R.dimen.text_size_medium), mContext.getString(R.string.NoInternetConnectionMsg)).show()
        }
    }


    /**
     * Loads the notes for the stored chassis and registration numbers with the access token. The
     * reply comes back as WS_GET_SERVICE_NOTES_LIST. Offline, this step shows a dialog rather than
     * a snackbar.
     */
    private fun fetchServiceNoteList() {
        if (appUtils.isNetworkConnected(requireContext())) {
            tasksHelper?.fetchVerbatimList(WS_GET_SERVICE_NOTES_LIST, chassisNumber, regNumber, accessToken)
        } else {
            appUtils.showNoInternetDialog(requireContext())
        }
    }

    /**
     * Sends idToken along with the current type and an audience chosen per TokenType. The reply
     * comes back as REQUEST_SERVICE_TOKEN, and the access token is read from the JSON field named
     * by the same type value.
     */
    private fun requestIdToken() {
        if (appUtils.isNetworkConnected(mContext)) {
            val jsonObject = JSONObject().apply {
                put("type", currentTokenType.value)
                put("secret_key", "YOUR_SECRET_KEY_RESOURCE")
                put(
                    "audience", when (currentTokenType) {
                        TokenType.GET_VERBATIM -> "https://voc-auth.example"
                        TokenType.CHECK_SUMMARY -> "https://voc-check.example"
                        TokenType.SEND_VERBATIM -> "https://voc-push-verbatim.example"
                    }
                )
            }
            tasksHelper?.requestServiceToken(
                REQUEST_SERVICE_TOKEN, jsonObject, idToken
            )
        } else {
            UiUtils.makeSnackbar(
                requireActivity().findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                mContext.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * COMMON METHODS
     */

    private fun StatusDialog(status: ResultStatus) {
        // Builds a full-screen-themed dialog with a transparent background. Only BLOCKED and
        // LIMIT_EXCEED fill in a title, message and icon. SUCCESS and any other status keep the
        // text the layout already has.
        val dialogBinding =
            DialogServiceNoteSuccessfullyBinding.inflate(LayoutInflater.from(mContext))
        val dialog = Dialog(mContext, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.setCancelable(true)
        dialog.setContentView(dialogBinding.root)

        when (status) {
            ResultStatus.BLOCKED -> {
                setDialogContent(
                    dialogBinding,
                    getString(R.string.alert),
                    getString(R.string.ro_is_open_for_service_notes),
                    R.drawable.ic_companion_error_info
                )
            }
            ResultStatus.LIMIT_EXCEED -> {
                setDialogContent(
                    dialogBinding,
                    getString(R.string.limit_exceeded),
                    getString(R.string.add_service_note_limit_exceed_message),
                    R.drawable.ic_companion_error_info
                )
            }
            else -> Unit
        }

        // The action button forwards to the close icon, so both share the dismiss-and-reload logic
        // below.
        dialogBinding.actionButtonName.setOnClickListener {
            dialogBinding.closeIcon.performClick()
        }

        dialogBinding.closeIcon.setOnClickListener {
            dialog.dismiss()
            // Only a successful post refreshes the list, by restarting the chain with
            // GET_VERBATIM.
            if (status == ResultStatus.SUCCESS) {
                dispatchRequest(TokenType.GET_VERBATIM)
            }
        }
        dialog.show()

        // Set margins
        val marginDp = 16
        // Converts the 16 dp side margin to pixels. On a screen with density 3.0 that is 48 px, so
        // a screen 1080 px wide gives a dialog 1080 - 96 = 984 px wide.
        val scale = dialog.context.resources.displayMetrics.density
        val marginPx = (marginDp * scale).toInt()
        val screenWidth = dialog.context.resources.displayMetrics.widthPixels
        val dialogWidth = screenWidth - (2 * marginPx)
        // The width is set after show, so it takes effect once the window has been created.
        dialog.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun setToolbarTitle(@NonNull title: String) {
        // The toolbar belongs to the host activity, not to this fragment's layout.
        toolbar = requireActivity().findViewById(R.id.toolbar)
        (toolbar.findViewById<View>(R.id.tv_toolbar_title) as TextView).text = title
    }

    private fun setupSearch() {
        // Debounces the search. Each change cancels the previous job, so typing several characters
        // quickly filters only once, one second after the last change. The shimmer check runs
        // before the delay, so no filter is scheduled while a load is showing the placeholder.
        binding.searchView.setAfterTextChanged { query ->
            searchJob?.cancel()
            searchJob = CoroutineScope(Dispatchers.Main).launch {
                if (binding.shimmerLayout.visibility != View.VISIBLE) {
                    delay(1000)
                    filterCyreRio(query.trim())
                }
            }
        }
    }

    /**
     * WebRequestProcessor receives this fragment as its response callback.
     */
    private fun initComponents() {
        mContext = requireContext()
        mPdhelper = ProgressHelper(requireActivity())
        tasksHelper = WebRequestProcessor(this@CyreRioFragment)
    }

    private fun setupRecyclerView() {
        // Set up the RecyclerView
        cyreRioAdapter = SystemNotesAdapter(mContext)
        binding.rvCyreRioList.apply {
            layoutManager = LinearLayoutManager(mContext)
            itemAnimator = DefaultItemAnimator()
            // The adapter starts with verbatimList, which is empty until the list reply fills it.
            cyreRioAdapter.setOriginalItems(verbatimList)
            adapter = cyreRioAdapter
            cyreRioAdapter.notifyDataSetChanged()
        }
    }

    /**
     * With true, this only hides the keyboard. With false, it dismisses the progress dialog that
     * dispatchRequest showed.
     */
    private fun toggleLoader(@NonNull show: Boolean) {
        if (show) UiUtils.hideKeyboard(mContext)
        else mPdhelper.hideProgress()
    }

    /**
     * If the permission request is granted, speech recognition is started again, so the user does
     * not need to tap the mic a second time.
     */
    private fun registerActivityResultLaunchers() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    launchSpeechRecognition()
                }
            }
        speechRecognizerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == android.app.Activity.RESULT_OK && result.data != null) {
                    val matches =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognition match is used, and it replaces the whole note
                    // text.
                    val spokenText = matches?.get(0) ?: ""
                    addServiceNoteBinding?.txtServiceNote?.apply {
                        setText(spokenText)
                        // Moves the cursor to the end of the spoken text.
                        setSelection(text?.length ?: 0)
                    }
                }
            }
    }

    private fun setClickListeners() {
        // Set click listener for the back button
        (toolbar.findViewById<View>(R.id.btn_toolbar_back) as ImageView).setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.addNoteText.setOnClickListener {
            // Adding a note starts with the CHECK_SUMMARY chain. The sheet itself only opens from
            // that reply.
            dispatchRequest(TokenType.CHECK_SUMMARY)
        }
        binding.tvViewCustomerRemarks.setOnClickListener {
            val cyreRioRemarksFragment =
                CyreRioRemarksFragment().apply {
                    val bundle = Bundle()
                    // The raw user entries are passed as JSON under "NotesList", not the flattened
                    // list shown here.
                    val jsonResponse = Gson().toJson(fetchNoteList)
                    bundle.putString("NotesList", jsonResponse)
                    arguments = bundle
                }

            // Replaces the whole container and adds the transaction to the back stack. Going back
            // recreates this view, so onCreateView runs again and reloads the list.
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fcv_insurance_fragment, cyreRioRemarksFragment
                ).addToBackStack(null).commit()
        }
    }

    /**
     * Hiding the shimmer shows only the bottom layout. Callers follow it with showCyreRio or
     * showEmptyState to bring back the list or the no-item text.
     */
    private fun setShimmerVisible(show: Boolean) {
        val shimmerLayout = binding.shimmerLayout
        if (show) {
            shimmerLayout.visible()
            shimmerLayout.startShimmer() // Start shimmer animation
            binding.bottomLayout.gone() // Hide bottom layout while shimmer runs
            binding.tvNoItem.gone()
            binding.rvCyreRioList.gone()
        } else {
            shimmerLayout.gone()
            shimmerLayout.stopShimmer() // Stop shimmer animation
            binding.bottomLayout.visible() // Show bottom layout after shimmer
        }
    }

    /**
     * The search field is hidden as well, since there is nothing to search.
     */
    private fun showEmptyState() {
        binding.apply {
            rvCyreRioList.gone()
            tvNoItem.visible()
            searchView.gone()
        }
    }

    /**
     * Fills the status dialog with a title, a message and an icon resource drawn with the
     * fragment's context.
     */
    fun setDialogContent(
        dialogBinding: DialogServiceNoteSuccessfullyBinding,
        titleMsg: String,
        descMsg: String,
        icon: Int
    ) {
        dialogBinding.dialogTitle.text = titleMsg
        dialogBinding.dialogIcon.setImageDrawable(
            ContextCompat.getDrawable(mContext, icon)
        )
        dialogBinding.dialogDesc.text = descMsg
    }

    /**
     * Used both for the full list and for filtered results. The adapter gets whatever list is
     * passed, so a filtered list replaces the displayed items.
     */
    private fun showCyreRio(data: List<SystemVerbatim>) {
        binding.apply {
            tvNoItem.gone()
            rvCyreRioList.visible()
            searchView.visible()
            cyreRioAdapter.setOriginalItems(data)
            cyreRioAdapter.notifyDataSetChanged()
        }
    }

    private fun showAddNoteBottomSheet() {
        // A new sheet is created on each open and stored in the field, so the WS_SET_SERVICE_NOTES
        // reply can dismiss it.
        dialog = BottomSheetDialog(requireActivity(), R.style.DialogStyle)
        addServiceNoteBinding = AddServiceNoteBinding.inflate(LayoutInflater.from(mContext))
        dialog.setContentView(addServiceNoteBinding?.root!!)
        Objects.requireNonNull(dialog.window).setBackgroundDrawableResource(android.R.color.transparent)
        val bottomSheetBinding = addServiceNoteBinding!!

        // Add stays disabled until the text has at least one character. The length is checked
        // before trimming, so spaces alone enable it.
        bottomSheetBinding.tvAdd.setEnabledWithAlpha(false)

        //onText change event for enable-disable add button
        bottomSheetBinding.txtServiceNote.setAfterTextChanged { remarks ->
            bottomSheetBinding.tvAdd.setEnabledWithAlpha(remarks.length >= 1)
        }

        bottomSheetBinding.micImage.setOnClickListener {
            launchSpeechRecognition()
        }

        bottomSheetBinding.tvAdd.setOnClickListener {
            // The text is trimmed and stored before the chain starts, because addServiceNote reads
            // it only after two token replies.
            verbatimRemarks = bottomSheetBinding.txtServiceNote.text.toString().trim()
            dispatchRequest(TokenType.SEND_VERBATIM)
        }

        // Forces the sheet fully open when it appears, so the text field and buttons are visible.
        dialog.setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet: View =
                dialog.findViewById(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }

    private fun launchSpeechRecognition() {
        // Without the microphone permission, this asks for it first. The permission callback calls
        // back into this method on grant.
        if (isMicPermissionDenied()) {
            requestPermissionLauncher.launch(android.Manifest.permission.RECORD_AUDIO)
        } else {
            speechRecognizerLauncher.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale("en").toLanguageTag())
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_to_text))
            })
        }
    }

    private fun addServiceNote(remarks: String) {
        if (appUtils.isNetworkConnected(requireContext())) {
            // The pattern gives millisecond precision with a literal Z. That suffix matches the
            // data only because the zone passed in is UTC.
            val dateTime: String =
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(
                    ZonedDateTime.now(
                        ZoneOffset.UTC
                    )
                ) // Current UTC time in ISO format
            logInfo("ISO TIME:", "addServiceNote: $dateTime")
            val jsonBody = JSONObject().apply {
                put("userId", preferences.getString("WYH_USER_ID", ""))
                put("userMobileNumber", preferences.getString("WYH_USER_MOBILE_NO", ""))
                put("vehicleChassisNumber", chassisNumber)
                put("vehicleRegistrationNumber", regNumber)
                put("verbatim", remarks)
                put("source", "M4U Service Notes")
                put("dateTime", dateTime)
                // The same timestamp fills dateTime, createdDate and updatedDate. A fresh random
                // UUID is generated per submission.
                put("uniqueId", UUID.randomUUID().toString())
                put("createdDate", dateTime)
                put("updatedDate", dateTime)
            }
            // The reply comes back as WS_SET_SERVICE_NOTES.
            tasksHelper?.postVerbatimTest(WS_SET_SERVICE_NOTES, jsonBody, accessToken)
        } else {
            appUtils.showNoInternetDialog(requireContext())
        }
    }

    /**
     * REQUEST CALLBACK
     */

    override fun onError2(s: String?, typeRequest: Int) {
        logError(TAG, "onApiFailure: $s")
        if (activity?.isFinishing == false && _binding != null) {
            // Errors are routed by currentTokenType, not by request id. Any failure during a list
            // load shows the empty state, and failures in other chains show a toast with the
            // server message or a fallback.
            when (currentTokenType) {
                TokenType.GET_VERBATIM -> {
                    setShimmerVisible(false)
                    showEmptyState()
                }

                else -> {
                    toggleLoader(false)
                    requireContext().showCustomToast(
                        requireActivity(),
                        layoutInflater,
                        true,
                        s ?: getString(R.string.something_went_wrong),
                        null
                    )
                }
            }
        }
    }

    override fun onSuccess2(s: String?, id: Int) {
        logInfo(TAG, "onApiSuccess: $s")
        // Callbacks that arrive while the activity is finishing, or without a view, are ignored.
        if (activity?.isFinishing == false && _binding != null) {
            when (id) {
                REQUEST_ID_TOKEN_SERVICE_NOTE -> {
                    // The id token is saved for requestIdToken, which sends it on the next step of
                    // the chain.
                    idToken = JSONObject(s).optString("id_token")
                    requestIdToken()
                }

                REQUEST_SERVICE_TOKEN -> {
                    // The access token is read from the field named by the current type's value,
                    // and that type then selects the final call.
                    accessToken =
                        JSONObject(s).optString(currentTokenType.value)
                    when (currentTokenType) {
                        TokenType.GET_VERBATIM -> fetchServiceNoteList()
                        TokenType.CHECK_SUMMARY -> fetchNotesSummary()
                        TokenType.SEND_VERBATIM -> addServiceNote(verbatimRemarks)
                    }
                }

                WS_CHECK_NOTES_SUMMARY -> {
                    toggleLoader(false)
                    if (s != null) {
                        // A blocked repair order takes priority over the count check. A missing
                        // count counts as 0, so the sheet opens.
                        val notesSummaryDetailsResponse = Gson().fromJson(
                            s, NotesSummaryDetailsResponse::class.java
                        ) as NotesSummaryDetailsResponse
                        //CHECK when the repair order is open for Add Service note
                        if (notesSummaryDetailsResponse.blocked == true)
                            StatusDialog(ResultStatus.BLOCKED)
                        else if ((notesSummaryDetailsResponse.cyreRioCount ?: 0) >= serviceNoteCountLimit)
                            StatusDialog(ResultStatus.LIMIT_EXCEED)
                        else
                            showAddNoteBottomSheet()
                    }
                }

                WS_SET_SERVICE_NOTES -> {
                    toggleLoader(false)
                    logInfo(TAG, "onApiSuccess: $s")
                    if (s != null) {
                        // Closes the add sheet before showing the success dialog, whose close
                        // action reloads the list.
                        if (dialog.isShowing) dialog.dismiss()
                        StatusDialog(ResultStatus.SUCCESS)
                    }
                }

                WS_GET_SERVICE_NOTES_LIST -> {
                    setShimmerVisible(false)
                    logInfo(TAG, "WS_GetServiceNoteList: $s")
                    if (s != null) {
                        val getServiceNoteResponse = Gson().fromJson(
                            s, GetServiceNoteResponse::class.java
                        ) as GetServiceNoteResponse

                        //SET ALL VERBATIM
                        val listItem = getServiceNoteResponse.allVerbatim?.verbatimList
                        if (listItem != null) {
                            verbatimList.clear()
                            fetchNoteList.clear()
                            fetchNoteList.addAll(listItem)

                            val systemVerbatimList = mutableListOf<SystemVerbatim>()
                            for (userVerbatim in listItem) {
                                val verbatim = userVerbatim.verbatim!!

                                for (systemVerbatim in verbatim) {
                                    // Each system entry takes its parent's creation date and
                                    // source, so the list items can show them.
                                    systemVerbatim.dateTime = userVerbatim.createdDate
                                    systemVerbatim.source = userVerbatim.source
                                }
                                systemVerbatimList.addAll(verbatim)
                            }
                            verbatimList.addAll(systemVerbatimList)
                            // The remarks link depends on the user entries alone, so it can be
                            // visible even when all of them hold no system entries and the empty
                            // state is shown.
                            binding.tvViewCustomerRemarks.visibility =
                                if (listItem.isNotEmpty()) View.VISIBLE else View.GONE
                            if (verbatimList.isNotEmpty()) showCyreRio(verbatimList)
                            else showEmptyState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the query case-insensitively as a substring of systemVerbatim. Entries with a null
     * systemVerbatim never match. An empty query restores the full list, and with no data at all
     * the empty state is shown.
     */
    fun filterCyreRio(query: String?) {
        UiUtils.hideKeyboard(mContext)
        if (verbatimList.isEmpty()) {
            showEmptyState()
        } else {
            if (query == "") showCyreRio(verbatimList)
            else
                verbatimList.filter { it.systemVerbatim?.contains(query!!, ignoreCase = true) == true }
                    .also {
                        showCyreRio(it)
                    }
        }
    }

}
