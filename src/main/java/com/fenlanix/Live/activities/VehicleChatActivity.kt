/*
 * Runs a vehicle question-and-answer chat screen that reads a JSON VehicleChatRequest from the
 * launching intent and then requests an auth token through WebRequestProcessor. Typed, spoken or
 * suggested questions go through sendMessage, which adds a user entry to chatLogs and posts the
 * question with the stored token and the current historyId. Answers and feedback results return
 * through onSuccess2 and onError2, selected by request code. Each answer adds a response entry and
 * replaces historyId, so the next question carries the history returned by the previous answer.
 */
package com.fenlanix.Live.activities

import app.adapters.SurveyChatAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.vehicle_chat.ChatLogDTO
import com.fenlanix.Live.beans.vehicle_chat.OverridesData
import com.fenlanix.Live.beans.vehicle_chat.VehicleChatRequest
import com.fenlanix.Live.beans.vehicle_chat.VehicleChatResponse
import com.fenlanix.Live.tasks.WebRequestProcessor
import app.dialogs.ChatResponseDialog
import org.json.JSONObject
import ui.VehicleChatBinding
import app.util2.AppUtils
import app.util2.ProgressHelper
import app.util2.UiUtils
import app.util2.hideView
import java.util.Locale

class VehicleChatActivity : AppCompatActivity(), WebRequestProcessor.ResponseCallback {
    lateinit var binding: VehicleChatBinding
    lateinit var vehicleChatAdapter: SurveyChatAdapter
    private var progressDialog: ProgressHelper? = null
    private var apiClient: WebRequestProcessor? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var speechRecognizerLauncher: ActivityResultLauncher<Intent>
    private val logTag = "VehicleChatActivity"
    val activityProvider by lazy { this }
    val networkUtils by lazy { AppUtils() }
    /**
     * Handed to the adapter once in setupChat. Later entries are added in sendMessage and
     * onSuccess2, and each add is followed by scrollToBottom, which notifies the adapter.
     */
    private var chatLogs = mutableListOf<ChatLogDTO>()
    val preferences by lazy { MApplication.getPreferences() }
    /**
     * Only the regenerate button sets this to true, and every other send path resets it to false.
     * It is copied into both the question entry and the answer entry, and the answer entry reads
     * it when the response arrives.
     */
    var regenerate: Boolean = false
    private var fuelType = ""
    private var transmissionType = ""
    private var model = ""
    /**
     * This preference value applies only until setupChat replaces it with the id from the intent's
     * request.
     */
    private var vehicleId = preferences.getString("CN_CHASSIS_NUMBER", "")
    private var departmentName = "mxuv700"
    private val tokenDescription = "M4U Token"
    private val tokenExpiresAt = "3600"
    /**
     * Empty until the first answer arrives. It is sent with every question and then overwritten by
     * each answer's historyId.
     */
    private var historyId = ""
    /**
     * Set only when a question is actually posted, because the offline path leaves it unchanged.
     * The regenerate button resends it.
     */
    private var lastQuestion = ""

    /**
     * Puts a suggested item's text into the input box and sends the box contents. On the online
     * path sendMessage clears the box again, while offline the text stays in the box.
     */
    private val onSendMessage: (String) -> Unit = { text ->
        binding.edtChatBox.setText(text)
        regenerate = false
        sendMessage(binding.edtChatBox.text.toString())
    }

    private val onOpenChatLog: (ChatLogDTO) -> Unit = { chatLog ->
        ChatResponseDialog(chatLog).show(supportFragmentManager, ChatResponseDialog::class.java.simpleName)
    }

    /**
     * Reads the log id from the entry's response with a non-null assertion.
     */
    private val onFeedback: (ChatLogDTO, Boolean, Boolean) -> Unit = { chatLog, isLike, undo ->
        submitFeedback(chatLog.vehicleChatResponse?.logId!!, isLike, undo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VehicleChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupChat runs before registerForActivityResult, which must be called while the activity
        // is being created. initServices runs before requestToken because requestToken uses
        // apiClient through a safe call, so a null client would silently skip the request.
        val title = getString(R.string.m_assist)
        setupToolbar(title)
        setupChat()
        registerLaunchers()
        initServices()
        setupClickListeners()
        requestToken()
    }

    private fun setupToolbar(title: String) {
        (findViewById<View>(R.id.tv_toolbar_title) as TextView).text = title
        findViewById<View>(R.id.btn_toolbar_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun setupChat() {
        progressDialog = ProgressHelper(this)
        binding.tvRegenerateResponse.hideView()
        binding.tvGenerateResponse.hideView()

        // The extra holds a serialized VehicleChatRequest. Missing override fields fall back to
        // "petrol", an empty model and "automatic".
        val vehicleChatRequest = intent.getStringExtra("vehicleChatRequest")
        val chatRequest =
            Gson().fromJson(vehicleChatRequest, VehicleChatRequest::class.java)

        fuelType = chatRequest.overrides?.fuel_type ?: "petrol"
        model = chatRequest.overrides?.model ?: ""
        transmissionType = chatRequest.overrides?.transmission_type ?: "automatic"
        vehicleId = chatRequest.id

        vehicleChatAdapter = SurveyChatAdapter(
            mContext = this,
            onSuggestedItemClicked = onSendMessage,
            onExpandClick = onOpenChatLog,
            onFeedbackClicked = { chatLog, isLike, undo -> onFeedback(chatLog, isLike, undo) }
        )
        vehicleChatAdapter.setItems(chatLogs)
        with(binding.rvChatLog) {
            // stackFromEnd anchors the list to the bottom, so a short conversation sits just above
            // the input area.
            layoutManager = LinearLayoutManager(activityProvider).apply {
                this.stackFromEnd = true
                this.reverseLayout = false
            }
            adapter = vehicleChatAdapter
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initServices() {
        progressDialog = ProgressHelper(this)
        apiClient = WebRequestProcessor(this)
    }

    private fun setupClickListeners() {
        with(binding) {
            sendChatLayout.setOnClickListener {
                regenerate = false
                // An empty input box is ignored.
                if (binding.edtChatBox.text.toString().isNotEmpty()) sendMessage(
                    binding.edtChatBox.text.toString()
                )
            }
            tvRegenerateResponse.setOnClickListener {
                regenerate = true
                // Before any question has been posted, lastQuestion is empty and that empty text
                // is sent.
                sendMessage(lastQuestion)
            }
        }

        binding.ivMic.setOnClickListener {
            startVoiceInput()
        }
    }

    private fun registerLaunchers() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    startVoiceInput()
                }
            }

        speechRecognizerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val results =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the first recognition result is used. It replaces the box text and is
                    // not sent until the user taps send.
                    val spokenText = results?.get(0) ?: ""
                    binding.edtChatBox.setText(spokenText)
                }
            }
    }

    // Returns true while RECORD_AUDIO has not been granted yet.
    private fun hasAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * true shows the progress dialog, hides the keyboard and swaps the regenerate label for the
     * generating label. false reverses all of this, so the regenerate label first appears after a
     * chat or feedback call has finished.
     */
    private fun showLoading(state: Boolean) {
        if (state) {
            progressDialog?.show("Generating...")
            UiUtils.hideKeyboard(activityProvider)
            binding.tvGenerateResponse.visibility = View.VISIBLE
            binding.tvRegenerateResponse.visibility = View.GONE
        } else {
            progressDialog?.dismiss()
            binding.tvGenerateResponse.visibility = View.GONE
            binding.tvRegenerateResponse.visibility = View.VISIBLE
        }
    }

    private fun startVoiceInput() {
        // hasAudioPermission returns true when the permission is missing, so this branch asks for
        // it, and the recognizer is only launched once it has been granted.
        if (hasAudioPermission()) {
            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        } else {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale("en").toLanguageTag())
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech to Text")
            }
            speechRecognizerLauncher.launch(intent)
        }
    }

    /**
     * A token failure (169) is only logged and leaves the loading state as it was.
     */
    override fun onError2(volleyError: String?, requestCode: Int) {
        Log.e(logTag, "onApiFailure: $volleyError")
        // Once the activity is finishing, results are ignored so that views and dialogs are not
        // touched.
        if (isFinishing) return
        when (requestCode) {
            // 169 is the token, 170 a chat answer and 171 feedback; a chat or feedback failure
            // ends the loading state.
            170, 171 -> showLoading(
                false
            )
        }
    }

    override fun onSuccess2(
        response: String?,
        requestCode: Int,
    ) {
        // The token response (169) is not logged, it carries the auth token.
        if (requestCode != 169) Log.d(logTag, "onApiSuccess: $response")
        if (isFinishing) return
        when (requestCode) {
            // Auth token
            169 -> {
                response?.let {
                    val jsonObject = JSONObject(it)
                    // JSONObject.getString throws if "Auth_token" is absent. The stored value is
                    // what sendMessage and submitFeedback send as the token.
                    val tokenValue = jsonObject.getString("Auth_token")
                    MApplication.getPreferences().putString("VEHICLE_GPT_TOKEN", tokenValue)
                }
            }

            // Chat answer
            170 -> {
                showLoading(false)
                val vehicleChatResponse =
                    Gson().fromJson(response, VehicleChatResponse::class.java)
                vehicleChatResponse.let {
                    // A null answer is shown as the fallback text, but the entry still keeps the
                    // full response.
                    val answer = it.answer ?: "No response found"
                    chatLogs.add(
                        ChatLogDTO(
                            isResponse = true,
                            text = answer,
                            vehicleChatResponse = it,
                            isResponseRegenerated = regenerate
                        )
                    )
                    // The returned history id is what the next sendMessage passes to
                    // requestWithHistory.
                    historyId = it.historyId!!
                    scrollToBottom()
                }
            }

            // Feedback
            171 -> {
                showLoading(false)
                Log.d(logTag, "onApiSuccess: $response")
                response?.let {
                    val jsonObject = JSONObject(it)
                    // The response's "status" string is shown as a toast.
                    val tokenValue = jsonObject.getString("status")
                    Toast.makeText(activityProvider, tokenValue, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun submitFeedback(logId: String, isLike: Boolean, undo: Boolean) {
        if (networkUtils.isNetworkAvailable(activityProvider)) {
            val request = JSONObject().apply {
                // With undo true the boolean isLike is sent, otherwise an empty string. For
                // example isLike=true with undo=false gives {"is_like":"","logid":logId}.
                put("is_like", if (undo) isLike else "")
                put("logid", logId)
            }
            // The token is read from preferences at call time, so it is empty if no token response
            // has arrived yet.
            apiClient?.requestWithToken(
                171,
                request,
                preferences.getString("VEHICLE_GPT_TOKEN", "")
            )
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                activityProvider.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    private fun sendMessage(msg: String) {
        if (networkUtils.isNetworkAvailable(activityProvider)) {
            // The request is built from the current vehicleId and overrides set in setupChat.
            lastQuestion = msg
            val requestObj = JSONObject(
                Gson().toJson(
                    VehicleChatRequest(
                        question = msg,
                        id = vehicleId,
                        overrides = OverridesData(fuelType, model, transmissionType)
                    )
                )
            )
            // Loading is shown and the box is cleared before the question entry is added and
            // posted, so the user sees their question immediately. The answer entry is appended
            // later in onSuccess2.
            showLoading(true)
            binding.edtChatBox.setText("")
            chatLogs.add(
                ChatLogDTO(
                    isResponse = false,
                    text = msg,
                    vehicleChatResponse = null,
                    isResponseRegenerated = regenerate
                )
            )
            // historyId is empty for the first question, and the token may still be empty if the
            // 169 response has not arrived yet.
            apiClient?.requestWithHistory(
                170,
                requestObj,
                preferences.getString("VEHICLE_GPT_TOKEN", ""),
                historyId
            )
            scrollToBottom()
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                activityProvider.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Asks for the auth token with a plain request, since no token exists yet. The response is
     * handled under code 169 in onSuccess2.
     */
    private fun requestToken() {
        if (networkUtils.isNetworkAvailable(activityProvider)) {
            val requestObj = JSONObject().apply {
                put("department_name", departmentName)
                put("description", tokenDescription)
                put("expires_at", tokenExpiresAt)
            }
            apiClient?.request(169, requestObj)
        } else {
            val uiUtils = UiUtils()
            UiUtils.makeSnackbar(
                findViewById(android.R.id.content),
                resources.getDimension(R.dimen.text_size_medium),
                activityProvider.getString(R.string.NoInternetConnectionMsg)
            ).show()
        }
    }

    /**
     * Scrolls to the last item, so with 3 entries it targets position 2. It then calls
     * notifyDataSetChanged, which is how the adapter learns about entries just added to chatLogs.
     */
    fun scrollToBottom() {
        binding.rvChatLog.smoothScrollToPosition(vehicleChatAdapter.itemCount - 1)
        vehicleChatAdapter.notifyDataSetChanged()
    }
}
