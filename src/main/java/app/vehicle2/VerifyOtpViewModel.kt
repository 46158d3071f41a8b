/*
 * Verifies an OTP for a mobile number and publishes the reply or status code as LiveData.
 * verifyOtp builds the request from its two arguments alone and sends it through a TokenRefresher
 * that calls back into onSuccess or onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVerifyOTPRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyOTPRequest
import com.fenlanix.apisdk.response.mahindraforyou.verifyOtp.MFUVerifyOTPResponse

class VerifyOtpViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val response = MutableLiveData<MFUVerifyOTPResponse?>()
    val errorCode = MutableLiveData<Int?>()
    private val apiTask = TokenRefresher(this)

    override fun onSuccess(result: Any?, responseCode: Int) {
        // A null or differently typed result makes this cast throw.
        response.postValue(result as MFUVerifyOTPResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        // statusCode may be null, so observers must handle a null error value.
        errorCode.postValue(statusCode)
    }

    fun verifyOtp(
        activity: Activity,
        mobileNumber: String,
        otp: String
    ) {

        val request: MFUVerifyOTPRequest =
            MFUVerifyOTPRequestBuilder(mobileNumber, otp)
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            255, // verify OTP request id
            request,
            true
        )

    }
}
