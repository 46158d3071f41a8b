/*
 * Verifies the OTP sent to a guest's number and, once it is verified, posts the guest details and
 * opens the dashboard. The guest data arrives as a parcelable from the login screen. An SMS
 * retriever receiver, registered in onStart and unregistered in onStop, launches the SMS consent
 * screen, and onActivityResult copies a 4-digit code from the chosen message into the pin view.
 * Verify sends the code (response code 3), and a successful check then posts the guest details
 * (code 130); their success opens the dashboard and closes this screen. Resend asks for a new OTP
 * (code 129) and clears the pin view when it succeeds.
 */
package com.fenlanix.Live.activities.dom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.goodiebag.pinview.Pinview
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.R
import com.fenlanix.Live.beans.CustDataForNewSignUp
import com.fenlanix.Live.dom.dashboard.view.DomDashboardActivity
import com.fenlanix.Live.tasks.WebRequestProcessor

import java.util.regex.Matcher
import java.util.regex.Pattern

import app.gson.SmsRetrieverReceiver

import app.util2.MessageHelper
import app.util2.PreferenceHelper
import app.util2.ProgressHelper
import app.util2.AppUtils
import app.util2.isValidInput
import app.util2.setCharacterCountText
import app.util2.hideView
import app.util2.showToast

import org.json.JSONException
import org.json.JSONObject

import ui.ActivityDomOtpVerificationBinding

class DOMOtpVerificationActivity : AppCompatActivity(), View.OnClickListener, WebRequestProcessor.ResponseCallback {

    private val tag = DOMOtpVerificationActivity::class.java.canonicalName

    lateinit var prefHelper: PreferenceHelper
    lateinit var pdHelper: ProgressHelper
    lateinit var utils: AppUtils
    lateinit var webRequestProcessor: WebRequestProcessor

    private var custData: CustDataForNewSignUp? = CustDataForNewSignUp()

    // request code of the SMS consent screen
    val requestCode = 867
    /**
     * Looked up by id in onCreate and read by validateOtp, submitOtp and onActivityResult.
     */
    lateinit var pinView: Pinview
    /**
     * A new instance is created in each onStart, so onStop unregisters the one registered most
     * recently.
     */
    lateinit var smsVerificationReceiver: SmsRetrieverReceiver

    private var _binding: ActivityDomOtpVerificationBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDomOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependencies()
        setupTitle(getString(R.string.app_name))

        val upArrow =
            ContextCompat.getDrawable(this, R.drawable.dom_back_arrow)
        supportActionBar?.setHomeAsUpIndicator(upArrow)

        // Must run before any click, since resend, verify and sign-up read custData's number and
        // name.
        loadSignUpFromIntent()

        pinView = findViewById(R.id.pv_otp)

        binding.tvResendOtp.setOnClickListener(this)
        binding.ivBackArrow.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
    }



    fun loadSignUpFromIntent() {
        // The default empty object is replaced only when the extra is present.
        if (intent.hasExtra("CustDataForNewSignUp")) {
            custData = intent.getParcelableExtra<CustDataForNewSignUp>("CustDataForNewSignUp")!!
        }

    }


    override fun onClick(v: View?) {
        when {
            v?.id == R.id.tv_resend_otp -> {
                if(utils.isNetworkAvailable(this@DOMOtpVerificationActivity)){
                    pdHelper.showProgress("sending OTP again..Please wait...")
                    // The result comes back as code 129 and is handled in onSuccess2, which clears
                    // the pin view on success.
                    webRequestProcessor.sendOtp(custData?.mobilenumber,"registration")
                }else {
                    utils.showNoInternetDialog(this@DOMOtpVerificationActivity)
                }
            }
            v?.id == R.id.ivBackArrow -> onBackPressed()
            v?.id == R.id.btn_cancel -> finish()
            // Verification starts only when validateOtp passes.
            v?.id == R.id.btn_verify -> if(validateOtp()){submitOtp()

            }
        }

    }

    /**
     * Each callingApi has its own branch; the verify branch chains into the sign-in request, so a
     * successful OTP check triggers a second call whose result returns here as code 130.
     */
    override fun onSuccess2(result: String?, callingApi: Int) {
        // WS_VerifyOTP
        if(callingApi == 3){
            pdHelper.dismissProgress()
            try {
                MessageHelper.showSuccess("$tag onApiSuccess: TaskConstants.WS_VerifyOTP $result")
                val jObj = JSONObject(result)
                if (jObj.getBoolean("isSuccessfull")) {
                    Toast.makeText(this, "OTP verified", Toast.LENGTH_SHORT).show()
                    // The progress dialog was dismissed just above; submitSignUp shows it again
                    // for the next request.
                    submitSignUp()
                } else {
                    Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }
        // WS_ResendOTPOnVoice
        }else if(callingApi == 129) {
            MessageHelper.showSuccess("$tag onApiSuccess: TaskConstants.WS_ResendOTPOnVoice $result")
            pdHelper.dismissProgress()
            try {
                val jObj = JSONObject(result)
                if (jObj.getBoolean("isSuccessfull")) {
                    onResendSucceeded()
                    // The toast appears only when resonseObject is present and not JSON null; the
                    // pin is cleared either way once isSuccessfull is true.
                    if (jObj.has("resonseObject") && !jObj.isNull("resonseObject")) {
                        Toast.makeText(this, "OTP SENT", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                MessageHelper.showSuccess("$tag onApiSuccess TaskConstants.WS_ResendOTPOnVoice JSONException $e")
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }

        // WS_InsertDOMGuestUserDetails
        }else if(callingApi == 130){
            pdHelper.dismissProgress()
            try{
                MessageHelper.showSuccess("$tag onApiSuccess: TaskConstants.WS_InsertDOMGuestUserDetails $result")
                val jsonObj = JSONObject(result)
                if(jsonObj.getBoolean("isSuccessfull")){
                    // Unlike the direct sign-in on the login screen, this start also carries
                    // "from" set to "OtpVerify".
                    startActivity(Intent(this@DOMOtpVerificationActivity, DomDashboardActivity::class.java)
                        .putExtra("MobileNumber",custData?.mobilenumber.toString())
                        .putExtra("GuestUserName",custData?.name.toString())
                        .putExtra("from","OtpVerify"))
                    finish()
                }else{
                    // A rejection without statusMessage shows nothing and leaves the guest on this
                    // screen.
                    if(jsonObj.has("statusMessage")){
                        utils.showAlertDialog(jsonObj.getString("statusMessage"), "", this, R.drawable.error)
                    }

                }
            }catch (ex:JSONException){
                ex.printStackTrace()
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
            }


        }

    }

    override fun onError2(result: String?, callingApi: Int) {
        // Each handled failure shows the same timeout alert; the guest can retry with the same
        // buttons.
        when(callingApi){
            // WS_VerifyOTP
            3 -> {
                MessageHelper.showSuccess("$tag onApiFailure: TaskConstants.WS_VerifyOTP $result")
                pdHelper.dismissProgress()
                utils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error)
            }
            // WS_ResendOTPOnVoice
            129 -> {
                MessageHelper.showSuccess("$tag onApiFailure: TaskConstants.WS_ResendOTPOnVoice $result")
                pdHelper.dismissProgress()
                utils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error)
            }
            // WS_InsertDOMGuestUserDetails
            130 ->{
                MessageHelper.showSuccess("$tag onApiFailure: TaskConstants.WS_InsertDOMGuestUserDetails $result")
                pdHelper.dismissProgress()
                utils.showAlertDialog(getString(R.string.server_request_time_out), getString(R.string.error), this, R.drawable.error)
            }
        }
    }

    /**
     * Hides the keyboard when a press lands outside the focused EditText, then still passes the
     * event on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the consent screen launched from onConsentReceived with this requestCode,
        // and only when the user allowed reading the message.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            var message: String? = null
            if (data != null) {
                message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                MessageHelper.showWarning("****** OTP message received")
                // Takes the first run of four digits: for "Code 4821 is valid" the pin becomes
                // "4821", and for "123456" it becomes "1234".
                val p: Pattern = Pattern.compile("\\d{4}")
                val m: Matcher = p.matcher(message)
                if (m.find()) {
                    MessageHelper.showWarning("****** OTP found in message")
                    pinView.value = m.group(0)
                }
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returning true consumes every menu item.
        return true
    }

    /**
     * Sets the header typeface and then the text; the run block only sequences the second call.
     */
    fun setupTitle(title: String) = binding.tvDomHeaderTitle.setTypeface(MApplication.getFontsTypeface().roboto_regular).run { binding.tvDomHeaderTitle.text = title }

    fun initDependencies() {
        prefHelper = MApplication.getPrefHelperInstance()
        pdHelper = ProgressHelper(this)
        utils = AppUtils()
        webRequestProcessor = WebRequestProcessor(this)
    }

    /**
     * Registered on each start and removed in onStop, so the listener is active only while the
     * screen is visible.
     */
    override fun onStart() {
        super.onStart()
        lateinit var smsListener : SmsRetrieverReceiver.SmsListener

        smsVerificationReceiver = SmsRetrieverReceiver()
        smsListener = object : SmsRetrieverReceiver.SmsListener {
            // A timeout is ignored; the code can still be typed by hand.
            override fun onTimeout() {

            }

            override fun onConsentReceived(intent: Intent?) {
                // Launches the consent screen; its answer arrives in onActivityResult, matched by
                // requestCode.
                startActivityForResult(intent!!, requestCode)
            }

        }
        smsVerificationReceiver.smsBroadcastReceiverListener = smsListener
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The permission argument limits senders to holders of SmsRetriever.SEND_PERMISSION; the
        // receiver is exported because that broadcast comes from Google Play services, not from
        // this app.
        registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)

    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // would throw.
        unregisterReceiver(smsVerificationReceiver)
    }

    fun onResendSucceeded() {
        // Clears any old code so the guest can enter or receive the new one.
        binding.pvOtp.value = ""
    }

    fun validateOtp(): Boolean {

        // Four digits matches the pattern used when reading the SMS.
        if (pinView.value.length != 4) {
            showToast("Please enter OTP")
            return false
        }
        // isValidInput is the second check; its failure shows the message in
        // tv_reg_or_chassis_error rather than a toast.
        if (!pinView.value.isValidInput()) {
            findViewById<TextView>(R.id.tv_reg_or_chassis_error).apply {
                setCharacterCountText(this@DOMOtpVerificationActivity)
            }
            return false
        }
        // Hides any error line left from an earlier failed attempt.
        findViewById<TextView>(R.id.tv_reg_or_chassis_error).apply {
            hideView()
        }

        return true
    }

    private fun submitOtp(){
        if(utils.isNetworkAvailable(this)){
            pdHelper.showProgress("Please wait...")
            // The response comes back as code 3.
            webRequestProcessor.verifyOtp(custData?.mobilenumber,pinView.value)
        }else {
            utils.showNoInternetDialog(this@DOMOtpVerificationActivity)
        }
    }

    private fun submitSignUp(){
        if(utils.isNetworkAvailable(this@DOMOtpVerificationActivity)){
            pdHelper.showProgress("Please wait...")
            // Sends the number and name from custData, as the login screen does for a returning
            // guest; the result returns as code 130.
            webRequestProcessor.sendGuestUserDetails(custData?.mobilenumber,custData?.name)
        }else {
            utils.showNoInternetDialog(this@DOMOtpVerificationActivity)
        }
    }


}
