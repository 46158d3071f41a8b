/*
 * Runs a registration screen in which the user types a mobile number, agrees to the terms and
 * submits the number for a server check. The text watcher enables the submit button only for a
 * 10-character number that passes both validators. The terms checkbox listener enables or disables
 * the same button. onSendOtpClick checks both conditions again before it calls the view model.
 * Observers registered in onCreate receive the result: a success opens the user validation dialog,
 * and an error code selects a dialog or a toast. The binding and loader exist only from
 * onCreateView until onDestroyView, and the loader shown on submit is hidden by either observer.
 */
package companion.registration

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.remote.DeviceType
import app.ui.companion.CompanionDialogs
import app.ui.companion.isValidMobile
import app.ui.companion.showCustomToast
import app.util2.AppUtils
import app.util2.ProgressHelper
import app.util2.isValidInput
import app.util2.setCharacterCountText
import app.vehicle2.MobileNumberCheckViewModel
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.onboardingscreen.model.ErrorObject
import com.fenlanix.Live.companion.screens.webpage.GenericWebPageActivity
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck.MFUMobileNumberCheckResponse
import com.fenlanix.apisdk.utils.Enums
import ui.GaldaLinRegistrationBinding

class CompanionRegistrationFragment : Fragment(R.layout.fragment_companion_registration_for_booked_mahindra) {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var checkMobileNumberViewModel: MobileNumberCheckViewModel

    /**
     * Starts true, so submit passes the terms check until the user unticks the box; only
     * onTermsCheckboxClick changes it.
     */
    private var termsChecked = true


    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: GaldaLinRegistrationBinding? = null

    private val getBinding: GaldaLinRegistrationBinding?
        get() = binding


    companion object  launcher  {

        /**
         * Replaces the content of fcv_login_fragment with a new instance and records the
         * transaction on the back stack, so onBackClick's popBackStack returns to the previous
         * screen.
         */
        fun open(activity: FragmentActivity) {
            val fragment = CompanionRegistrationFragment()
            activity.supportFragmentManager.beginTransaction().apply {
                addToBackStack("registerforBookedMahindra")
                // Must come before replace, because custom animations apply only to operations
                // added after this call; the second pair plays when the back stack is popped.
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                replace(R.id.fcv_login_fragment, fragment)
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers use the fragment itself as lifecycle owner, so they stay registered across
        // view recreation for as long as the fragment lives.
        checkMobileNumberViewModel = ViewModelProvider(this)[MobileNumberCheckViewModel::class.java]

        checkMobileNumberViewModel.response.observe(this) {
            onMobileNumberCheckSuccess(it)
        }

        checkMobileNumberViewModel.errorObject.observe(this) {
            // Null error values are dropped without hiding the loader.
            onMobileNumberCheckError(it ?: return@observe)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this.binding = GaldaLinRegistrationBinding.inflate(inflater, container, false)

        loader = ProgressHelper(requireActivity())

        // These setup calls use requireBinding, so they must run after the binding is inflated.
        addMobileNumberTextWatcher()

        setupTermsText()

        setupCheckboxes()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any requireBinding access after this throws.
        binding = null
    }

    /**
     * Throws NullPointerException through !! whenever it is read outside the view's lifetime.
     */
    private val requireBinding: GaldaLinRegistrationBinding
        get() {
            getBinding.let {
                return it!!
            }
        }


    /**
     * Set by the text watcher to true only when the current input passes both number checks, so it
     * tracks number validity rather than the checkbox; onTermsCheckboxClick reads it to choose the
     * button opacity.
     */
    private var termsAccepted: Boolean = false


    private fun setTermsAccepted(termsAccepted: Boolean) {
        this.termsAccepted = termsAccepted
    }


    private var loader: ProgressHelper? = null


    private fun addMobileNumberTextWatcher() {
        requireBinding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Widens the spacing on any edit; afterTextChanged resets it to 0 when the field
                // becomes empty.
                requireBinding.edtMobileNumber.letterSpacing = .30f
            }

            override fun afterTextChanged(editable: Editable?) {
                // Handles three cases: empty input, exactly 10 characters, and any other length.
                // For example, "98765" (length 5) hides the error, shows tvMobileNo and then
                // reaches the shared disable code below.
                if (editable.toString().isEmpty()) {
                    requireBinding.edtMobileNumber.letterSpacing = 0F
                    requireBinding.tvMobileNoError.visibility = View.GONE
                    requireBinding.tvMobileNo.visibility = View.VISIBLE
                } else if (editable.toString().length == 10) {
                    // Hides the keyboard as soon as the tenth character is entered, before the
                    // input is validated.
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm.hideSoftInputFromWindow(
                        requireBinding.edtMobileNumber.windowToken,
                        0
                    )
                    // A failed isValidInput writes its message through setCharacterCountText and
                    // then falls through to disable submit.
                    if (!editable.toString().isValidInput()) {
                        requireBinding.tvMobileNoError.setCharacterCountText(
                            requireActivity()
                        )
                        requireBinding.tvMobileNo.visibility = View.GONE
                    } else if (!editable.toString().isValidMobile()) {
                        requireBinding.tvMobileNo.visibility = View.GONE
                        requireBinding.tvMobileNoError.visibility = View.VISIBLE
                    } else {
                        // This is the only path that returns early; every other case runs the
                        // three disabling lines at the end.
                        requireBinding.tvMobileNoError.visibility = View.GONE
                        requireBinding.tvMobileNo.visibility = View.GONE
                        // Enables submit without looking at the terms checkbox; onSendOtpClick
                        // checks termsChecked again.
                        requireBinding.btnSubmit.isEnabled = true
                        setTermsAccepted(true)
                        requireBinding.btnSubmit.alpha = 1F
                        return
                    }
                } else {
                    requireBinding.tvMobileNoError.visibility = View.GONE
                    requireBinding.tvMobileNo.visibility = View.VISIBLE
                }
                requireBinding.btnSubmit.isEnabled = false
                setTermsAccepted(false)
                requireBinding.btnSubmit.alpha = .5f
            }
        })
    }

    private fun setupTermsText() {
        // The span offsets below are fixed indices into this resource text, so changing its
        // wording or translation changes what the links cover.
        val termsCondition = SpannableString(getString(R.string.by_clicking_this_you_agree_to_our_nterms_amp_conditions_and_privacy_policy))

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GenericWebPageActivity.open(requireActivity(), "https://www.service-portal.example/termsofuse.aspx")
            }
        }

        val dataProtectionClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GenericWebPageActivity.open(requireActivity(), "https://www.service-portal.example/privacy_policy.aspx")
            }
        }

        // Character ranges of the terms and privacy policy links within the text
        termsCondition.setSpan(termsClickableSpan, 36, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The end index is exclusive, and setSpan throws IndexOutOfBoundsException if the resolved
        // text is shorter than 73 characters.
        termsCondition.setSpan(
            dataProtectionClickableSpan,
            59,
            73,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Colors the same two ranges as the clickable spans white.
        termsCondition.setSpan(
            ForegroundColorSpan(Color.WHITE),
            36,
            54,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        termsCondition.setSpan(
            ForegroundColorSpan(Color.WHITE),
            59,
            73,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        requireBinding.tvTermsConditions.text = termsCondition
        // Without LinkMovementMethod, touches never reach the ClickableSpan handlers.
        requireBinding.tvTermsConditions.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Ignores the response body; it hides the loader and passes the typed number to the validation
     * dialog.
     */
    private fun onMobileNumberCheckSuccess(response: MFUMobileNumberCheckResponse) {
        loader?.hide()
        ValidateUserFragment.showValidateUserDialog(
            requireActivity(),
            getBinding!!.edtMobileNumber.text.toString(),
            true, false,
            DeviceType.MOBILE,
            true
        )
    }

    private fun onMobileNumberCheckError(error: ErrorObject) {
        loader?.hide()
        when (error.apiFailureStatusCode) {
            // Shows a dialog only when the error carries non-empty text; otherwise only the loader
            // is hidden. The button uses ACTION_DIAL, which opens the dialer with the number
            // filled in but does not place the call.
            460 -> {
                val data = error.data
                if (!data.isNullOrEmpty()) {
                    CompanionDialogs.instance.showInfoDialog(
                        requireContext(),
                        error.data,
                        R.drawable.ic_companion_info_sad_face,
                        resources.getString(R.string.call_help_desk),
                        {
                            val call = Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse("tel:0000000000")
                            )
                            startActivity(call)
                        },
                        R.drawable.ic_companion_call_icon, false, null, false, true
                    )
                }
            }

            // The login button takes the user to the mobile number check screen.
            461 -> {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.you_have_already_registered_with_us),
                    R.drawable.ic_companion_info_dialog,
                    resources.getString(R.string.login),
                    {
                        CheckMobileNumberFragment.openCheckMobileNumber(requireActivity())
                    }
                )
            }

            // The button opens the app named by the package string, or its store page, through
            // AppUtils.
            463 -> {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.commercial_vehicle_not_allowed),
                    R.drawable.ic_companion_info_sad_face,
                    resources.getString(R.string.download_companion_app),
                    {
                        AppUtils().openAppOrStore(requireActivity(), "com.wyhcv.Live")
                    },
                    null,
                    true, null, false, true
                )
            }

            // Works the same as the previous case, with a different message and package.
            494 -> {
                CompanionDialogs.instance.showInfoDialog(
                    requireContext(),
                    resources.getString(R.string.electric_vehicle_not_allowed),
                    R.drawable.ic_companion_info_sad_face,
                    resources.getString(R.string.download_companion_app),
                    {
                        AppUtils().openAppOrStore(requireActivity(), "com.mahindra.inglo")
                    },
                    null,
                    true, null, false, true
                )
            }

            else -> {
                // Any other status code shows a generic failure toast.
                requireActivity().showCustomToast(
                    requireActivity(),
                    layoutInflater,
                    true,
                    getString(R.string.something_went_wrong), null,
                    false, "", false, false
                )
            }
        }
    }

    private fun setupCheckboxes() {
        // Fetched once and shared by the listeners, because the click handlers compare drawables
        // by reference. A comparison matches only an object that a handler set earlier, so a
        // drawable from the layout counts as unticked on the first click.
        val tickTermsDrawable = ContextCompat.getDrawable(requireActivity(),
            R.drawable.ic_companion_checkbox_tick
        )
        val untickedTermsDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_companion_checkbox_untick)
        val untickOptDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_companion_checkbox_untick_grey)

        requireBinding.ivTickTermsAndCondition.setOnClickListener {
            onTermsCheckboxClick(
                tickTermsDrawable,
                untickedTermsDrawable,
                it
            )
        }
        requireBinding.ivSubscribeWhatsapp.setOnClickListener {
            onOptInCheckboxClick(
                tickTermsDrawable,
                untickOptDrawable,
                it
            )
        }
        requireBinding.btnSubmit.setOnClickListener { onSendOtpClick(it) }
        requireBinding.btnCompanionBackToSignup.setOnClickListener { onBackClick(it) }
    }

    private fun onTermsCheckboxClick(
        tickTermsDrawable: Drawable?,
        untickedTermsDrawable: Drawable?,
        view: View
    ) {
        // Unticking shows the terms error and disables submit whatever the number state is.
        if (requireBinding.ivTickTermsAndCondition.drawable == tickTermsDrawable) {
            requireBinding.ivTickTermsAndCondition.setImageDrawable(untickedTermsDrawable)
            requireBinding.tvErrorTermsCondition.visibility = View.VISIBLE
            termsChecked = false
            requireBinding.btnSubmit.isEnabled = false
            requireBinding.btnSubmit.alpha = .5f
        } else {
            requireBinding.ivTickTermsAndCondition.setImageDrawable(tickTermsDrawable)
            requireBinding.tvErrorTermsCondition.visibility = View.GONE
            termsChecked = true
            requireBinding.btnSubmit.isEnabled = true
            // Ticking re-enables submit even for an invalid number but restores full opacity only
            // when termsAccepted is true. For example, with "12345" typed, the button is enabled
            // at half opacity, and onSendOtpClick still rejects the number through isValidMobile.
            if (termsAccepted) requireBinding.btnSubmit.alpha = 1F
        }
    }

    private fun onOptInCheckboxClick(
        tickTermsDrawable: Drawable?,
        untickOptDrawable: Drawable?,
        view: View
    ) {
        // Only swaps the image; this file reads no other state for the opt-in box.
        if (requireBinding.ivSubscribeWhatsapp.drawable == tickTermsDrawable) {
            requireBinding.ivSubscribeWhatsapp.setImageDrawable(untickOptDrawable)
        } else {
            requireBinding.ivSubscribeWhatsapp.setImageDrawable(tickTermsDrawable)
        }
    }

    private fun onSendOtpClick(view: View) {
        val mobileNumber = getBinding!!.edtMobileNumber.text.toString()
        // If either condition fails, the click does nothing and shows no message.
        if (termsChecked && mobileNumber.isValidMobile()) {
            loader?.show("Please wait....")
            // The result arrives through the observers registered in onCreate, which also hide the
            // loader.
            checkMobileNumberViewModel.checkMobileNumber(
                requireActivity(),
                mobileNumber,
                Enums.Auth.SIGNUP
            )
        }
    }

    private fun onBackClick(view: View) {
        // Pops the transaction that open added to the back stack.
        requireActivity().supportFragmentManager.popBackStack()
    }

}
