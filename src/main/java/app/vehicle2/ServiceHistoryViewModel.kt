/*
 * Loads the service history for a mobile number, chassis and dealer code and exposes success and
 * failure as separate LiveData. fetchServiceHistory builds the request and passes it to a
 * TokenRefresher, which reports back through this class's listener methods.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceHistoryRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.serviceHistory.MFUServiceHistoryResponse

class ServiceHistoryViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUServiceHistoryResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        // A null or differently typed result makes this cast throw, so observers never receive a
        // value of the wrong type.
        response.postValue(result as MFUServiceHistoryResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun fetchServiceHistory(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String,
        dealerCode: String
    ) {

        // The fourth builder argument is fixed at false for every call from here.
        val request =
            MFUServiceHistoryRequestBuilder(mobileNumber, chassisNumber, dealerCode, false)
                .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            200, // service history request id
            request,
            false
        )
    }
}
