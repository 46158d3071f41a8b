/*
 * Loads the vehicles recorded as booked for a mobile number and publishes the list response or
 * error code as LiveData. fetchVehicleListBooked builds a shared list request with the stored auth
 * token and sends it through a TokenRefresher. That TokenRefresher calls onSuccess or onError
 * here.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListBooked.MFUVehicleListBookedResponse

class VehicleListBookedViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData = MutableLiveData<MFUVehicleListBookedResponse>()
    private var errorLiveData = MutableLiveData<Int?>()
    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Only the code is posted; the message is discarded.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or is not an MFUVehicleListBookedResponse.
        responseLiveData.postValue(response as MFUVehicleListBookedResponse)
    }

    private var apiTask: TokenRefresher = TokenRefresher(this@VehicleListBookedViewModel)

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()

    val response: MutableLiveData<MFUVehicleListBookedResponse>
        get(){
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get(){
            return errorLiveData
        }

    fun fetchVehicleListBooked(
        activity: Activity,
        mobileNumber: String,
        showProgress: Boolean = true
    ) {
        // Uses the same MFUVehicleListRequestBuilder as VehicleListOwnedViewModel. Here it passes
        // false and an empty chassis string, where that one passes true and its chassis number.
        val request = MFUVehicleListRequestBuilder(mobileNumber, false, "")
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()
        // showProgress defaults to true, so a call with only activity and mobileNumber passes
        // true.
        apiTask.sendAuthenticatedRequest(activity, 247, request, showProgress)
    }


}
