/*
 * Collects a guest's mobile number and name, then either signs the guest straight in or sends an
 * OTP and hands over to DOMOtpVerificationActivity. A Go tap runs validateInput, which copies the
 * trimmed fields into custData. If the number matches the one held in the app preferences, the
 * guest details are posted at once (response code 130); otherwise an OTP is requested (code 129).
 * Both requests answer through onSuccess2 and onError2 on this activity, which is the
 * WebRequestProcessor callback, keyed by callingApi. A failed or rejected direct sign-in falls
 * back to the OTP path through submitDetails, and each request shows the progress dialog that the
 * matching callback dismisses.
 */
package com.fenlanix.Live.activities.dom

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.activities.CampaignTermsConditions
import com.fenlanix.Live.beans.CustDataForNewSignUp
import com.fenlanix.Live.companion.screens.onboardingscreen.view.OnboardingActivity
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity
import com.fenlanix.Live.tasks.WebRequestProcessor

import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.AppUtils

import org.json.JSONException
import org.json.JSONObject

import ui.ActivityDomGuestUserBinding

class DOMGuestUserLoginActivity : AppCompatActivity(), View.OnClickListener, WebRequestProcessor.ResponseCallback {

    /**
     * Prefix for the log messages sent through MessageHelper.
     */
    private val tag = DOMGuestUserLoginActivity::class.java.canonicalName

    lateinit var prefHelper: PreferenceHelper
    lateinit var pdHelper: ProgressHelper
    lateinit var utils: AppUtils
    /**
     * Built with this activity as its ResponseCallback in initDependencies, so request results
     * come back to onSuccess2 or onError2.
     */
    lateinit var webRequestProcessor: WebRequestProcessor

    /**
     * Filled by validateInput only after every check passes; it is the payload for the direct
     * sign-in and the parcelable handed to the OTP screen.
     */
    private var custData = CustDataForNewSignUp()

    private var _binding: ActivityDomGuestUserBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreate inflates it.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDomGuestUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before any click can arrive, since the click handlers use utils, pdHelper and
        // webRequestProcessor.
        initDependencies()
        setupTitle(getString(R.string.app_name))

        val upArrow =
            ContextCompat.getDrawable(this, R.drawable.dom_back_arrow)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        binding.btnCancel.setOnClickListener(this)
        binding.ivBackArrow.setOnClickListener(this)
        binding.btnGo.setOnClickListener(this)
        binding.tvOwnMahindra.setOnClickListener(this)
        binding.tvTermsConditions.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when {
            v?.id == R.id.btn_cancel -> finish()
            v?.id == R.id.ivBackArrow -> onBackPressed()
            v?.id == R.id.btn_go -> {
                if (validateInput()) {
                    if (utils.isNetworkAvailable(this)) {
                        // With no stored number, an OTP is always required.
                        if (TextUtils.isEmpty(MApplication.getAppPreferences().getMobileNumber())) {
                            submitDetails()
                            return
                        }
                        val prevGuestMobileNumber = MApplication.getAppPreferences().getMobileNumber()
                        // the same guest number as before needs no new OTP
                        if (prevGuestMobileNumber.trim() == binding.etMobileNumber.text.toString().trim()) {
                            pdHelper.showProgress("Please wait...")
                            // Uses custData, which validateInput has just refreshed; the response
                            // arrives as code 130.
                            webRequestProcessor.sendGuestUserDetails(custData.mobilenumber, custData.name)
                        } else {
                            submitDetails()
                        }
                    } else {
                        utils.showNoInternetDialog(this@DOMGuestUserLoginActivity)
                    }
                }
            }
            v?.id == R.id.tv_own_mahindra ->{
                startActivity(Intent(this, OnboardingActivity::class.java))
                // Finishing removes the guest form from the back stack.
                finish()
            }
            v?.id == R.id.tv_terms_conditions ->startActivity(Intent(this, CampaignTermsConditions::class.java)
                .putExtra("url", "https://www.brand.example/termsofuse.aspx")
                .putExtra("title",getString(R.string.terms_and_conditions)))
        }
    }

    /**
     * Dispatches on callingApi; codes other than 129 and 130 are ignored here.
     */
    override fun onSuccess2(result: String?, callingApi: Int) {
        when (callingApi) {

            // WS_SendOTP
            129 -> {
                MessageHelper.showSuccess("$tag onApiSuccess: TaskConstants.WS_SendOTP $result")
                pdHelper.dismissProgress()
                try {
                    val jObj = JSONObject(result)
                    if (jObj.getBoolean("isSuccessfull")) {
                        Toast.makeText(this@DOMGuestUserLoginActivity, "OTP SENT", Toast.LENGTH_LONG).show()
                        // custData is passed as a parcelable so the OTP screen can resend, verify
                        // and post the same number and name.
                        startActivity(Intent(this@DOMGuestUserLoginActivity,DOMOtpVerificationActivity::class.java).putExtra("CustDataForNewSignUp",custData))
                    } else {
                        Toast.makeText(this@DOMGuestUserLoginActivity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    MessageHelper.showSuccess("$tag onApiSuccess TaskConstants.WS_SendOTP JSONException $e")
                    Toast.makeText(this@DOMGuestUserLoginActivity, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }

            // WS_InsertDOMGuestUserDetails
            130 -> {
                pdHelper.dismissProgress()
                try{
                    MessageHelper.showSuccess("$tag onApiSuccess: TaskConstants.WS_InsertDOMGuestUserDetails $result")
                    val jsonObj = JSONObject(result)
                    if(jsonObj.getBoolean("isSuccessfull")){
                        // On success the guest goes straight to the dashboard with the number and
                        // name, and this screen is closed.
                        startActivity(Intent(this@DOMGuestUserLoginActivity, DomDashboardActivity::class.java)
                                .putExtra("MobileNumber",custData.mobilenumber.toString())
                                .putExtra("GuestUserName",custData.name.toString()))
                        finish()
                    }else{
                        // A rejected direct sign-in is retried through the OTP path rather than
                        // reported to the guest.
                        submitDetails()
                    }
                }catch (ex:JSONException){
                    ex.printStackTrace()
                    submitDetails()
                }


            }
        }
    }

    override fun onError2(result: String?, callingApi: Int) {
        when(callingApi){
            // WS_InsertDOMGuestUserDetails
            130->{
                MessageHelper.showSuccess("$tag onApiFailure: TaskConstants.WS_InsertDOMGuestUserDetails $result")
                pdHelper.dismissProgress()
                // A failed direct sign-in also falls back to requesting an OTP, so the guest can
                // still get in after verification.
                submitDetails()
            }
            // WS_SendOTP
            129->{
                MessageHelper.showSuccess("$tag onApiFailure: TaskConstants.WS_SendOTP $result")
                pdHelper.dismissProgress()
                // An OTP request failure ends here; the guest must tap Go again.
                utils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error)
            }
        }

    }

    /**
     * On a press outside the focused EditText, drops focus and hides the keyboard; the event is
     * still passed to super so the tapped view receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // getGlobalVisibleRect gives screen coordinates, which match rawX and rawY rather
                // than the view-local x and y.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    Log.d("focus", "touchevent")
                    v.clearFocus()
                    val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true marks every menu item as handled, not only Home.
        return true
    }

    fun setupTitle(title: String) {

        with(binding.tvDomHeaderTitle){
            text = title
            setTypeface(MApplication.getFontsTypeface().roboto_regular)
        }
    }

    fun initDependencies() {
        prefHelper = MApplication.getPrefHelperInstance()
        pdHelper = ProgressHelper(this)
        utils = AppUtils()
        webRequestProcessor = WebRequestProcessor(this)
    }

    /**
     * The checks run in order and stop at the first failure, putting the error on that field and
     * focusing it; custData is written only when all of them pass.
     */
    private fun validateInput(): Boolean {
        if(binding.etMobileNumber.text!!.isEmpty()){
            binding.etMobileNumber.error = getString(R.string.mobile_number_can_not_be_blank)
            binding.etMobileNumber.requestFocus()
            return false
        }

        // && binds tighter than ||, so a leading zero fails on its own: "0987654321" is rejected
        // for the zero and "98765" for having fewer than 10 characters.
        if(binding.etMobileNumber.text!!.isNotEmpty() && binding.etMobileNumber.text!!.length.toInt() < 10 || binding.etMobileNumber.text!!.startsWith("0")){
            binding.etMobileNumber.error = getString(R.string.please_enter_valid_mobile_no)
            binding.etMobileNumber.requestFocus()
            return false
        }

        if(binding.etName.text!!.isEmpty()){
            binding.etName.error = getString(R.string.name_can_not_be_blank)
            binding.etName.requestFocus()
            return false
        }

        custData.mobilenumber = binding.etMobileNumber.text.toString().trim()
        custData.name = binding.etName.text.toString().trim()

        return true
    }

    private fun submitDetails(){
        pdHelper.showProgress("Please wait...")
        // Sends the field's text with the "registration" argument; the result returns as code 129.
        webRequestProcessor.sendOtp(binding.etMobileNumber.text.toString(),"registration")
    }


}
