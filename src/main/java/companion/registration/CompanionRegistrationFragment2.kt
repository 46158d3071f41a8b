/*
 * Lets a user identify a vehicle by either a registration number or a chassis number, checks the
 * entry as it is typed, and sends it to VerifyVinViewModel for lookup. The text watchers set
 * isInputValid and the terms checkbox sets isRegistrationEnabled, and the submit button is enabled
 * only when both are true. On submit the handler records vinNumber, chassisNumber and numberType
 * for the dialogs that follow. Replies come back through the view model's response and error
 * LiveData, which are observed from onCreate: a reply with phone numbers opens a one- or
 * two-number verification dialog, and an error code picks an info dialog or a toast. The companion
 * flag set by showFragment switches the screen and the dialogs between a sign-up flow and an
 * add-vehicle flow.
 */
package companion.registration

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.webpage.GenericWebPageActivity

import app.remote.DeviceType
import app.ui.companion.CompanionDialogs
import app.ui.companion.hasMinLength8
import app.ui.companion.hasMinLength9
import app.ui.companion.showCustomToast
import app.ui.companion.RootCheckRepo
import app.util2.AppUtils as Utils
import app.util2.isValidInput
import app.util2.setCharacterCountText
import app.vehicle2.VerifyVinViewModel
import ui.OwnedVehicleRegistrationBinding

class CompanionRegistrationFragment2 : Fragment(R.layout.fragment_companion_registration_for_own_mahindra) {

    /**
     * Holds the inflated views and is assigned in onCreateView, so getBinding throws a
     * NullPointerException if it is read before then.
     */
    private var binding: OwnedVehicleRegistrationBinding? = null
    private val getBinding: OwnedVehicleRegistrationBinding get() = binding!!

    /**
     * True only while the visible field's text has passed its watcher's check. The watchers write
     * it, and the submit handler and terms checkbox read it.
     */
    private var isInputValid: Boolean = false
    private lateinit var checkVinOrChassisNumberViewModel: VerifyVinViewModel
    private var vinNumber: String? = null
    private var chassisNumber: String? = null
    /**
     * Follows the terms checkbox. While it is false, submit stays disabled even if isInputValid is
     * true.
     */
    private var isRegistrationEnabled = true

    /**
     * Toggled by the second checkbox and passed to both dialogs as the direct-login flag. It
     * starts true.
     */
    private var isChassisEnabled = true
    /**
     * Records which kind of number was last submitted: VINNO for a registration number, CHASSIS
     * for a chassis number. It stays DEFAULT until the first submit.
     */
    private var numberType: DeviceType = DeviceType.DEFAULT
    private var rootDetector = RootCheckRepo()


    companion object {
        // Kept on the companion object rather than in fragment arguments, so every instance reads
        // whatever the last showFragment call stored. It goes back to false if the process is
        // recreated.
        private var isOwnedMahindra: Boolean = false

        // Stores the flow flag, then replaces the container's content with a new instance. The
        // four animations are enter, exit, pop enter and pop exit.
        fun showFragment(requireActivity: FragmentActivity, isOwnedVehicle: Boolean = false) {
            isOwnedMahindra = isOwnedVehicle
            val transaction = requireActivity.supportFragmentManager.beginTransaction()
            // Adding to the back stack is what lets the back buttons' popBackStack calls return to
            // the previous screen.
            transaction.addToBackStack("registerforOwnedMahindra")
            transaction.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            transaction.replace(
                R.id.fcv_login_fragment,
                CompanionRegistrationFragment2()
            )
            // commit only schedules the transaction, which the fragment manager runs later on the
            // main thread.
            transaction.commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This applies to the host activity's window, not just this fragment, and it stays set
        // after this fragment is replaced.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // The view model is scoped to this fragment, so it and its LiveData last as long as the
        // fragment and are not shared with the activity.
        checkVinOrChassisNumberViewModel = ViewModelProvider(this).get(VerifyVinViewModel::class.java)
        // The dialogs read vinNumber, chassisNumber and numberType, which the submit handler sets
        // for the last submitted number; after a registration number the reply's chassis number.
        checkVinOrChassisNumberViewModel.response.observe(this) {
            // A null reply, or one with a null or empty number list, shows nothing.
            if (it != null && it.mobileNumbers != null && it.mobileNumbers.isNotEmpty()) {
                // With two or more numbers, only the first two are offered. With exactly one, the
                // validate-user dialog opens directly. Both dialogs get the inverse of the flow
                // flag as the sign-up flag and the flag itself as the add-vehicle flag.
                if (it.mobileNumbers.size > 1) {
                    FoundTwoNumbersDialog.show(
                        requireActivity(),
                        it.mobileNumbers[0],
                        it.mobileNumbers[1],
                        !isOwnedMahindra,
                        isOwnedMahindra,
                        numberType,
                        chassisNumber ?: it.chassisNumber,
                        vinNumber, isChassisEnabled
                    )
                } else {
                    ValidateUserFragment.showValidateUserDialog(
                        requireActivity(),
                        it.mobileNumbers[0],
                        isSignUpFlow = !isOwnedMahindra,
                        signUpType = numberType,
                        chassisNo = chassisNumber ?: it.chassisNumber,
                        vinNo = vinNumber,
                        isAddVehicleFlow = isOwnedMahindra,
                        isDirectLogin = isChassisEnabled
                    )
                }
            }

        }

        // Receives an integer code. Each code listed below gets its own dialog, and any other code
        // gets a toast.
        checkVinOrChassisNumberViewModel.error.observe(this) {
            when (it) {
                464 -> {
                    CompanionDialogs.instance.showInfoDialog(
                        requireContext(),
                        resources.getString(R.string.sorry_no_vehicle_found),
                        R.drawable.ic_companion_info_sad_face,
                        resources.getString(R.string.call_help_desk),
                        {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed.
                            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:18005550100"))
                            startActivity(dialIntent)
                        },
                        R.drawable.ic_companion_call_icon, false, null, false, true
                    )
                }

                461 -> {
                    // The same code is handled by flow. In add-vehicle it is only acknowledged
                    // with an okay button. In sign-up the button opens the mobile-number check so
                    // the user can log in.
                    if (isOwnedMahindra){
                        CompanionDialogs.instance.showInfoDialog(
                            requireContext(),
                            resources.getString(R.string.vehicle_is_already_registered),
                            R.drawable.ic_companion_info_dialog,
                            resources.getString(R.string.okay), {}
                        )
                    }else{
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
                }

                494 -> {
                    CompanionDialogs.instance.showInfoDialog(
                        requireContext(),
                        resources.getString(R.string.electric_vehicle_not_allowed),
                        R.drawable.ic_companion_info_sad_face,
                        resources.getString(R.string.download_companion_app),
                        {
                            //need to redirect to EV app
                            val utils = Utils()
                            utils.openAppOrStore(requireActivity(), "com.mahindra.inglo")
                        },
                        null, true, null, false, true
                    )
                }

                463 -> {
                    CompanionDialogs.instance.showInfoDialog(
                        requireContext(),
                        resources.getString(R.string.commercial_vehicle_not_allowed),
                        R.drawable.ic_companion_info_sad_face,
                        resources.getString(R.string.download_companion_app),
                        {
                            //need to redirect to CV app
                            val utils = Utils()
                            utils.openAppOrStore(
                                requireActivity(),
                                "com.wyhcv.Live"
                            )
                        },
                        null, true, null, false, true
                    )
                }

                else -> {
                    // Code 481 gets the not-registered message, and every other unlisted code gets
                    // the generic one.
                    requireActivity().showCustomToast(
                        requireActivity(),
                        layoutInflater,
                        true,
                        if (it == 481) resources.getString(R.string.entered_vehicle_not_registered) else resources.getString(
                            R.string.something_went_wrong
                        ),
                        null, hideLeadingIcon = true
                    )
                }
            }

        }
    }

    /**
     * Every setup helper reads getBinding, so binding must be assigned before any of them runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OwnedVehicleRegistrationBinding.inflate(inflater, container, false)
        rootDetector.checkRootStatus(requireActivity(), object :
            RootCheckRepo.ResultCallback {
            override fun onResult(rootedMessage: Any) {
                // The root status result is not acted on here
            }

        })

        // This only changes views in the add-vehicle flow, so running it first lets the title and
        // back buttons be settled before the listeners are wired.
        setupAddVehicleButton(getBinding)
        addTextWatchers()
        setupTermsText()

        setupCheckboxes()
        setupRadioGroup()
        // Filters run on each edit before the text watchers see the text, so the watchers only
        // receive upper-case letters and digits. Example: pasting "mh-12 ab 1234" into the
        // registration field becomes "MH12AB1234", which is 10 characters and fits the cap.
        getBinding.edtChassisNo.filters = arrayOf(AlphanumericInputFilter(), InputFilter.LengthFilter(8))
        getBinding.edtRegistrationNo.filters = arrayOf(AlphanumericInputFilter(), InputFilter.LengthFilter(10))
        return getBinding.root
    }

    /**
     * Wires the terms checkbox, the second checkbox, the submit button and the back button. The
     * three drawables are loaded once so the click handlers can compare against these exact
     * objects.
     */
    private fun setupCheckboxes() {
        val tickDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_companion_checkbox_tick)
        val untickDrawable =
            ContextCompat.getDrawable(requireActivity(), R.drawable.ic_companion_checkbox_untick)
        val greyCheckboxDrawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.ic_companion_checkbox_untick_grey
        )
        // Drawables are compared by reference, so a match happens only for a drawable this handler
        // set itself. Any other drawable, such as the one from the layout, falls into the last
        // branch and ends up ticked.
        getBinding.ivTickTermsAndCondition.setOnClickListener { view ->
            if (getBinding.ivTickTermsAndCondition.drawable == tickDrawable) {
                getBinding.ivTickTermsAndCondition.setImageDrawable(untickDrawable)
                getBinding.tvErrorTermsCondition.visibility = View.VISIBLE
                // Unticking disables submit at once, whatever number has been typed.
                isRegistrationEnabled= false
                getBinding.btnSubmit.alpha = 0.5f
                getBinding.btnSubmit.isEnabled = false
            } else if (getBinding.ivTickTermsAndCondition.drawable == untickDrawable) {
                getBinding.ivTickTermsAndCondition.setImageDrawable(tickDrawable)
                getBinding.tvErrorTermsCondition.visibility = View.GONE
                isRegistrationEnabled= true
                // Ticking re-enables submit only if the current text has already passed its
                // watcher.
                if (isInputValid) {
                    getBinding.btnSubmit.alpha = 1f
                    getBinding.btnSubmit.isEnabled = true
                }
            } else {
                getBinding.ivTickTermsAndCondition.setImageDrawable(tickDrawable)
                getBinding.tvErrorTermsCondition.visibility = View.GONE
                isRegistrationEnabled= true
                if (isInputValid) {
                    getBinding.btnSubmit.alpha = 1f
                    getBinding.btnSubmit.isEnabled = true
                }
            }
        }

        // Uses the same reference comparison as above. This checkbox only flips isChassisEnabled
        // and never touches the submit button.
        getBinding.ivSubscribeWhatsapp.setOnClickListener {
            if (getBinding.ivSubscribeWhatsapp.drawable == tickDrawable) {
                getBinding.ivSubscribeWhatsapp.setImageDrawable(greyCheckboxDrawable)
                isChassisEnabled= false
            } else if (getBinding.ivSubscribeWhatsapp.drawable == greyCheckboxDrawable) {
                getBinding.ivSubscribeWhatsapp.setImageDrawable(tickDrawable)
                isChassisEnabled= true
            }else{
                getBinding.ivSubscribeWhatsapp.setImageDrawable(tickDrawable)
                isChassisEnabled= true
            }
        }

        // The outer check repeats the conditions under which the watchers enabled the button.
        // Inside, the selected field is checked again, the request is started, and the values the
        // dialogs will read are recorded.
        getBinding.btnSubmit.setOnClickListener { btn ->
            if (isInputValid && isRegistrationEnabled) {
                // On the registration path the isValidInput check comes first, and a failure shows
                // the character-count message through the final else. The chassis path runs its
                // own isValidInput check further down.
                if (!getBinding.rbCompanionRegistrationNo.isChecked || getBinding.edtRegistrationNo.text.toString().isValidInput()) {
                    if (getBinding.rbCompanionRegistrationNo.isChecked) {
                        if (!getBinding.edtRegistrationNo.text.toString().hasMinLength9()) {
                            showError(R.string.invalid_registration_number)
                            return@setOnClickListener
                        } else {
                            getBinding.tvRegOrChassisError.visibility = View.GONE
                            val registrationNo =
                                getBinding.edtRegistrationNo.text.toString().trim()
                            checkVinOrChassisNumberViewModel.verifyVinOrChassisNumber(
                                requireActivity(), regNo = registrationNo
                            )
                            // vinNumber carries the registration number and numberType marks it as
                            // VINNO. Both are set after the request call, within the same click.
                            vinNumber = registrationNo
                            chassisNumber = null
                            numberType = DeviceType.VINNO
                        }
                    } else {
                        if (!getBinding.edtChassisNo.text.toString().isValidInput()){
                            getBinding.tvRegOrChassisError.setCharacterCountText(requireContext())
                            return@setOnClickListener
                        }
                        if (getBinding.edtChassisNo.text.toString().hasMinLength8()) {
                            getBinding.tvRegOrChassisError.visibility = View.GONE
                            // This text is not trimmed like the registration number, but the
                            // filter has already removed any spaces.
                            val chass_num = getBinding.edtChassisNo.text.toString()
                            checkVinOrChassisNumberViewModel.verifyVinOrChassisNumber(
                                requireActivity(), chass_num
                            )
                            chassisNumber = chass_num
                            numberType = DeviceType.CHASSIS
                        } else {
                            showError(R.string.invalid_chassis_number)
                            return@setOnClickListener
                        }
                    }
                }else{
                    getBinding.tvRegOrChassisError.setCharacterCountText(requireContext())
                }
            }
        }
        // Pops this fragment off the back stack that showFragment added it to.
        getBinding.btnCompanionBackToSignup.setOnClickListener { view ->
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Each watcher decides validity from the length first and then from the named length check. On
     * success it enables submit if terms are ticked, shows the tick icon and returns; every other
     * path falls through and clears the icon.
     */
    private fun addTextWatchers() {
        getBinding.edtRegistrationNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s.toString()
                // Emptying the field clears any error, and the branches below still run.
                if ( getBinding.edtRegistrationNo.getText()?.length == 0 ) {
                    clearError()
                }
                // Example: at 8 characters the else branch disables submit without an error. At 9
                // the length check runs. At 10, the filter's cap, the keyboard is also hidden.
                if (s.toString().length >= 9){
                    if (s.toString().length > 9){
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(getBinding.edtRegistrationNo.windowToken, 0)
                    }
                    if (binding!!.edtRegistrationNo.text.toString().hasMinLength9()) {
                        isInputValid = true
                        if (isRegistrationEnabled) {
                            getBinding.btnSubmit.isEnabled = true
                            getBinding.btnSubmit.alpha = 1f

                        }
                        getBinding.edtRegistrationNo.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_companion_correct,
                            0
                        )
                        clearError()
                        // Returning here keeps the tick icon, which the last line of this method
                        // would otherwise remove.
                        return

                    } else {
                        // A 9- or 10-character entry that fails the check shows the error and
                        // disables submit.
                        showError(R.string.invalid_registration_number)
                        isInputValid = false
                        getBinding.btnSubmit.isEnabled = false
                        getBinding.btnSubmit.alpha = 0.5f
                    }
                }else{
                    isInputValid = false
                    getBinding.btnSubmit.isEnabled = false
                    getBinding.btnSubmit.alpha = 0.5f
                    clearError()
                }
                // Reached on every path that is not valid, so the tick icon stays only while the
                // text passes.
                getBinding.edtRegistrationNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        })

        getBinding.edtChassisNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Works like the registration watcher, but the only length checked is exactly 8, the
            // filter's cap. The keyboard is hidden as soon as that length is reached, before the
            // check runs.
            override fun afterTextChanged(s: Editable?) {
                if ( getBinding.edtChassisNo.getText()?.length == 0 ) {
                    clearError()
                }
                if (s.toString().length == 8){
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(getBinding.edtChassisNo.windowToken, 0)
                    if (getBinding.edtChassisNo.text.toString().hasMinLength8()) {
                        isInputValid = true
                        if (isRegistrationEnabled) {
                            getBinding.btnSubmit.isEnabled = true
                            getBinding.btnSubmit.alpha = 1f
                        }
                        getBinding.edtChassisNo.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_companion_correct,
                            0
                        )
                        return
                    } else {
                        isInputValid = false
                        getBinding.btnSubmit.isEnabled = false
                        getBinding.btnSubmit.alpha = 0.5f
                        showError(R.string.invalid_chassis_number)
                    }
                }else{
                    // Anything shorter than 8 characters disables submit without showing an error,
                    // so errors appear only for a full-length entry or on submit.
                    isInputValid = false
                    getBinding.btnSubmit.isEnabled = false
                    clearError()
                    getBinding.btnSubmit.alpha = 0.5f
                }
                getBinding.edtChassisNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        })

    }

    /**
     * Reads checkedRadioButtonId rather than checkedId. Checking the registration button shows the
     * registration field and empties the chassis field, and checking the chassis button does the
     * reverse.
     */
    private fun setupRadioGroup() {
        getBinding.rgCompanionRegistrationInType.setOnCheckedChangeListener { group, checkedId ->
            when (group?.checkedRadioButtonId) {
                getBinding.rbCompanionRegistrationNo.id -> {
                    showChassisInput()
                }

                getBinding.rbCompanionChassisNo.id -> {
                    showRegistrationInput()
                }
            }
        }

    }

    /**
     * Builds the terms sentence with two clickable ranges, each opening a page in
     * GenericWebPageActivity, and colours both ranges white.
     */
    private fun setupTermsText() {
        val message =
            resources.getString(R.string.by_clicking_this_you_agree_to_our_nterms_amp_conditions_and_privacy_policy)
        val spannableString = SpannableString(message)
        // Make "Terms & Condition" clickable
        val termsClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GenericWebPageActivity.open(requireActivity(), "https://www.companion.example/termsofuse.aspx")
            }
        }
        // Make "Privacy Policy" clickable
        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                GenericWebPageActivity.open(requireActivity(), "https://www.companion.example/privacy_policy.aspx")
            }
        }
        // The spans use fixed character offsets into the resource text, end exclusive, so they
        // cover the intended words only when the string lines up with them. setSpan throws if an
        // end offset passes the string's length, for example with a shorter translation.
        spannableString.setSpan(termsClick,
            36,
            54,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(privacyClick,
            59,
            73,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set color to white
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE),
            36,
            54,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE),
            59,
            73,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        getBinding.tvTermsConditions.text = spannableString
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        getBinding.tvTermsConditions.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /**
     * Declared as a nested class, not an inner one, so it holds no reference to the fragment and a
     * separate instance is made for each field.
     */
    class AlphanumericInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val filteredText = StringBuilder()
            // Walks only the inserted range from start until end. dest is never read, so each
            // insertion is judged on its own. Example: typing or pasting "ka-01 z" yields "KA01Z".
            for (i in start until end) {
                if (source != null) {
                    val char = source[i]
                    // Allow only alphanumeric characters
                    if (char.isLetterOrDigit()) {
                        // isLetterOrDigit accepts any Unicode letter or digit, not only ASCII, and
                        // each kept character is upper-cased on its own.
                        filteredText.append(char.uppercaseChar())
                    }
                }
            }
            // The result always replaces the inserted text, even when nothing was removed. An
            // empty result drops the insertion entirely.
            return filteredText.toString()
        }
    }

    /**
     * Both the registration and chassis paths share this one error TextView.
     */
    private fun showError(messageRes: Int) {
        getBinding.tvRegOrChassisError.setText(messageRes)
        getBinding.tvRegOrChassisError.visibility = View.VISIBLE
    }


    /**
     * Hides the shared error view and empties its text.
     */
    private fun clearError() {
        getBinding.tvRegOrChassisError.visibility = View.GONE
        getBinding.tvRegOrChassisError.text = ""
    }

    /**
     * Runs when the chassis button is checked. The registration field is hidden and emptied, and
     * the chassis field is shown.
     */
    private fun showRegistrationInput() {
        switchToChassisField()
        clearError()
    }

    /**
     * Runs when the registration button is checked. The chassis field is hidden and emptied, and
     * the registration field is shown.
     */
    private fun showChassisInput() {
        switchToRegistrationField()
        clearError()
    }


    /**
     * Changes views only in the add-vehicle flow; in sign-up the layout stays as inflated. The
     * sign-up back button is made INVISIBLE rather than GONE, so it keeps its space, and the
     * vehicle-list back button takes over popping the back stack.
     */
    private fun setupAddVehicleButton(binding: OwnedVehicleRegistrationBinding) {
        binding.apply {
            if (isOwnedMahindra) {
                tvCompanionPleaseShareYourDetails.text = resources.getString(R.string.add_vehicle)
                layoutTitle.visibility = View.GONE
                btnCompanionBackToSignup.visibility = View.INVISIBLE
                btnBackVehicleList.visibility = View.VISIBLE
                btnBackVehicleList.setOnClickListener {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * setText on the hidden field fires its watcher, which sets isInputValid to false and disables
     * submit, so the user has to enter the number again in the field now shown.
     */
    private fun switchToChassisField() {
        getBinding.edtRegistrationNo.visibility = View.GONE
        getBinding.edtRegistrationNo.setText("")
        getBinding.edtChassisNo.visibility = View.VISIBLE
    }

    private fun switchToRegistrationField() {
        getBinding.edtChassisNo.visibility = View.GONE
        getBinding.edtChassisNo.setText("")
        getBinding.edtRegistrationNo.visibility = View.VISIBLE
    }
}
