/*
 * Fetches service calculator KM data for a mobile number, chassis and dealer code and publishes
 * the reply as LiveData. A TokenRefresher created with this view model as its listener sends the
 * request and calls back into onSuccess or onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceCalculatorKMRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.serviceCalculatorKm.MFUServiceCalculatorKMResponse

class ServiceCalculatorKmViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUServiceCalculatorKMResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        // postValue can be called off the main thread. If several posts happen before the main
        // thread's next turn, observers see only the last one.
        response.postValue(result as MFUServiceCalculatorKMResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun fetchServiceCalculatorKm(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String,
        dealerCode: String
    ) {

        val request = MFUServiceCalculatorKMRequestBuilder(mobileNumber, chassisNumber, dealerCode)
            .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            278, // service calculator KM request id
            request,
            false
        )
    }
}
