/*
 * Asks for the service status of a vehicle by mobile and chassis number and publishes the answer
 * through LiveData. Requests go out through a TokenRefresher built with this view model as its
 * listener; its onSuccess and onError post either the typed response or the status code.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse

class ServiceStatusViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUServiceStatusResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUServiceStatusResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun fetchServiceStatus(activity: Activity, mobileNumber: String, chassisNumber: String) {

        // Unlike the dealer-based requests, only the mobile and chassis number are sent, along
        // with the stored auth token.
        val request = MFUServiceStatusRequestBuilder(mobileNumber, chassisNumber)
            .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            208, // service status request id
            request,
            false
        )
    }
}
