/*
 * Fetches details for a vehicle model and exposes them read-only through getResponse and getError.
 * fetchVehicleGptDetails attaches the stored auth token and sends the request through a
 * TokenRefresher. Its callbacks post into the two private MutableLiveData fields.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVehicleGptDetailsRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.vehicleGpt.MFUVehicleGptDetailsResponse

class VehicleGptViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData = MutableLiveData<MFUVehicleGptDetailsResponse>()
    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@VehicleGptViewModel)

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Errors are posted to a field exposed through getError().
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // A null response or one of another type makes this cast throw; requestCode is ignored.
        responseLiveData.postValue(response as MFUVehicleGptDetailsResponse)
    }

    /**
     * Returned as LiveData, so callers can observe it but cannot set values through this type.
     */
    fun getResponse(): LiveData<MFUVehicleGptDetailsResponse> {
        return responseLiveData
    }

    fun getError(): LiveData<Int?> {
        return errorLiveData
    }

    fun fetchVehicleGptDetails(activity: Activity, vehicleModel: String) {
        // Uses the empty default when no token is stored. The model string is sent unchecked, so
        // an empty model still makes a call.
        val request = MFUVehicleGptDetailsRequestBuilder(vehicleModel)
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
        // The final flag passed to the request is false, unlike the list calls where it defaults
        // to true.
        apiTask.sendAuthenticatedRequest(activity, 272, request, false)
    }


}
