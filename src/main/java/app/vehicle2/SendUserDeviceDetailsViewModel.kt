/*
 * Sends this device's details to the server using only values stored in preferences: mobile
 * number, chassis number and FCM token. The call goes through a TokenRefresher whose replies
 * arrive in onSuccess and onError, which post them to LiveData.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendUserDeviceDetailsRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.sendUserDeviceDetails.MFUSendUserDeviceDetailsResponse

class SendUserDeviceDetailsViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUSendUserDeviceDetailsResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUSendUserDeviceDetailsResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        // Only the status code is kept; the error text is dropped.
        errorCode.postValue(statusCode)
    }

    fun sendDeviceDetails(activity: Activity) {

        // The stored mobile number serves as the user id. A missing key yields an empty string, so
        // the request is still built and sent.
        val userId = prefHelper.getString("CN_MOBILE_NUMBER", "")
        val chassisNumber = prefHelper.getString("CN_CHASSIS_NUMBER", "")
        val firebaseToken = prefHelper.getString("FCM_TOKEN", "")

        val request =
            MFUSendUserDeviceDetailsRequestBuilder(chassisNumber, userId, firebaseToken)
                .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            269, // send device details request id
            request,
            true
        )

    }
}
