/*
 * Loads the vehicles owned under a mobile number and publishes the response, the error code and a
 * separate loading flag as LiveData. fetchVehicleListOwned sends a list request with the stored
 * auth token through a TokenRefresher, whose callbacks post results here. loadingLiveData changes
 * only through setLoading, never from the request callbacks.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleListRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.vehicleListOwned.MFUVehicleListOwnedResponse

class VehicleListOwnedViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData = MutableLiveData<MFUVehicleListOwnedResponse>()
    private var errorLiveData = MutableLiveData<Int?>()
    private var loadingLiveData = MutableLiveData<Boolean>()
    private var apiTask: TokenRefresher = TokenRefresher(this@VehicleListOwnedViewModel)

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Only the error code is posted, and a null code still triggers observers.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or is not an MFUVehicleListOwnedResponse.
        responseLiveData.postValue(response as MFUVehicleListOwnedResponse)
    }

    val response: MutableLiveData<MFUVehicleListOwnedResponse>
        get() {
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get() {
            return errorLiveData
        }

    /**
     * Typed as LiveData, so the loading flag is set only through setLoading.
     */
    val loading : LiveData<Boolean>
        get()  {
            return loadingLiveData
        }

    fun fetchVehicleListOwned(
        activity: Activity,
        mobileNumber: String,
        showProgress: Boolean = true,
        chassisNumber: String = ""
    ) {
        // chassisNumber defaults to empty, so fetchVehicleListOwned(activity, "9") sends ("9",
        // true, "") with progress true.
        val request = MFUVehicleListRequestBuilder(mobileNumber, true, chassisNumber)
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()
        apiTask.sendAuthenticatedRequest(activity, 248, request, showProgress)
    }

    fun setLoading(boolean: Boolean){
        // Setting value is synchronous and, unlike postValue in the callbacks, must happen on the
        // main thread. Observers see the change at once.
        loadingLiveData.value = boolean
    }


}
