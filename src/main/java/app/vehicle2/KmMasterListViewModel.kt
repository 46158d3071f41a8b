/*
 * Requests the KM master list for a mobile number, chassis and dealer code and exposes the reply
 * through two LiveData fields. The request is sent through a TokenRefresher that reports back to
 * this view model's onSuccess and onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUKMMasterListRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.kmMasterList.MFUKMMasterListResponse

class KmMasterListViewModel : ViewModel(), TokenRefresher.ResponseListener {

    /**
     * Receives the status code on failure, which may be posted as null because the listener's
     * status is nullable.
     */
    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUKMMasterListResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUKMMasterListResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun fetchKmMasterList(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String,
        dealerCode: String
    ) {

        // The auth token is read from preferences on every call, so a token saved after
        // construction is still used.
        val request = MFUKMMasterListRequestBuilder(mobileNumber, chassisNumber, dealerCode)
            .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            219, // KM master list request id
            request,
            false
        )
    }
}
