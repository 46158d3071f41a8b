/*
 * Sends two authenticated requests, service-estimation approval and view RO, and publishes their
 * outcomes as LiveData. Each request combines caller arguments with the chassis number and auth
 * token from preferences, then goes to a TokenRefresher whose callbacks are routed by request
 * code.
 */
package app.zalnotec

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUApproveServiceEstimationRequestBuilder
import com.fenlanix.apisdk.builder.mahindraforyou.MFUViewRoRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUApproveServiceEstimationRequest
import com.fenlanix.apisdk.response.mahindraforyou.approveServiceEstimation.MFUApproveServiceEstimationResponse
import com.fenlanix.apisdk.response.mahindraforyou.viewRo.MFUViewRoResponse

class ServiceEstimationViewModel : ViewModel(), TokenRefresher.ResponseListener{

    val messageLiveData = MutableLiveData<String?>()
    private var statusLiveData = MutableLiveData<Any>()
    val approveLiveData = MutableLiveData<MFUApproveServiceEstimationResponse>()
    val viewRoLiveData = MutableLiveData<MFUViewRoResponse>()

    private val preferenceHelper: PreferenceHelper = MApplication.getPreferences()
    private val requestTask: TokenRefresher

    // Request codes: 256 = approve service estimation, 257 = view RO
    override fun onError(errorMessage: String?, errorCode: Int?, requestCode: Int) {
        // Both codes post to the same messageLiveData; other codes are ignored. postValue lets the
        // callback arrive off the main thread.
        when(requestCode) {
            256 -> {
                messageLiveData.postValue(errorMessage)
            }
            257 -> {
                messageLiveData.postValue(errorMessage)
            }
        }
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // The cast must match the code; a response of another type throws ClassCastException.
        when(requestCode) {
            256 -> {
                approveLiveData.postValue(response as MFUApproveServiceEstimationResponse)
            }
            257 -> {
                viewRoLiveData.postValue(response as MFUViewRoResponse)
            }
        }
    }

    init {
        statusLiveData = MutableLiveData()
        // This ViewModel is the listener, so results return through onSuccess and onError.
        requestTask = TokenRefresher(this)
    }

    fun approveServiceEstimation(
        activity: Activity, RONo: String, locationCode: String, parentCode: String,
        emailID: String, listOfVerbatims: List<MFUApproveServiceEstimationRequest.Verbatims>, showProgress: Boolean = true
    ) {
        // A missing key yields the empty default, and the request is still sent.
        val vinChassisNo = preferenceHelper.getString(
            "PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""
        )

        val request = MFUApproveServiceEstimationRequestBuilder(
            RONo, locationCode, parentCode, vinChassisNo, emailID, listOfVerbatims
        ).setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()

        // Code 256 routes the answer to approveLiveData.
        requestTask.sendAuthenticatedRequest(
            activity, 256, request, showProgress
        )
    }

    fun fetchViewRo(
        activity: Activity, parentCode: String, vehicleNo: String, RONo: String,
        locationCode: String, showProgress: Boolean = true
    ) {
        // Same preference reads as approval, plus the stored mobile number.
        val mobileNumber = preferenceHelper.getString(
            "WYH_USER_MOBILE_NO", ""
        )
        val vinChassisNo = preferenceHelper.getString(
            "PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", ""
        )

        val request = MFUViewRoRequestBuilder(
            mobileNumber, vinChassisNo, parentCode, vehicleNo, RONo, locationCode
        ).setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()

        // Code 257 routes the answer to viewRoLiveData.
        requestTask.sendAuthenticatedRequest(activity, 257, request, showProgress)
    }
}
