/*
 * Requests an OTP for a mobile number, either as a first send or a resend, and publishes the reply
 * or error code as LiveData. sendOtp hands the request to a TokenRefresher that calls back into
 * onSuccess or onError on this view model.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendOTPRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.sendOtp.MFUSendOTPResponse

class SendOtpViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUSendOTPResponse>()

    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@SendOtpViewModel)

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Only the error code is posted; the message is discarded.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or is not an MFUSendOTPResponse.
        responseLiveData.postValue(response as MFUSendOTPResponse)
    }

    val response: MutableLiveData<MFUSendOTPResponse>
        get() {
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get() {
            return errorLiveData
        }

    fun sendOtp(activity: Activity, mobileNumber: String, isResend: Boolean) {
        // Unlike the view models that read preferences, this request gets no auth token set on it.
        val request = MFUSendOTPRequestBuilder(mobileNumber, isResend)
            .build()
        apiTask.sendAuthenticatedRequest(activity, 254, request, true)
    }

}
