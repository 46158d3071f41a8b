/*
 * Fetches a vehicle's service status and exposes it, along with any error, as LiveData.
 * loadRepairStages builds the request from the stored mobile number, selected chassis number and
 * auth token. It sends the request through a TokenRefresher under request code 208. The
 * TokenRefresher calls back into this view model, which posts the response or error message only
 * when the code is 208.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUServiceStatusRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.serviceStatus.MFUServiceStatusResponse

/**
 * Loads the service status of the selected vehicle for the repair timeline (request code 208).
 * Results come through the TokenRefresher callbacks and are posted, so they may arrive on any thread.
 */
class RepairStageViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private val serviceStatusResponse = MutableLiveData<MFUServiceStatusResponse>()
    private val errorMessage = MutableLiveData<String>()
    /**
     * The helper is fetched once at construction, while the preference values are read again on
     * each load.
     */
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val taskRunner = TokenRefresher(this)

    fun getServiceStatusResponse(): LiveData<MFUServiceStatusResponse> = serviceStatusResponse

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun loadRepairStages(activity: Activity) {
        // Each preference falls back to an empty string, so a missing value goes into the request
        // as empty rather than null.
        val request = MFUServiceStatusRequestBuilder(
            preferenceHelper.getString("WYH_USER_MOBILE_NO", ""),
            preferenceHelper.getString("PREF_KEY_SELECTED_VEHICLE_CHASSIS_NO", "")
        ).setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", "")).build()
        taskRunner.sendAuthenticatedRequest(activity, 208, request, true)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // postValue is used instead of setValue because the callback may arrive off the main
        // thread. The nullable cast passes a null response through as null, but any other type
        // throws ClassCastException.
        if (requestCode == 208) serviceStatusResponse.postValue(response as MFUServiceStatusResponse?)
    }

    override fun onError(errorMessage: String?, errorType: Int?, requestCode: Int) {
        // Filtered by request code like onSuccess. A null message is posted as null.
        if (requestCode == 208) this.errorMessage.postValue(errorMessage)
    }
}
