/*
 * Screen where the user types a mobile number to sign in, with a submit button that becomes usable
 * only for a valid 10-character number. A text watcher tracks the field and sets the button state,
 * error icon and prompt text. Submitting sends the number to the view model. The view model's
 * response LiveData then opens the validate-user dialog, and its error-code LiveData shows either
 * a not-found dialog or a generic toast. The view binding exists only between onCreateView and
 * onDestroyView, and the non-null accessors depend on that window.
 */
package companion.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.fenlanix.Live.R
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck.MFUMobileNumberCheckResponse
import com.fenlanix.apisdk.utils.Enums
import app.vehicle2.MobileNumberCheckViewModel
import app.util2.isValidInput
import app.util2.setCharacterCountText
import app.ui.companion.isValidMobile
import app.ui.companion.showCustomToast
import app.ui.companion.CompanionDialogs
import app.ui.companion.RootCheckRepo
import ui.CheckMobileNumberBinding

class CheckMobileNumberFragment : Fragment(R.layout.fragment_companion_check_mobile_number) {

    /**
     * Set in onCreateView and cleared in onDestroyView; outside that span requireBinding and
     * getBinding() throw a NullPointerException.
     */
    private var binding: CheckMobileNumberBinding? = null
    private lateinit var viewModel: MobileNumberCheckViewModel

    private val rootChecker = RootCheckRepo()

    /**
     * Same behaviour as getBinding(): it asserts non-null with !!.
     */
    private val requireBinding get() = binding!!
    companion object {
        /**
         * Swaps a new instance into fcv_login_fragment and adds it to the back stack, so Back
         * returns to the previous fragment. The four animations are the enter, exit, pop-enter and
         * pop-exit animations, in that order.
         */
        fun openCheckMobileNumber(activity: FragmentActivity) {
            activity.supportFragmentManager.beginTransaction().apply {
                addToBackStack(null)
                setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                replace(R.id.fcv_login_fragment, CheckMobileNumberFragment())
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateView sets the window's soft input mode again, and that later call replaces this
        // value.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        viewModel = ViewModelProvider(this).get(MobileNumberCheckViewModel::class.java)

        // These observers are bound to the fragment's lifecycle rather than the view's, so they
        // are registered once per fragment instance and survive view recreation.
        viewModel.response.observe(this) {
            showMobileNumberDialog(it)
        }

        viewModel.errorCode.observe(this) {
            handleMobileCheckStatus(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding = CheckMobileNumberBinding.inflate(inflater, container, false)

        // The result is cast to String, so a result of any other type throws ClassCastException.
        rootChecker.checkRootStatus(requireActivity(), object : RootCheckRepo.ResultCallback {
            override fun onResult(result: Any) {
                onRootedDetected(result as String)
            }
            private fun onRootedDetected(rootedMessage: String) {
                // The rooted-device message is not acted on here
            }
        })

        binding?.mobileNumberEdit?.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }
            // Spacing is applied on every change. afterTextChanged sets it back to 0 when the
            // field empties, so the empty-field state is shown unspaced.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //Settings changes for the spacing and design
                getBinding().mobileNumberEdit.letterSpacing = 0.3f
            }

            override fun afterTextChanged(editable: Editable?) {
                val input = editable.toString()
                val length = input.length
                // Length picks the branch. 0 resets to the prompt, exactly 10 validates, and
                // anything else stays disabled. For example, "98765" has length 5, falls to the
                // final else, and leaves submit disabled.
                if (length == 0) {
                    getBinding().submitButton?.isEnabled = false
                    getBinding().submitButton?.alpha = 0.5f
                    getBinding().mobileNumberEdit?.letterSpacing = 0.0f
                    getBinding().errorInfoIcon?.visibility =  View.GONE
                    getBinding().enterMobileText?.visibility = View.VISIBLE
                    getBinding().enterMobileText?.text = resources.getString(R.string.enter_mobile_number)
                }
                else if(length == 10) {
                    // This is a non-null cast, so if the fragment has no context the null value
                    // makes the cast throw.
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(getBinding().mobileNumberEdit?.windowToken, 0)

                    // isValidInput is checked before isValidMobile, so the first check that fails
                    // decides which message is shown. Both failure paths disable submit and show
                    // the error icon.
                    if (!input.isValidInput()) {
                        getBinding().submitButton?.isEnabled = false
                        getBinding().submitButton?.alpha = 0.5f
                        getBinding().errorInfoIcon?.visibility = View.VISIBLE
                        getBinding().enterMobileText.setCharacterCountText(requireActivity())
                    }
                    else if(!input.isValidMobile()){
                        getBinding().submitButton?.isEnabled = false
                        getBinding().submitButton?.alpha = 0.5f
                        getBinding().errorInfoIcon?.visibility = View.VISIBLE
                        getBinding().enterMobileText?.text = resources.getString(R.string.invalid_mobile_number)
                    }
                    else{
                        // This is the only branch that enables submit, reached only for 10
                        // characters that pass both checks.
                        getBinding().submitButton.isEnabled = true
                        getBinding().submitButton?.alpha = 1.0f
                        getBinding().enterMobileText?.visibility = View.GONE
                    }
                }
                else {
                    // Covers lengths 1 to 9, and any length above 10 the field accepts.
                    getBinding().submitButton?.isEnabled = false
                    getBinding().submitButton?.alpha = 0.5f
                    getBinding().errorInfoIcon?.visibility =  View.GONE
                    getBinding().enterMobileText?.visibility = View.VISIBLE
                    getBinding().enterMobileText?.text = resources.getString(R.string.enter_mobile_number)
                }
            }
        })

        binding?.submitButton?.setOnClickListener{
            onContinueClicked(it)
        }

        binding?.signUpText?.setOnClickListener{
            onLoginClicked(it)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Clearing the field fires the watcher with empty text, which disables submit and restores
        // the prompt on each resume.
        requireBinding.mobileNumberEdit.text?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference prevents holding the destroyed view hierarchy; any later binding
        // access fails fast.
        binding = null
    }

    private fun onContinueClicked(view: View?) {
        val mobileNumber = requireBinding.mobileNumberEdit.text.toString()
        // Rechecks only isValidMobile before the network call; an invalid number makes the click
        // do nothing. SIGNIN tells the view model this is the sign-in flow.
        if (mobileNumber.isValidMobile()) {
            viewModel.checkMobileNumber(requireActivity(), mobileNumber, Enums.Auth.SIGNIN)
        }
    }

    private fun onLoginClicked(view: View?) {
        SignupOptionFragment.openSignupOptions(requireActivity())
    }

    /**
     * A code of 460 opens a dialog that offers sign-up through SignupOptionFragment. Every other
     * value, including null, shows the generic something-went-wrong toast.
     */
    private fun handleMobileCheckStatus(errorCode: Int?) {
        when(errorCode) {
            460 -> {
                CompanionDialogs.instance.showInfoDialog(requireContext(),
                    resources.getString(R.string.entered_mobile_number_is_not_found),
                    R.drawable.ic_companion_info_sad_face,
                    resources.getString(R.string.companion_sign_up),
                    { SignupOptionFragment.openSignupOptions(requireActivity()) },
                    null, false, null, false, true
                )
            }
            else -> {
                requireActivity().showCustomToast(
                    requireActivity(),
                    layoutInflater,
                    true,
                    resources.getString(R.string.something_went_wrong),
                    null
                )
            }
        }
    }

    private fun showMobileNumberDialog(response: MFUMobileNumberCheckResponse?) {
        // The response argument is not read; the dialog receives the number currently in the
        // field.
        ValidateUserFragment.showValidateUserDialog(requireActivity(), requireBinding.mobileNumberEdit.text.toString(), isSignInFlow = true)
    }
    private fun getBinding(): CheckMobileNumberBinding {
        return binding!!
    }
}
