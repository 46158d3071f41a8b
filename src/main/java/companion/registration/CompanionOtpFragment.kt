/*
 * Verifies a phone number with a four-digit one-time code and, once the code is accepted, updates
 * the profile's mobile number. The companion `launch` stores the mobile number, email and chassis
 * number in static fields and shows the fragment. The main button first asks `SendOtpViewModel` to
 * send a code. A successful send reveals the digit boxes, relabels the button "Verify" and starts
 * a 60-second timer. The typed or SMS-filled code goes to `VerifyOtpViewModel`, whose success is
 * chained into `UpdateProfileViewModel.updateProfileDetails`. Observers are registered in
 * `onCreate` but touch the view binding, so responses must arrive while the view exists.
 */
package companion.registration

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity
import com.fenlanix.apisdk.utils.Enums
import app.ui.companion.CompanionDialogs
import app.ui.companion.maskPhoneNumber
import app.ui.companion.numberToWords
import app.ui.companion.showCustomToast
import app.vehicle2.SendOtpViewModel
import app.vehicle2.VerifyOtpViewModel
import app.gson.SmsRetrieverReceiver
import ui.CompanionOtpBinding
import userprofile.UpdateProfileViewModel
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

class CompanionOtpFragment : Fragment(R.layout.fragment_companion_otp_verification) {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through getBinding,
     * which throws when this is null.
     */
    private var binding: CompanionOtpBinding? = null
    /**
     * Built once by createCountdownTimer. Restarted from the send observer, the resend handler and
     * startTimer, and cancelled in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var sendOrResendOTPViewModel: SendOtpViewModel
    private lateinit var verifyOTPViewModel: VerifyOtpViewModel
    private lateinit var editProfileInfoViewModel: UpdateProfileViewModel
    private var progressDialog: ProgressHelper? = null

    /**
     * Set by handleResendClick and never reset here. It makes the send observer show the
     * attempts-left message instead of the plain "sent to" message.
     */
    private var isResend: Boolean = false
    /**
     * Becomes true on the first successful send response. updateMessageTexts uses it to choose
     * between the send-OTP mode and the verify mode. The button label it sets is what
     * handleSendClick dispatches on.
     */
    private var isMobileChanged = false
    /**
     * Assigned only in verifyOtp, just before it is passed to the verify request.
     */
    private lateinit var otp: String
    private lateinit var preferenceHelper: PreferenceHelper
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Decremented at the end of handleResendClick, after the send request is issued. If the
     * response is delivered after that method returns, the message uses the lowered value. For
     * example, the first resend shows numberToWords(2).
     */
    private var attemptsLeft: Int = 3
    /**
     * Must match the code checked in onActivityResult for the consent activity started from the
     * receiver listener.
     */
    private val smsRequestCode = 867

    // Binding is only valid between onCreateView and onDestroyView
    private fun getBinding(): CompanionOtpBinding {
        // The !! throws NullPointerException if this is called before onCreateView or after
        // onDestroyView.
        return binding!!
    }

    /**
     * These fields are shared by every instance, so a later launch overwrites the values an
     * existing instance reads. They are also written to the saved state, because static values
     * reset to "" if the process is recreated.
     */
    companion object Launcher {
        private var mobileNumber: String = ""
        private var email: String = ""
        private var chassisNumber: String = ""

        fun launch(requireActivity: FragmentActivity,
                   mobileNumber: String?,
                   email: String,
                   chassisNumber: String) {

            // A null mobile number makes launch do nothing: no fields are set and no transaction
            // is committed.
            mobileNumber?.let {
                Launcher.mobileNumber = it
                Launcher.email = email
                Launcher.chassisNumber = chassisNumber

                // The transaction is added to the back stack with no name, so handleBackClick's
                // popBackStack returns to the previous screen. The four animations are enter,
                // exit, pop-enter and pop-exit.
                requireActivity.supportFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    replace(R.id.fcv_mobile_number_mismatch, CompanionOtpFragment())
                    commit()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Receives the result of the SMS user consent screen that the receiver listener in onStart
        // launches.
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // Takes the first run of four consecutive digits anywhere in the message, so "code
                // 12345" yields "1234".
                val pattern: Pattern = Pattern.compile("\\d{4}")
                val matcher: Matcher = pattern.matcher(message)
                // Setting text on each box fires its watcher. That moves focus forward, and the
                // fourth box hides the keyboard.
                if (matcher.find()) {
                    getBinding().edtCompanionOtp1.setText(matcher.group(0)?.substring(0))
                    getBinding().edtCompanionOtp2.setText(matcher.group(0)?.substring(1))
                    getBinding().edtCompanionOtp3.setText(matcher.group(0)?.substring(2))
                    getBinding().edtCompanionOtp4.setText(matcher.group(0)?.substring(3))
                }
            }
        }
    }

    /**
     * Starts the SMS User Consent flow. The null sender means a message from any number can
     * trigger the consent prompt. The success and failure callbacks only show warnings; the
     * matching message arrives through the receiver registered in onStart.
     */
    private fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireActivity())
        val task: Task<Void> = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            MessageHelper.showWarning("****** Success startSmsRetriever")
        }.addOnFailureListener { e ->
            MessageHelper.showWarning("****** Failure startSmsRetriever")
        }
    }

    /**
     * The view models are scoped to this fragment, so they are recreated with it. Observers are
     * attached here, once per fragment instance, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper = MApplication.getPrefHelperInstance()
        this.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        sendOrResendOTPViewModel = ViewModelProvider(this).get(SendOtpViewModel::class.java)
        verifyOTPViewModel = ViewModelProvider(this).get(VerifyOtpViewModel::class.java)
        editProfileInfoViewModel = ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
        // Each restored value falls back to the current static value when the key is absent.
        savedInstanceState?.let {
            mobileNumber = it.getString("mobileNumber", mobileNumber)
            email = it.getString("email", email)
            chassisNumber = it.getString("chassisNumber", chassisNumber)
        }
        setObserver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mobileNumber", mobileNumber)
        outState.putString("email", email)
        outState.putString("chassisNumber", chassisNumber)
    }

    private fun setObserver() {
        // Send success: hides the progress dialog, reports the last four digits of the number,
        // switches to verify mode and starts the timer.
        sendOrResendOTPViewModel.response.observe(this){
            progressDialog?.dismiss()
            if (isResend) {
                val otpAttemptLeft = "${numberToWords(attemptsLeft)} more otp attempt left"
                showDialogMessage(otpAttemptLeft,true,
                    recentText =  resources.getString(R.string.otp_has_been_send_to) + mobileNumber.substring(mobileNumber.length - 4))
            } else {
                showMessage(resources.getString(R.string.otp_has_been_send_to) + mobileNumber.substring(mobileNumber.length - 4), false)
            }
            // This flag must be set before updateMessageTexts so the button becomes "Verify" and
            // the digit boxes appear.
            isMobileChanged = true
            updateMessageTexts()
            startTimer()

        }

        sendOrResendOTPViewModel.error.observe(this){
            progressDialog?.dismiss()
            // Status 470 shows the request-limit dialog. Any other value, including null, falls
            // through to the generic toast.
            if (it != null && it == 470) {
                CompanionDialogs.instance.showOtpLimitDialog(
                    requireContext(),
                    resources.getString(R.string.otp_request_exceeded),
                    resources.getString(R.string._3_otp_request_exceeded_please_try_nafter_15_minutes),
                    null
                )
            } else {
                requireActivity().showCustomToast(
                    requireActivity(),
                    layoutInflater,
                    true,
                    resources.getString(R.string.something_went_wrong),
                    null
                )
            }
        }

        // Profile update success is the end of the flow. It shows a success dialog and pops the
        // back stack to the entry named "verifyMobileNum".
        editProfileInfoViewModel.response.observe(this){
            progressDialog?.dismiss()
            CompanionDialogs.instance.apply {
                showUpdateSuccessDialog(requireContext(), "Mobile Number Verified Successfully", "")
                popBackStackTo(requireActivity(), "verifyMobileNum")
            }
        }

        editProfileInfoViewModel.errorCode.observe(this){ apiFailureStatusCode ->
            progressDialog?.dismiss()
            print("apiFailureStatusCode $apiFailureStatusCode")
            // 461 shows an already-registered info dialog. 480 logs the user out and then shows a
            // dialog whose action opens onboarding. Any other value, or null, shows a generic
            // toast.
            if (apiFailureStatusCode != null && apiFailureStatusCode == 461) {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    "You have already registered with us",
                    R.drawable.ic_companion_info_dialog,
                    resources.getString(R.string.okay),
                    {}
                )
            } else if (apiFailureStatusCode != null && apiFailureStatusCode == 480) {
                CompanionDialogs.instance.logout(requireActivity(), false, true)

                CompanionDialogs.instance.showUpdateSuccessDialog(requireContext(),
                    "${resources.getString(R.string.successfully_updated_mobile_number)} ${mobileNumber.maskPhoneNumber()}",
                    resources.getString(R.string.please_re_login_with_your_updated_number),
                    false,
                    { OnboardingActivity.start(requireActivity(), false) },
                    true)
            } else {
                requireContext().showCustomToast(
                    requireActivity(),
                    layoutInflater,
                    true,
                    "Something went wrong.",
                    null
                )
            }
        }

        // Verify success stores the returned auth token, then immediately requests the profile
        // update with the stored user id. The progress dialog shown by verifyOtp stays up until
        // one of the profile observers dismisses it.
        verifyOTPViewModel.response.observe(this){
            preferenceHelper.putString(
                "CN_VERIFY_AUTH_TOKEN",
                it?.authToken
            )

            editProfileInfoViewModel.updateProfileDetails(requireActivity(),
                chassisNumber,
                email,
                mobileNumber,
                Enums.UpdateContact.MOBILE,
                preferenceHelper.getString("CN_USER_ID", ""),
                ""
            )
        }

        // A verify failure shows the inline error. The digit watchers hide it again as soon as any
        // box becomes empty.
        verifyOTPViewModel.errorCode.observe(this){
            progressDialog?.dismiss()
            getBinding().tvOtpError.visibility = View.VISIBLE
        }
    }


    /**
     * Toggles between two modes: send mode hides the digit boxes and labels the button "Send OTP";
     * verify mode shows them and labels it "Verify".
     */
    private fun updateMessageTexts() {
        if (isMobileChanged) {
            getBinding().tvWillSendOtp.text = resources.getString(R.string.dear_cstomer_your_mobile_number_has_been_changed_in_our_record_to)
            getBinding().btnCompanionVerifyOrOpenLink.text = HtmlCompat.fromHtml("<b>${getString(R.string.verify)}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            getBinding().layoutCompanionOtpView.visibility = View.VISIBLE
        } else {
            getBinding().layoutCompanionOtpView.visibility = View.GONE
            getBinding().btnCompanionVerifyOrOpenLink.text = HtmlCompat.fromHtml("<b>${getString(R.string.send_otp_companion)}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            getBinding().tvWillSendOtp.text = resources.getString(R.string.otp_will_be_sent_to_your_mobile_number_registered_with_us)
        }
    }

    /**
     * The binding is inflated first because every helper after it calls getBinding. The timer is
     * created before anything can start it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = CompanionOtpBinding.inflate(inflater, container, false)
        progressDialog = ProgressHelper(requireActivity())
        setupClickListeners()
        setupOtpWatchers()
        updateMessageTexts()
        createCountdownTimer()
        startSmsRetriever()
        // The root is made focusable and focused so its key listener receives key events.
        // isBackKey returns true for KEYCODE_BACK, consuming both down and up events, but only
        // while the root keeps focus.
        getBinding().root.isFocusableInTouchMode = true
        getBinding().root.requestFocus()
        getBinding().root.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            isBackKey(view, keyCode, event)
        }
        return getBinding().root
    }

    private fun setupClickListeners() {
        getBinding().btnCompanionVerifyOrOpenLink.setOnClickListener { view ->
            handleSendClick(view)
        }
        getBinding().btnCompanionResendOtp.setOnClickListener { view ->
            handleResendClick(view)
        }
        getBinding().btnBackToReg.setOnClickListener { view ->
            handleBackClick(view)
        }
        // The empty handler makes the background clickable, so taps on it are consumed here.
        getBinding().main.setOnClickListener { view ->
            ignoreClick(view)
        }

    }
    private fun ignoreClick(view: View) {
    }
    private fun handleBackClick(view: View) {
        requireActivity().supportFragmentManager.popBackStack()
    }
    /**
     * Clearing the boxes fires their watchers, which hide the inline error and move focus
     * backwards. The timer is restarted at once, and the send observer starts it again when the
     * response arrives.
     */
    private fun handleResendClick(view: View) {
        getBinding().apply {
            edtCompanionOtp1.text?.clear()
            edtCompanionOtp2.text?.clear()
            edtCompanionOtp3.text?.clear()
            edtCompanionOtp4.text?.clear()
        }
        sendOrResendOTPViewModel.sendOtp(requireActivity(), mobileNumber, true)
        isResend = true
        getBinding().btnCompanionResendOtp.visibility = View.GONE
        getBinding().tvCompanionTimer.visibility = View.VISIBLE
        startTimer()
        attemptsLeft--
    }
    private fun handleSendClick(view: View) {
        // Dispatch compares the button's displayed text with literal strings. These must equal the
        // rendered R.string.send_otp_companion and R.string.verify values, otherwise a click does
        // nothing.
        when (getBinding().btnCompanionVerifyOrOpenLink.text.toString()) {
            "Send OTP" -> {
                progressDialog?.show("Please wait....")
                sendOrResendOTPViewModel.sendOtp(requireActivity(), mobileNumber, false)
            }
            "Verify" -> verifyOtp()
        }
    }
    /**
     * Each box moves focus to the next one when it holds one character, and to the previous one
     * when emptied. Any emptied box hides the inline error. Box 1 has no backward step, and box 4
     * hides the keyboard instead of moving forward.
     */
    private fun setupOtpWatchers() {
        getBinding().edtCompanionOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val digit: String = getBinding().edtCompanionOtp1.text.toString().trim()
                if (digit.length == 1) {
                    getBinding().edtCompanionOtp2.requestFocus()
                }
                if (getBinding().edtCompanionOtp1.text.toString().isEmpty()) {
                    getBinding().tvOtpError.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        getBinding().edtCompanionOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val digit: String = getBinding().edtCompanionOtp2.text.toString().trim()
                if (digit.length == 1) {
                    getBinding().edtCompanionOtp3.requestFocus()
                }
                if (getBinding().edtCompanionOtp2.text.toString().isEmpty()) {
                    getBinding().tvOtpError.visibility = View.GONE
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                val digit: String = getBinding().edtCompanionOtp2.text.toString().trim()
                if (digit.isEmpty()) {
                    getBinding().edtCompanionOtp1.requestFocus()
                }
            }
        })
        getBinding().edtCompanionOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val digit: String = getBinding().edtCompanionOtp3.text.toString().trim()
                if (digit.length == 1) {
                    getBinding().edtCompanionOtp4.requestFocus()
                }
                if (getBinding().edtCompanionOtp3.text.toString().isEmpty()) {
                    getBinding().tvOtpError.visibility = View.GONE
                }
            }
            override fun afterTextChanged(editable: Editable?) {
                val digit: String = getBinding().edtCompanionOtp3.text.toString().trim()
                if (digit.isEmpty()) {
                    getBinding().edtCompanionOtp2.requestFocus()
                }
            }
        })
        getBinding().edtCompanionOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val digit: String = getBinding().edtCompanionOtp4.text.toString().trim()
                if (digit.length == 1) {
                    // Hiding uses the window token of the activity's currently focused view, which
                    // here is box 4.
                    val inputMethodManager: InputMethodManager = this@CompanionOtpFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
                    getBinding().edtCompanionOtp4.clearFocus()
                }
                if (getBinding().edtCompanionOtp4.text.toString().isEmpty()) {
                    getBinding().tvOtpError.visibility = View.GONE
                }
            }
            override fun afterTextChanged(editable: Editable?) {
                val digit: String = getBinding().edtCompanionOtp4.text.toString().trim()
                if (digit.isEmpty()) {
                    getBinding().edtCompanionOtp3.requestFocus()
                }
            }
        })
    }
    /**
     * 60000 ms total with 1000 ms ticks. The null check means repeated calls keep the same timer.
     */
    private fun createCountdownTimer() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, zero-padded below ten. For example, 8500 ms gives 8 and
                    // "00:08", while 42000 ms gives "00:42".
                    val primaryMillisecond: Long = millisUntilFinished / 1000
                    var zero = "00:"
                    if (primaryMillisecond < 10) zero = "00:0"
                    getBinding().tvCompanionTimer.text = "$zero$primaryMillisecond"
                }
                // When the countdown ends, the timer text is swapped for the resend button, so
                // resend is only offered after a full countdown.
                override fun onFinish() {
                    getBinding().tvCompanionTimer.visibility = View.GONE
                    getBinding().btnCompanionResendOtp.visibility = View.VISIBLE
                    getBinding().tvOtpError.visibility = View.GONE
                }
            }
        }
    }

    private fun isBackKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * showRetreivedText defaults to false. recentText is passed through as the second line the
     * send observer builds.
     */
    private fun showDialogMessage(message: String, isDialogBtn: Boolean, showRetreivedText: Boolean = false, recentText: String) {
        requireContext().showCustomToast(
                    requireActivity(),
            layoutInflater,
            isDialogBtn,
            message,
            null,
            showRetreivedText,
            recentText
            )
    }

    private fun startTimer() {
        // Does nothing if createCountdownTimer has not run yet.
        countDownTimer?.start()
    }

    private fun showMessage(errorMessage: String, isError: Boolean) {
        requireContext().apply { showCustomToast(
            requireActivity(),
            layoutInflater,
            isError,
            errorMessage,
            null
        ) }
    }

    /**
     * All four trimmed boxes must be non-empty. They are then joined in order, so boxes 4, 8, 2
     * and 1 send "4821". If any box is empty, the inline error is hidden in favour of a toast.
     */
    private fun verifyOtp() {
        val otp1: String = getBinding().edtCompanionOtp1.text.toString().trim()
        val otp2: String = getBinding().edtCompanionOtp2.text.toString().trim()
        val otp3: String = getBinding().edtCompanionOtp3.text.toString().trim()
        val otp4: String = getBinding().edtCompanionOtp4.text.toString().trim()
        if (otp1.isNotEmpty() && otp2.isNotEmpty() && otp3.isNotEmpty() && otp4.isNotEmpty()) {
            otp = otp1 + otp2 + otp3 + otp4
            progressDialog?.show("Please wait....")
            verifyOTPViewModel.verifyOtp(requireActivity(), mobileNumber, otp)
        } else {
            getBinding().tvOtpError.visibility = View.GONE
            showMessage(resources.getString(R.string.please_enter_otp), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared so a later tick or finish cannot
        // call getBinding on null.
        countDownTimer?.cancel()
        binding = null
    }

    /**
     * A new receiver is created on every start and paired with the unregister in onStop. Its
     * consent intent is launched with startActivityForResult so the result returns to
     * onActivityResult under smsRequestCode.
     */
    override fun onStart() {
        super.onStart()
        smsReceiver = SmsRetrieverReceiver()
        smsReceiver!!.smsBroadcastReceiverListener = object : SmsRetrieverReceiver.SmsListener {
            override fun onConsentReceived(intent: Intent?) {
                intent?.let { startActivityForResult(it, smsRequestCode) }
            }
            override fun onTimeout() {
            }
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Exported, but restricted by SmsRetriever.SEND_PERMISSION, so only a sender holding that
        // permission can deliver SMS_RETRIEVED_ACTION here.
        requireContext().registerReceiver(smsReceiver!!, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // Unregisters the receiver from the matching onStart. The field keeps the old object until
        // the next onStart replaces it.
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
    }
}
