/*
 * Sets one vehicle as the user's primary vehicle and publishes the response or error code as
 * LiveData. updatePrimaryVehicle builds the request with the stored auth token and sends it
 * through a TokenRefresher that reports back to onSuccess and onError. Both callbacks post, so
 * they may run off the main thread.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdatePrimaryVehicleRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.updatePrimaryVehicle.MFUUpdatePrimaryVehicleResponse

class UpdatePrimaryVehicleViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUUpdatePrimaryVehicleResponse>()

    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@UpdatePrimaryVehicleViewModel)

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Only the code is forwarded; a null code still produces an event.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or not an MFUUpdatePrimaryVehicleResponse.
        responseLiveData.postValue(response as MFUUpdatePrimaryVehicleResponse)
    }

    val response: MutableLiveData<MFUUpdatePrimaryVehicleResponse>
        get() {
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get() {
            return errorLiveData
        }

    /**
     * isChassisNumber and primaryVehicleIdOrChassisNum go to the builder as a pair. showProgress
     * has a default of true but is followed by mobileNumber, so a caller that omits showProgress
     * must pass mobileNumber by name.
     */
    fun updatePrimaryVehicle(
        activity: Activity,
        isChassisNumber: Boolean,
        primaryVehicleIdOrChassisNum: String,
        showProgress: Boolean = true,
        mobileNumber: String
    ) {
        // Falls back to the empty default when no CN_AUTH_TOKEN is stored.
        val request = MFUUpdatePrimaryVehicleRequestBuilder(
            isChassisNumber,
            primaryVehicleIdOrChassisNum,
            mobileNumber
        )
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()
        apiTask.sendAuthenticatedRequest(activity, 232, request, showProgress)
    }


}
