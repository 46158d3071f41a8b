/*
 * Holds invoice screen state. fetchInvoice and fetchPaymentMeta build requests from the caller's
 * arguments plus the stored mobile number, selected chassis number and auth token, then hand them
 * to a TokenRefresher with request codes 215 and 216. The TokenRefresher reports back through
 * onSuccess and onError on this object, which route each result by its code into invoice,
 * paymentMeta or message. Observers read those LiveData fields, so a request must be sent before
 * either field gets a value.
 */
package invoice

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUPaymentMetaDetailsForPreInvoiceRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSarathiGetInvoiceRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.paymentMetaData.MFUPaymentMetaDetailsResponse
import com.fenlanix.apisdk.response.mahindraforyou.sarathiGetInvoice.MFUSarathiGetInvoiceResponse

class InvoiceViewModel : ViewModel(), TokenRefresher.ResponseListener {
    /**
     * Both request codes post their error text here, so this field alone does not show which
     * request failed.
     */
    val message = MutableLiveData<String>()
    val invoice = MutableLiveData<MFUSarathiGetInvoiceResponse>()
    val paymentMeta = MutableLiveData<MFUPaymentMetaDetailsResponse>()
    private var status = MutableLiveData<Any>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    /**
     * This ViewModel is passed in as the listener, so results of both fetch methods come back
     * through onSuccess or onError.
     */
    private val taskRunner = TokenRefresher(this)

    // 215: invoice request, 216: payment meta details request
    override fun onError(message: String?, code: Int?, requestCode: Int) {
        if (requestCode == 215)
            this.message.postValue(message)

        if (requestCode == 216)
            this.message.postValue(message)
    }

    /**
     * postValue lets this callback run off the main thread. Each cast assumes the response for a
     * code has the matching type.
     */
    override fun onSuccess(response: Any?, requestCode: Int) {
        if (requestCode == 215) {
            invoice.postValue(response as MFUSarathiGetInvoiceResponse)
        }

        if (requestCode == 216) {
            paymentMeta.postValue(response as MFUPaymentMetaDetailsResponse)
        }
    }

    fun fetchInvoice(
        activity: Activity,
        parentCode: String,
        RONo: String,
        locationCode: String,
        showProgress: Boolean = true
    ) {
        // Preferences are read again on each call, and a missing key gives an empty string.
        val request = MFUSarathiGetInvoiceRequestBuilder(
            preferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
            preferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
            RONo,
            parentCode,
            locationCode
        ).setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
        taskRunner.sendAuthenticatedRequest(
            activity,
            215,
            request,
            showProgress
        )
    }

    fun fetchPaymentMeta(
        activity: Activity,
        parentCode: String,
        locationCode: String,
        latitude: Double,
        longitude: Double,
        RONo: String,
        emailID: String
    ) {
        // The customer-satisfied flag is always sent as "Yes". The progress flag below is always
        // true, while fetchInvoice lets the caller choose.
        val request = MFUPaymentMetaDetailsForPreInvoiceRequestBuilder(
            preferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
            preferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""),
            parentCode,
            locationCode,
            latitude,
            longitude,
            RONo
        ).setCustomerSatisfied("Yes"
        ).setEmailId(emailID).setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
        taskRunner.sendAuthenticatedRequest(activity, 216, request, true)
    }
}
