/*
 * Runs the phone-number verification step of sign-in, sign-up, add-vehicle and profile-update
 * flows: the user proves ownership of the number by a four-digit OTP or by a WhatsApp link. The
 * caller first stores the flow settings in the companion object through showValidateUserDialog,
 * which then shows a fresh instance either as a dialog or as a back-stack screen. Every instance
 * reads that shared static state. Button taps send requests through view models, and LiveData
 * observers registered in onCreate receive the results. A successful verification stores a
 * verification token and calls proceedAfterVerification, which starts the sign-in, sign-up,
 * add-vehicle or profile call that fits the flags.
 */
package companion.registration

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.companion.screens.onboardingscreen.onboardingforbookedVehicle.view.OnboardingForGaldaLinActivity
import com.fenlanix.Live.companion.silentnotification.SilentNotificationReceiver
import com.fenlanix.Live.companion.silentnotification.data.SilentNotification
import com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle.MFUAddOwnedVehicleResponse
import com.fenlanix.apisdk.response.mahindraforyou.sendOtp.MFUSendOTPResponse
import com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle.MFUUpdatePrimaryVehicleResponse
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse
import com.fenlanix.apisdk.response.mahindraforyou.whatsppLink.MFUSendWhatsappLinkResponse
import com.fenlanix.apisdk.utils.Enums
import app.ui.companion.CompanionDialogs
import app.ui.companion.maskPhoneNumber
import app.ui.companion.numberToWords
import app.ui.companion.showCustomToast
import app.ui.companion.showToastWithDuration
import app.ui.companion.toTitleCase
import java.util.regex.Pattern
import app.remote.DeviceType
import ui.CompanionValidateUserBinding
import userprofile.UpdateProfileViewModel
import app.util2.AnalyticsTracker
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.navigateToHome
import app.vehicle2.AddOwnedVehicleViewModel
import app.vehicle2.SendOtpViewModel
import app.vehicle2.SendWhatsappLinkViewModel
import app.vehicle2.SignInViewModel
import app.vehicle2.SignUpViewModel
import app.vehicle2.UpdateFirebaseTokenViewModel
import app.vehicle2.UpdatePrimaryVehicleViewModel
import app.vehicle2.VerifyOtpViewModel

/**
 * The bottom button's text is the state machine. It reads "Send OTP", "Verify", a send-link label
 * or "Open WhatsApp", and the click handlers dispatch on that text, so any change to those labels
 * or string resources changes which branch runs.
 */
class ValidateUserFragment : DialogFragment() {

    /**
     * The flow state is static, so it outlives any single instance and is shared by every
     * instance. showValidateUserDialog must run before an instance is created, because onCreate
     * and onCreateView read these values with no arguments passed in.
     */
    companion object {
        private var isDirectLogin = false
        private lateinit var mobileNumber: String
        private var isAddVehicleFlow = false
        private var isSignUpFlow = false
        private var isSignInFlow = false
        private var isBookedFlow = false
        private var chassisNo: String? = null
        private var vinNo: String? = null
        private var isUpdateProfileFlow = false
        private var signUpType: DeviceType = DeviceType.DEFAULT
        private var updateProfileFlowType: Enums.UpdateContact = Enums.UpdateContact.EMAIL
        private var emailId: String = ""
        private var editedMobileNumber: String = ""

        /**
         * Called with the edited mobile number when a profile update returns error 480, after the
         * dialog is dismissed.
         */
        private var forceLogoutUser: (String) -> Unit = {}

        /**
         * Guards every use of the lateinit number. It is false until showValidateUserDialog has
         * stored a non-blank value, so instances created before then skip setup and navigate home.
         */
        private fun isMobileNumberValid(): Boolean =
            ::mobileNumber.isInitialized && !mobileNumber.isBlank()

        fun showValidateUserDialog(
            requireActivity: FragmentActivity,
            mobileNumber: String?,
            isSignUpFlow: Boolean = false,
            isSignInFlow: Boolean = false,
            signUpType: DeviceType = DeviceType.DEFAULT,
            isBookedFlow: Boolean = false,
            chassisNo: String? = null,
            vinNo: String? = null,
            isAddVehicleFlow: Boolean = false,
            isUpdateProfileFlow: Boolean = false,
            updateContactType: Enums.UpdateContact = Enums.UpdateContact.DEFAULT,
            emailId: String = "",
            editedMobileNumber: String = "",
            isDirectLogin: Boolean = false,
            forceLogoutUser: (String) -> Unit = {}
        ) {
            // Rejects null, blank or short numbers before any state changes. For example,
            // "12345678" (8 characters) returns here and nothing is shown. This length check is
            // also what keeps the later substring(length - 4) calls from going out of range.
            if (mobileNumber.isNullOrBlank() || mobileNumber.length < 9) return

            this.isAddVehicleFlow = isAddVehicleFlow
            this.mobileNumber = mobileNumber
            this.signUpType = signUpType
            this.isSignUpFlow = isSignUpFlow
            this.isSignInFlow = isSignInFlow
            this.isBookedFlow = isBookedFlow
            this.isUpdateProfileFlow = isUpdateProfileFlow
            this.emailId = emailId
            this.editedMobileNumber = editedMobileNumber
            this.updateProfileFlowType = updateContactType
            // chassisNo and vinNo are only overwritten when a non-null value is passed, so a value
            // from an earlier call stays in place when the next call omits it.
            chassisNo?.let { this.chassisNo = it }
            vinNo?.let { this.vinNo = it }
            this.isDirectLogin = isDirectLogin
            this.forceLogoutUser = forceLogoutUser

            // The profile-update flow is shown as a floating dialog under the tag
            // "ValidateUserDialog", the tag that dismissValidateUserDialog later looks up. Every
            // other flow replaces the login container instead.
            if (isUpdateProfileFlow) {
                ValidateUserFragment().show(requireActivity.supportFragmentManager, "ValidateUserDialog")
            } else {
                // The transaction is added to the back stack under "validateUser" with slide
                // animations. That is why the back handlers can return to the previous screen with
                // popBackStack.
                requireActivity.supportFragmentManager.beginTransaction().apply {
                    addToBackStack("validateUser")
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    replace(R.id.fcv_login_fragment, ValidateUserFragment())
                    commit()
                }
            }
        }
    }

    private lateinit var primaryVehicleViewModel: UpdatePrimaryVehicleViewModel
    private lateinit var editProfileInfoViewModel: UpdateProfileViewModel
    private lateinit var sendWhatsAppLinkViewModel: SendWhatsappLinkViewModel
    private lateinit var updateFirebaseTokenViewModel: UpdateFirebaseTokenViewModel
    private lateinit var silentNotificationReceiver: SilentNotificationReceiver
    private var _binding: CompanionValidateUserBinding? = null
    /**
     * Request code that onActivityResult compares against before it reads an SMS body from the
     * result intent.
     */
    private val smsRequestCode = 867
    private lateinit var sendOrResendOTPViewModel: SendOtpViewModel
    private lateinit var verifyOTPViewModel: VerifyOtpViewModel
    private lateinit var signUpViewModel: SignUpViewModel
    private lateinit var signInViewModel: SignInViewModel
    private lateinit var addVehicleViewModel: AddOwnedVehicleViewModel
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts down on each manual OTP resend. onSendOtpResponse turns it into an "attempts left"
     * message, and the server enforces the real limit through error 470.
     */
    private var otpAttemptsLeft = 3
    private var whatsappAttemptsLeft = 3
    /**
     * Becomes true after the first successful send-OTP response. showResendOptions then switches
     * from the "Send OTP" layout to the digit boxes and the "Verify" button.
     */
    private var isResendEnabled = false
    /**
     * Set only by a resend. onSendOtpResponse uses it to pick the remaining-attempts toast over
     * the first-send info toast.
     */
    private var isOtpSent = false
    /**
     * Set once a WhatsApp link has been sent. showWhatsappOptions then shows the "Open WhatsApp"
     * state instead of the send-link state.
     */
    private var isWhatsappFlow = false
    private var whatsappLink: String? = null
    /**
     * Set by the resend-link tap. onWhatsappLinkResponse then shows the remaining-attempts toast
     * instead of the plain confirmation.
     */
    private var isWhatsappClicked = false
    /**
     * Keeps showWhatsappOptions from registering the silent-notification receiver more than once,
     * each time the WhatsApp radio button is picked.
     */
    private var isReceiverRegistered = false
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Holds the four digits joined by verifyOtp. It is only assigned when all four boxes are
     * filled.
     */
    private lateinit var otp: String
    private lateinit var preferenceHelper: PreferenceHelper

    /**
     * Parses the "silent_notification" extra as a SilentNotification with Gson. It shows any
     * server message as an error or success toast, depending on isVerificationSuccessful. On
     * success it stores the one-time access token as the verification token and continues the
     * flow. Otherwise it shows the limit dialog with the server's title and description.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val notificationJson = intent?.getStringExtra("silent_notification")
            val notification = Gson().fromJson(
                notificationJson,
                SilentNotification::class.java
            )
            val notificationData = notification.data
            if (!notificationData.message.isNullOrEmpty() && notificationData.isVerificationSuccessful != null) {
                // The toast is marked as an error exactly when verification failed, so a false
                // flag produces an error-styled toast.
                showMessage(notificationData.message, !notificationData.isVerificationSuccessful!!)
            }
            if (notificationData.isVerificationSuccessful == true) {
                // Stored under the same key that onVerifyOtpResponse uses, so
                // proceedAfterVerification reads one token whether verification came from the OTP
                // or from WhatsApp.
                preferenceHelper.putString(
                    "CN_VERIFY_AUTH_TOKEN",
                    notificationData.oneTimeAccessToken
                )
                proceedAfterVerification()
            } else {
                CompanionDialogs.instance.showOtpLimitDialog(
                    requireContext(),
                    notificationData.title ?: "",
                    notificationData.description ?: "",
                    null
                )
            }
        }
    }

    /**
     * Only valid between onCreateView and onDestroyView. Any access outside that window, for
     * example from a late timer tick or observer, throws because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Finds this screen by the tag used in the dialog branch of showValidateUserDialog. In the
     * back-stack flows no fragment carries that tag, so the lookup returns null and nothing is
     * dismissed.
     */
    private fun dismissValidateUserDialog() {
        val tag = "ValidateUserDialog"
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * Wires the three action texts to their handlers and builds the "back" link text for the
     * current flow.
     */
    private fun setupButtons() {
        binding.tvResendOtp.setOnClickListener { onResendOtpClick(it) }
        binding.tvResendLink.setOnClickListener { onVerifyClick(it) }
        binding.btnAction.setOnClickListener { onSendOtpClick(it) }
        // Both the sign-up and login labels are bolded and underlined from character 8 to the end.
        // The string resources must be at least 8 characters long, or setSpan throws.
        if (isSignUpFlow) {
            val backToSignUp = resources.getString(R.string.back_to_sign_up)
            val spBackToSignUp = SpannableString(backToSignUp)
            spBackToSignUp.setSpan(
                StyleSpan(Typeface.BOLD),
                8,
                backToSignUp.length,
                0
            )
            spBackToSignUp.setSpan(
                UnderlineSpan(),
                8,
                backToSignUp.length,
                0
            )
            binding.tvBackToLogin.text = spBackToSignUp
        } else {
            val backToLogin = resources.getString(R.string.back_to_login)
            val spBackToLogin = SpannableString(backToLogin)
            spBackToLogin.setSpan(
                StyleSpan(Typeface.BOLD),
                8,
                backToLogin.length,
                0
            )
            spBackToLogin.setSpan(
                UnderlineSpan(),
                8,
                backToLogin.length,
                0
            )
            binding.tvBackToLogin.text = spBackToLogin
        }
        binding.tvBackToLogin.setOnClickListener { onBackToLoginClick(it) }
        binding.tvUpdateMobileNumber.setOnClickListener { onUpdateNumberClick(it) }
    }

    /**
     * In sign-up, the handler pops back to whichever registration screen opened this one, trying
     * both back-stack tags. Otherwise it pops one entry.
     */
    private fun onBackToLoginClick(v: View) {
        if (isSignUpFlow) {
            CompanionDialogs.instance.popBackStackTo(requireActivity(), "registerforOwnedMahindra")
            CompanionDialogs.instance.popBackStackTo(requireActivity(), "registerforBookedMahindra")
        } else {
            requireActivity().apply {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Opens the external number-update page in whatever app handles ACTION_VIEW for the URI.
     */
    private fun onUpdateNumberClick(v: View) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://portal.example/UpdateMobileNo.aspx")
        )
        startActivity(browserIntent)
    }

    /**
     * Clears all four digit boxes, then asks for a new OTP with the resend flag set to true. It
     * hides the resend link, shows and restarts the 60-second timer, and uses up one local
     * attempt. The link comes back when the timer's onFinish fires. Example: the first resend
     * takes otpAttemptsLeft from 3 to 2.
     */
    private fun onResendOtpClick(v: View) {
        binding.etOtpFirst.text?.clear()
        binding.etOtpSecond.text?.clear()
        binding.etOtpThird.text?.clear()
        binding.etOtpFourth.text?.clear()
        if (!isMobileNumberValid()) return
        sendOrResendOTPViewModel.sendOtp(
            requireActivity(),
            mobileNumber,
            true
        )
        // Marks the send as a resend, so the response handler shows the attempts-left toast
        // instead of the first-send info toast.
        isOtpSent = true
        binding.tvResendOtp.visibility = GONE
        binding.tvTimer.visibility = VISIBLE
        restartCountDown()
        otpAttemptsLeft--
    }

    /**
     * Handler for the resend-link text. It dispatches on the main button's current label: "Verify"
     * resends the OTP, and "Open WhatsApp" asks for a fresh WhatsApp link and counts one attempt.
     */
    private fun onVerifyClick(v: View) {
        val buttonTag = binding.btnAction.text.toString()
        if (!isMobileNumberValid()) {
            requireActivity().navigateToHome()
        }
        if (buttonTag == "Verify") {
            sendOrResendOTPViewModel.sendOtp(
                requireActivity(),
                mobileNumber,
                true
            )
        } else if (buttonTag == "Open WhatsApp") {
            // Set before the request so that onWhatsappLinkResponse reports the remaining
            // attempts. whatsappAttemptsLeft is decremented first, so 3 becomes 2 and the toast
            // reflects 2.
            isWhatsappClicked = true
            whatsappAttemptsLeft--
            requestWhatsappLink()
        }
    }

    /**
     * Main button handler. The number check is skipped for the "Open WhatsApp" label. The label
     * then picks the action: send the first OTP (resend flag false), ask for a WhatsApp link
     * (tracked as a sign-in analytics event), or verify the entered digits.
     */
    private fun onSendOtpClick(v: View) {
        val buttonTag = binding.btnAction.text.toString()
        if (!buttonTag.equals("Open WhatsApp", ignoreCase = true) && !isMobileNumberValid()) {
            requireActivity().navigateToHome()
        }
        // The first branch matches a literal, and the WhatsApp branch matches either a literal or
        // the send_me_link string resource. showResendOptions and showWhatsappOptions set the
        // label that decides the branch.
        when (buttonTag) {
            "Send OTP" -> {
                sendOrResendOTPViewModel.sendOtp(requireActivity(), mobileNumber, false)
            }

            "Open WhatsApp", getString(R.string.send_me_link) -> {
                AnalyticsTracker.trackEvent(
                    requireContext(),
                    "SignIn_Whatsapp_Android",
                    mobileNumber
                )
                requestWhatsappLink()
            }

            "Verify" -> {
                verifyOtp()
            }
        }
    }

    /**
     * Gives the four single-digit boxes auto-advance and backspace behaviour. Typing moves focus
     * forward, delete clears the box and moves back, and emptying any box hides the invalid-OTP
     * message.
     */
    private fun setupOtpInputs() {
        binding.etOtpFirst.setOnKeyListener { v, keyCode, event -> onFirstOtpKey(v, keyCode, event) }
        binding.etOtpSecond.setOnKeyListener { v, keyCode, event -> onSecondOtpKey(v, keyCode, event) }
        binding.etOtpThird.setOnKeyListener { v, keyCode, event -> onThirdOtpKey(v, keyCode, event) }
        binding.etOtpFourth.setOnKeyListener { v, keyCode, event -> onFourthOtpKey(v, keyCode, event) }
        binding.etOtpFirst.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Once a box holds one non-space character, focus jumps to the next box. Clearing it
            // hides the invalid-OTP label, so a stale error goes away while the user edits.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength: Int =
                    binding.etOtpFirst.text.toString().trim().length
                if (textLength == 1) {
                    binding.etOtpSecond.requestFocus()
                }
                if (binding.etOtpFirst.text.toString().isEmpty()) {
                    binding.tvInvalidOtp.visibility = GONE
                }
            }
        })
        binding.etOtpSecond.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etOtpSecond.text.toString().trim().length
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength: Int =
                    binding.etOtpSecond.text.toString().trim().length
                if (textLength == 1) {
                    binding.etOtpThird.requestFocus()
                }
                if (binding.etOtpSecond.text.toString().isEmpty()) {
                    binding.tvInvalidOtp.visibility = GONE
                }
            }
        })
        binding.etOtpThird.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etOtpThird.text.toString().trim().length
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength: Int =
                    binding.etOtpThird.text.toString().trim().length
                if (textLength == 1) {
                    binding.etOtpFourth.requestFocus()
                }
                if (binding.etOtpThird.text.toString().isEmpty()) {
                    binding.tvInvalidOtp.visibility = GONE
                }
            }
        })
        binding.etOtpFourth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.etOtpFourth.text.toString().trim().length
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val textLength: Int =
                    binding.etOtpFourth.text.toString().trim().length
                // The fourth box has no next box, so filling it closes the soft keyboard and drops
                // focus. The user then taps the button to verify.
                if (textLength == 1) {
                    // On last digit
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
                    binding.etOtpFourth.clearFocus()
                }
                if (binding.etOtpFourth.text.toString().isEmpty()) {
                    binding.tvInvalidOtp.visibility = GONE
                }
            }
        })
    }

    /**
     * Backspace is handled on ACTION_DOWN only. Returning true consumes the event, so the key-up
     * does not delete a second time. The first box has no earlier box to move focus to.
     */
    private fun onFirstOtpKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
            binding.etOtpFirst.text?.clear()
            return true
        }
        return false
    }

    /**
     * Clears this box and moves focus back to the previous one, so repeated backspaces walk left
     * through the code.
     */
    private fun onSecondOtpKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
            binding.etOtpSecond.text?.clear()
            binding.etOtpFirst.requestFocus()
            return true
        }
        return false
    }

    private fun onThirdOtpKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
            binding.etOtpThird.text?.clear()
            binding.etOtpSecond.requestFocus()
            return true
        }
        return false
    }

    private fun onFourthOtpKey(view: View?, keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
            binding.etOtpFourth.text?.clear()
            binding.etOtpThird.requestFocus()
            return true
        }
        return false
    }

    /**
     * Connects the OTP/WhatsApp radio group. If OTP is already selected when the view is built,
     * the info line is filled with the last four digits of the number.
     */
    private fun setupRadioGroup() {
        binding.rgVerificationMode.setOnCheckedChangeListener { group, checkedId ->
            onVerificationModeChanged(
                group,
                checkedId
            )
        }
        if (binding.rgVerificationMode.checkedRadioButtonId == binding.rbOtp.id) {
            try {
                if (isMobileNumberValid() && mobileNumber.length > 0) {
                    val infoHeader =
                        getString(R.string.otp_will_be_sent_to_your_mobile_number_registered_with_us)
                    // For "9876543210" this gives "3210", which is formatted into the info string.
                    // The early length check of at least 9 keeps the index in range.
                    val maskedNumber = mobileNumber.substring(mobileNumber.length - 4)
                    val formatted = String.format(infoHeader, maskedNumber)
                    binding.tvOtpInfo.setText(formatted)
                }
            } catch (e: IllegalStateException) {

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The handler reads the group's current checked id instead of the passed id. OTP restores the
     * OTP layout, and WhatsApp shows the WhatsApp layout for its current state.
     */
    private fun onVerificationModeChanged(radioGroup: RadioGroup?, i: Int) {
        val checkedId = radioGroup?.checkedRadioButtonId
        when {
            checkedId == binding.rbOtp.id -> {
                showResendOptions()
            }

            checkedId == binding.rbWhatsapp.id -> {
                showWhatsappOptions()
            }

            else -> {
                System.out.print("Something is not present")
            }
        }
    }

    /**
     * Builds one 60-second timer that ticks every second and keeps it for the life of the
     * instance. restartCountDown starts it again from the full minute. Example:
     * millisUntilFinished 45000 shows "00:45", and 9000 shows "00:09" through the zero-padding
     * branch.
     */
    private fun setupTimer() {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(1000 * 60L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    val timerTextStart = if (seconds < 10L) "00:0" else "00:"
                    binding.tvTimer.text = "$timerTextStart$seconds"
                }

                // When the minute runs out, the countdown is swapped for the resend link and any
                // invalid-OTP message is hidden.
                override fun onFinish() {
                    binding.tvTimer.visibility = GONE
                    binding.tvResendOtp.visibility = VISIBLE
                    binding.tvInvalidOtp.visibility = GONE
                }
            }
        }
    }

    /**
     * Skips all setup when no valid number was stored, which leaves every lateinit unset. The view
     * models are scoped to this fragment, and the observers follow the fragment's lifecycle, not
     * the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!isMobileNumberValid()) return
        preferenceHelper = MApplication.getPrefHelperInstance()
        requireActivity().apply {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        sendOrResendOTPViewModel = ViewModelProvider(this)[SendOtpViewModel::class.java]
        verifyOTPViewModel = ViewModelProvider(this)[VerifyOtpViewModel::class.java]
        signUpViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        addVehicleViewModel = ViewModelProvider(this)[AddOwnedVehicleViewModel::class.java]
        primaryVehicleViewModel = ViewModelProvider(this)[UpdatePrimaryVehicleViewModel::class.java]
        editProfileInfoViewModel = ViewModelProvider(this)[UpdateProfileViewModel::class.java]
        sendWhatsAppLinkViewModel = ViewModelProvider(this)[SendWhatsappLinkViewModel::class.java]
        updateFirebaseTokenViewModel =
            ViewModelProvider(this)[UpdateFirebaseTokenViewModel::class.java]
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Built with a callback that passes in the activity. This lets a WhatsApp verification
        // that arrives through a broadcast continue the flow with an explicit activity.
        silentNotificationReceiver =
            SilentNotificationReceiver(
                requireContext(),
                { activity: FragmentActivity -> proceedAfterVerification(activity) },
                layoutInflater,
                isAddVehicleFlow
            )

        // Each network result goes to one handler. The send and verify results drive the OTP
        // screens, the sign-in and sign-up results finish login, and the add-vehicle and
        // primary-vehicle results chain into My Vehicles.
        sendOrResendOTPViewModel.response.observe(this, ::onSendOtpResponse)
        sendOrResendOTPViewModel.error.observe(this, ::onSendOtpError)
        verifyOTPViewModel.response.observe(this, ::onVerifyOtpResponse)
        verifyOTPViewModel.errorCode.observe(this, ::onVerifyOtpError)
        signUpViewModel.response.observe(this, ::onSignUpResponse)
        signInViewModel.response.observe(this, ::onSignInResponse)
        signUpViewModel.errorCode.observe(this, ::onSignUpError)
        signInViewModel.errorCode.observe(this, ::onSignInError)
        addVehicleViewModel.response.observe(this, ::onAddVehicleResponse)
        sendWhatsAppLinkViewModel.response.observe(this, ::onWhatsappLinkResponse)
        addVehicleViewModel.error.observe(this, ::onAddVehicleError)
        primaryVehicleViewModel.response.observe(this, ::onUpdatePrimaryResponse)
        primaryVehicleViewModel.error.observe(this, ::onUpdatePrimaryError)
        editProfileInfoViewModel.response.observe(this) { }
        editProfileInfoViewModel.errorCode.observe(this, ::onProfileUpdateError)
        sendWhatsAppLinkViewModel.error.observe(this, ::onWhatsappError)
    }

    /**
     * Only in the add-vehicle flow, the number-update and back-to-login texts are swapped for a
     * plain back button that pops one back-stack entry.
     */
    private fun setupBackButton(binding: CompanionValidateUserBinding) {
        if (isAddVehicleFlow) {
            binding.tvUpdateMobileNumber.visibility = GONE
            binding.tvBackToLogin.visibility = INVISIBLE
            binding.btnBack.visibility = VISIBLE
            binding.btnBack.setOnClickListener { onBackButtonClick(it) }
        }
    }

    private fun onBackButtonClick(view: View) {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Sets the pan input mode before inflating, then styles the view as a floating dialog when the
     * flow is a profile update. That dialog has a close icon, a title and no radio group. It
     * returns the root early, after sending the user home, when no valid number is stored.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        _binding = CompanionValidateUserBinding.inflate(inflater, container, false)
        binding.layoutDialogTitle.visibility = INVISIBLE
        if (isUpdateProfileFlow) {
            binding.layoutRoot.setBackgroundResource(R.drawable.bg_companion_dialog_fragment)
            binding.viewDialogHeader.visibility = VISIBLE
            binding.ivClose.visibility = VISIBLE
            binding.tvTitle.text = resources.getString(R.string.verify_with_otp)
            binding.tvUpdateMobileNumber.visibility = GONE
            binding.tvBackToLogin.visibility = GONE
            binding.ivClose.setOnClickListener { onBackPressedClick(it) }
            binding.rgVerificationMode.visibility = INVISIBLE
            binding.layoutDialogTitle.visibility = VISIBLE
        }
        setupBackButton(binding)

        if (!isMobileNumberValid()) {
            requireActivity().navigateToHome()
            return binding.root
        }
        // setupTimer must run before any send or resend, because restartCountDown does nothing
        // while countDownTimer is null.
        setupButtons()
        setupRadioGroup()
        setupOtpInputs()
        setupTimer()
        startSmsRetriever()
        // The number-update link is hidden in every flow that gets past the guard.
        binding.tvUpdateMobileNumber.visibility = GONE
        return binding.root
    }

    private fun onBackPressedClick(view: View) {
        dismissValidateUserDialog()
    }

    /**
     * Starts the SMS User Consent API with a null sender, so no sender filter is applied. A
     * failure only logs a warning, and the user can still type the code by hand.
     */
    private fun startSmsRetriever() {
        val smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        val task = smsRetrieverClient.startSmsUserConsent(null)
        task.addOnSuccessListener { }
        task.addOnFailureListener(::onSmsRetrieverFailure)
    }

    private fun onSmsRetrieverFailure(it: Exception) {
        MessageHelper.showWarning("****** Failure startSmsRetriever")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Cancels the timer so its callbacks do not touch the nulled binding. The receiver is
     * unregistered only when the broadcast manager was set up, which onCreate skips for an invalid
     * number.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        if (::localBroadcastManager.isInitialized) {
            localBroadcastManager.unregisterReceiver(silentNotificationReceiver)
        }
        _binding = null
    }

    /**
     * Runs after either verification path. The first flag that is true picks the call, in this
     * order: profile update, add vehicle, sign up, sign in. The optional activity is used when
     * this runs from the broadcast receiver.
     */
    private fun proceedAfterVerification(activity: FragmentActivity? = null) {
        val activityLocal = activity ?: requireActivity()
        val token = preferenceHelper.getString("FCM_TOKEN", "")
        if (isUpdateProfileFlow) {
            // The profile update is only sent when a chassis number was stored, and it passes an
            // empty string as the last argument.
            chassisNo?.let { chassis ->
                val userId = preferenceHelper.getString("CN_USER_ID", "")
                editProfileInfoViewModel.updateProfileDetails(
                    activityLocal,
                    chassis,
                    emailId,
                    editedMobileNumber,
                    updateProfileFlowType,
                    userId,
                    ""
                )
            }
        } else if (isAddVehicleFlow) {
            // Adding a vehicle needs either a chassis number or a VIN. Any other device type sends
            // no request, and the screen stays where it is.
            when (signUpType) {
                DeviceType.CHASSIS -> {
                    addVehicleViewModel.addOwnedVehicle(
                        activityLocal,
                        mobileNumber,
                        chassisNo,
                        null,
                        ""
                    )
                }

                DeviceType.VINNO -> {
                    addVehicleViewModel.addOwnedVehicle(activityLocal, mobileNumber, null, vinNo, "")
                }

                else -> {}
            }
        } else if (isSignUpFlow) {
            // Maps the device type to the sign-up payload. CHASSIS sends the chassis number with
            // isOwned true, VINNO sends the VIN with isOwned true, and any other type signs up by
            // mobile number with both identifiers null and isOwned false.
            val type: Enums.SignUpType
            val number: String = mobileNumber
            val chassis: String?
            val vin: String?
            val isOwned: Boolean
            when (signUpType) {
                DeviceType.CHASSIS -> {
                    type = Enums.SignUpType.CHASSIS
                    chassis = chassisNo
                    vin = null
                    isOwned = true
                }
                DeviceType.VINNO -> {
                    type = Enums.SignUpType.VINNO
                    chassis = null
                    vin = vinNo
                    isOwned = true
                }
                else -> {
                    type = Enums.SignUpType.MOBILE
                    chassis = null
                    vin = null
                    isOwned = false
                }
            }
            // The verification token stored by either the OTP response or the WhatsApp
            // notification, sent along with the FCM token.
            val authToken = preferenceHelper.getString("CN_VERIFY_AUTH_TOKEN", "")
            signUpViewModel.signUp(
                activityLocal,
                type,
                number,
                chassis,
                vin,
                isOwned,
                isDirectLogin,
                token,
                authToken
            )
        } else {
            val number = mobileNumber
            val authToken = preferenceHelper.getString("CN_VERIFY_AUTH_TOKEN", "")
            signInViewModel.signIn(
                activityLocal,
                number,
                token,
                authToken
            )
        }
    }

    /**
     * 460 means the number is unknown. A dialog offers sign-up and pops back on confirm. Every
     * other code gets a generic error toast.
     */
    private fun onSignInError(it: Int?) {
        if (it == 460) {
            CompanionDialogs.instance.showInfoDialog(
                requireContext(),
                resources.getString(R.string.entered_mobile_number_is_not_found),
                R.drawable.ic_companion_info_sad_face,
                resources.getString(R.string.companion_sign_up)
            ) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        } else {
            showMessage("Unable to sign in. Please try again later.", true)
        }
    }

    /**
     * Shared toast helper. A null message becomes an empty string.
     */
    private fun showMessage(message: String?, isError: Boolean) {
        requireContext().showCustomToast(
            requireActivity(),
            layoutInflater,
            isError,
            message.orEmpty(),
            null
        )
    }

    /**
     * 460 (number not found) and 461 (already registered) both show an info dialog that pops back
     * to the previous screen. Other codes get a generic toast.
     */
    private fun onSignUpError(it: Int?) {
        when (it) {
            460 -> {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.entered_mobile_number_is_not_found),
                    R.drawable.ic_companion_info_sad_face,
                    resources.getString(R.string.companion_sign_up)
                ) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            461 -> {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.you_have_already_registered_with_us),
                    R.drawable.ic_companion_info_dialog,
                    resources.getString(R.string.login)
                ) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }

            else -> {
                showMessage("Unable to sign up. Please try again later.", true)
            }
        }
    }

    /**
     * Even after a failure, the user is sent on to My Vehicles with the same flags used on
     * success.
     */
    private fun onAddVehicleError(it: Int?) {
        showMessage("Unable to add the vehicle", true)
        MyVehiclesFragment.openMyVehicles(requireActivity(), isBookedFlow, mobileNumber, isAddVehicleFlow)
    }

    /**
     * Success and failure of the primary-vehicle update both record the same analytics event and
     * open My Vehicles, so the flow ends there either way.
     */
    private fun onUpdatePrimaryResponse(response: MFUUpdatePrimaryVehicleResponse?) {
        AnalyticsTracker.trackEvent(
            requireContext(),
            "AddVehicle_BookedFlow_Android",
            preferenceHelper.getString("CN_PREF_KEY_FABRIC_MAPPING", "")
        )
        MyVehiclesFragment.openMyVehicles(requireActivity(), isBookedFlow, mobileNumber, isAddVehicleFlow)
    }

    private fun onUpdatePrimaryError(it: Int?) {
        AnalyticsTracker.trackEvent(
            requireContext(),
            "AddVehicle_BookedFlow_Android",
            preferenceHelper.getString("CN_PREF_KEY_FABRIC_MAPPING", "")
        )
        MyVehiclesFragment.openMyVehicles(requireActivity(), isBookedFlow, mobileNumber, isAddVehicleFlow)
    }

    /**
     * 461 and 455 show specific error toasts. 480 closes the dialog and hands the edited number to
     * the force-logout callback. Any other code gets a generic retry toast.
     */
    private fun onProfileUpdateError(it: Int?) {
        when (it) {
            461 -> {
                CompanionDialogs.instance.showCustomToast(
                    requireContext(),
                    layoutInflater,
                    true,
                    "This mobile number is already registered with us.",
                    null
                )
            }
            455 -> {
                CompanionDialogs.instance.showCustomToast(
                    requireContext(),
                    layoutInflater,
                    true,
                    "Unable to fetch user profile details.",
                    null
                )
            }
            480 -> {
                dismissValidateUserDialog()
                forceLogoutUser(editedMobileNumber)
            }
            else -> {
                CompanionDialogs.instance.showCustomToast(
                    requireContext(),
                    layoutInflater,
                    true,
                    "Unable to update profile details. Please try again.",
                    null
                )
            }
        }
    }

    /**
     * 470 means the WhatsApp retry limit was reached and shows a limit dialog. Every other code
     * shows a retry toast.
     */
    private fun onWhatsappError(it: Int?) {
        if (it == 470) {
            CompanionDialogs.instance.showOtpLimitDialog(
                requireContext(),
                resources.getString(R.string.retries_exhausted),
                resources.getString(R.string.you_have_exceeded_the_number_of_retries_for_whatsapp_verification),
                null
            )
        } else {
            CompanionDialogs.instance.showCustomToast(
                requireContext(),
                layoutInflater,
                true,
                "Unable to send WhatsApp link now. Please try again.",
                null
            )
        }
    }

    /**
     * After a link arrives, a user-triggered resend shows an attempts-left toast, with the count
     * passed through numberToWords, and the first send shows a plain confirmation with the masked
     * number. Either way the screen switches to the "Open WhatsApp" state and the link opens at
     * once.
     */
    private fun onWhatsappLinkResponse(response: MFUSendWhatsappLinkResponse?) {
        if (isWhatsappClicked) {
            val numberToWord = numberToWords(whatsappAttemptsLeft)
            val message = "$numberToWord more attempt left"
            showDialog(
                message,
                true,
                false,
                resources.getString(R.string.link_has_been_sent_to) + mobileNumber.maskPhoneNumber()
            )
        } else {
            showMessage(
                resources.getString(R.string.link_has_been_sent_to) + " " + mobileNumber.maskPhoneNumber(),
                false
            )
        }
        // Must be set before showWhatsappOptions, which reads it to pick the "Open WhatsApp"
        // layout and label.
        isWhatsappFlow = true
        showWhatsappOptions()
        whatsappLink = response?.link
        openWhatsappLink()
    }

    /**
     * Picks the flow type in this priority: sign-up, then add vehicle, then profile update, then
     * sign-in. The FCM token is sent with the number so the server can push the silent
     * verification notification to this device.
     */
    fun requestWhatsappLink() {
        val firebaseToken = preferenceHelper.getString("FCM_TOKEN", "")
        val flowType = when {
            isSignUpFlow -> Enums.FlowType.SIGNUP
            isAddVehicleFlow -> Enums.FlowType.ADDVEHICLE
            isUpdateProfileFlow -> Enums.FlowType.UPDATEPROFILE
            else -> Enums.FlowType.SIGNIN
        }
        sendWhatsAppLinkViewModel.sendWhatsappLink(requireActivity(), mobileNumber, flowType, firebaseToken)
    }

    /**
     * Does nothing when the response carried no link. Otherwise the link is handed to whatever app
     * handles ACTION_VIEW for it.
     */
    fun openWhatsappLink() {
        val link = whatsappLink
        if (link != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            startActivity(intent)
        }
    }

    private fun showDialog(message: String?, isError: Boolean, isInfo: Boolean, title: String?) {
        requireContext().showCustomToast(
            requireActivity(),
            layoutInflater,
            isError,
            message.orEmpty(),
            null,
            isInfo,
            title.orEmpty()
        )
    }

    /**
     * Two WhatsApp states. Once a link has been sent, the OTP views are hidden and the button
     * becomes "Open WhatsApp" with a resend-link option. Before that, the button reads as the
     * send-link label, and the silent-notification receiver is registered so that the verification
     * result can arrive.
     */
    private fun showWhatsappOptions() {
        if (isWhatsappFlow) {
            binding.tvOtpInfo.visibility = GONE
            binding.layoutOtp.visibility = GONE
            binding.btnAction.text = HtmlCompat.fromHtml(
                "<b>${resources.getString(R.string.open_whatsapp)}</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.layoutWhatsapp.visibility = VISIBLE
            binding.tvResendLink.visibility = VISIBLE
        } else {
            // Registration happens at most once per instance. The receiver is removed in
            // onDestroyView and after a successful sign-in or sign-up.
            if (!isReceiverRegistered) {
                localBroadcastManager.registerReceiver(
                    silentNotificationReceiver,
                    IntentFilter("silent_notification_whatsapp_verification")
                )
                isReceiverRegistered = true
            }
            binding.tvResendLink.visibility = GONE
            binding.tvOtpInfo.visibility = GONE
            binding.layoutOtp.visibility = GONE
            binding.btnAction.text = HtmlCompat.fromHtml(
                "<b>${resources.getString(R.string.send_me_link)}</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.layoutWhatsapp.visibility = VISIBLE
        }
    }

    /**
     * After a vehicle is added, it is marked as the primary vehicle using the same identifier type
     * the user entered. The success toast is shown at once, without waiting for that second call.
     */
    private fun onAddVehicleResponse(it: MFUAddOwnedVehicleResponse?) {
        when (signUpType) {
            DeviceType.CHASSIS -> {
                chassisNo?.let {
                    primaryVehicleViewModel.updatePrimaryVehicle(requireActivity(), true, it, false, mobileNumber)
                }
            }
            DeviceType.VINNO -> {
                vinNo?.let {
                    primaryVehicleViewModel.updatePrimaryVehicle(requireActivity(), true, it, false, mobileNumber)
                }
            }
            else -> {}
        }
        requireContext().showCustomToast(
            requireActivity(),
            layoutInflater,
            false,
            "Vehicle added successfully",
            null
        )
    }

    private fun onSignUpResponse(response: MFUUserSignInSignUpResponse?) {
        handleSignInResponse(response)
    }

    private fun onSignInResponse(response: MFUUserSignInSignUpResponse?) {
        handleSignInResponse(response)
    }

    /**
     * Shared by sign-in and sign-up. It records an analytics event, saves the logged-in flags,
     * tokens, number, user id, title-cased name and optional expiry time, and stops listening for
     * WhatsApp verification. Then it navigates.
     */
    private fun handleSignInResponse(response: MFUUserSignInSignUpResponse?) {
        preferenceHelper.getString("FCM_TOKEN", "")
        var eventName = ""
        if (isBookedFlow) {
            eventName = "SignUp_BookedFlow_Android"
        } else {
            eventName = "Signup_OwnedFlow_Android"
        }
        AnalyticsTracker.trackEvent(requireContext(), eventName, response?.mobileNo)

        preferenceHelper.putBoolean("CN_LOGGED_IN", true)
        // The owner's manual and the help screens read a signed-in owner from IS_LOGIN.
        preferenceHelper.putBoolean("IS_LOGIN", true)
        preferenceHelper.putString("CN_AUTH_TOKEN", response?.authToken)
        preferenceHelper.putString("CN_REFRESH_TOKEN", response?.authToken)
        preferenceHelper.putString("CN_MOBILE_NUMBER", response?.mobileNo)
        preferenceHelper.putString("CN_USER_ID", response?.userRegId?.toString())
        val name = response?.name?.let { it.toTitleCase() }
        preferenceHelper.putString("CN_USER_NAME", name)
        response?.expiryTime?.let { preferenceHelper.putLong("CN_TOKEN_EXPIRY_TIME", it) }

        localBroadcastManager.unregisterReceiver(silentNotificationReceiver)

        // Runs once, 1000 ms later, on the main thread, while the screen is still added. Booked
        // sign-up goes to onboarding, other sign-up goes to My Vehicles, and sign-in goes home.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                // Navigation order: booked sign-up goes to onboarding, any other sign-up goes to
                // My Vehicles (with a trailing true flag), and everything else, sign-in included,
                // goes to HomeActivity.
                if (isBookedFlow && isSignUpFlow) {
                    OnboardingForGaldaLinActivity.start(requireActivity())
                } else if (isSignUpFlow) {
                    MyVehiclesFragment.openMyVehicles(requireActivity(), isBookedFlow, mobileNumber, isAddVehicleFlow, true)
                } else {
                    HomeActivity.start(requireActivity())
                }
            }
        }, 1000)
    }

    /**
     * A failed verification only shows the invalid-OTP label. The label hides again as soon as any
     * digit box is emptied.
     */
    private fun onVerifyOtpError(it: Int?) {
        binding.tvInvalidOtp.visibility = VISIBLE
    }

    /**
     * Stores the returned token under the same key that the WhatsApp path uses, then continues
     * with the same follow-up call as the WhatsApp path.
     */
    private fun onVerifyOtpResponse(response: MFUVerifyOTPResponse?) {
        if (isSignInFlow) {
            AnalyticsTracker.trackEvent(requireContext(), "SignIn_OTP_Android", mobileNumber)
        }
        showMessage(resources.getString(R.string.mobile_number_verified_successfully), false)
        val verificationToken = response?.authToken
        preferenceHelper.putString("CN_VERIFY_AUTH_TOKEN", verificationToken)
        proceedAfterVerification()
    }

    /**
     * 470 means too many OTP requests and shows a limit dialog. Every other failure gets the
     * generic error toast.
     */
    private fun onSendOtpError(it: Int?) {
        when (it) {
            470 -> {
                CompanionDialogs.instance.showOtpLimitDialog(
                    requireContext(),
                    resources.getString(R.string.otp_request_exceeded),
                    resources.getString(R.string._3_otp_request_exceeded_please_try_nafter_15_minutes),
                    null
                )
            }
            else -> {
                showMessage(resources.getString(R.string.something_went_wrong), true)
            }
        }
    }

    /**
     * After a resend, the handler shows the remaining attempts with the last four digits of the
     * number. After the first send, it shows an info toast. Then it turns on the Verify layout and
     * restarts the 60-second timer. Any exception is recorded in Crashlytics instead of crashing.
     */
    private fun onSendOtpResponse(response: MFUSendOTPResponse?) {
        try {
            if (isOtpSent) {
                val numberToWord = numberToWords(otpAttemptsLeft)
                val message = "$numberToWord more otp attempt left"
                showDialog(
                    message,
                    true,
                    false,
                    resources.getString(R.string.otp_has_been_send_to) + mobileNumber.substring(mobileNumber.length - 4)
                )
            } else {
                showInfoMessage(
                    resources.getString(R.string.otp_has_been_send_to) + mobileNumber.substring(mobileNumber.length - 4),
                    true
                )
            }
            // From here on, showResendOptions shows the digit boxes and the "Verify" button, also
            // when the user comes back from the WhatsApp option.
            isResendEnabled = true
            showResendOptions()
            restartCountDown()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("MobileNumber", "Error:" + e.message)
        }
    }

    /**
     * Before the first OTP is sent, the handler shows the "Send OTP" button and an info line with
     * the last four digits. After that, it shows the digit boxes and the "Verify" button. The
     * WhatsApp layout is hidden in both states.
     */
    private fun showResendOptions() {
        if (isResendEnabled) {
            binding.layoutWhatsapp.visibility = GONE
            binding.tvOtpInfo.visibility = GONE
            binding.btnAction.text =
                HtmlCompat.fromHtml("<b>${getString(R.string.verify)}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.layoutOtp.visibility = VISIBLE
        } else {
            binding.layoutWhatsapp.visibility = GONE
            binding.layoutOtp.visibility = GONE
            binding.btnAction.text = HtmlCompat.fromHtml(
                "<b>${getString(R.string.send_otp_companion)}</b>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.tvOtpInfo.visibility = VISIBLE
            try {
                if (mobileNumber.length > 0) {
                    val infoHeader =
                        getString(R.string.otp_will_be_sent_to_your_mobile_number_registered_with_us)
                    val maskedNumber = mobileNumber.substring(mobileNumber.length - 4)
                    val formatted = String.format(infoHeader, maskedNumber)
                    binding.tvOtpInfo.setText(formatted)
                }
            } catch (e: IllegalStateException) {

            }
        }
    }

    /**
     * Returns a plain Dialog with the screen's own theme. This only has an effect in the
     * profile-update flow, where the instance is shown as a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        return Dialog(requireContext(), R.style.ValidateUserDialogFragment)
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("silent_notification_whatsapp_verification")
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Sends the code only when all four boxes have a character. Example: boxes 1, 2, 3, 4 give
     * "1234". If any box is empty, the invalid label is hidden and the user is prompted to enter
     * the OTP.
     */
    private fun verifyOtp() {
        val digit1 = binding.etOtpFirst.text.toString().trim()
        val digit2 = binding.etOtpSecond.text.toString().trim()
        val digit3 = binding.etOtpThird.text.toString().trim()
        val digit4 = binding.etOtpFourth.text.toString().trim()

        if (digit1.isNotEmpty() && digit2.isNotEmpty() && digit3.isNotEmpty() && digit4.isNotEmpty()) {
            otp = digit1 + digit2 + digit3 + digit4
            verifyOTPViewModel.verifyOtp(requireActivity(), mobileNumber, otp)
        } else {
            binding.tvInvalidOtp.visibility = GONE
            showMessage(resources.getString(R.string.please_enter_otp), true)
        }
    }

    /**
     * CountDownTimer.start restarts from the full 60 seconds, even if a countdown is already
     * running.
     */
    private fun restartCountDown() {
        countDownTimer?.start()
    }

    /**
     * Shows a non-error toast with an empty title. The boolean and 10_000 are passed through to
     * showToastWithDuration.
     */
    private fun showInfoMessage(message: String?, duration: Boolean) {
        requireContext().showToastWithDuration(
            requireActivity(),
            layoutInflater,
            false,
            message.orEmpty(),
            null,
            duration,
            "",
            10_000
        )
    }

    /**
     * Handles only the SMS request code with an OK result and data. It takes the first run of four
     * consecutive digits in the SMS body and puts it into the digit boxes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == smsRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            MessageHelper.showWarning("****** OTP message received")
            val matcher = Pattern.compile("\\d{4}").matcher(message)
            if (matcher.find()) {
                MessageHelper.showWarning("****** OTP found in message")
                binding.etOtpFirst.setText(matcher.group(0)?.substring(0))
                binding.etOtpSecond.setText(matcher.group(0)?.substring(1))
                binding.etOtpThird.setText(matcher.group(0)?.substring(2))
                binding.etOtpFourth.setText(matcher.group(0)?.substring(3))
            }
        }
    }
}
