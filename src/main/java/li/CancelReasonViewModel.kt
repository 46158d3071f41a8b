/*
 * Fetches the list of booking-cancellation reasons through TokenRefresher. It publishes the
 * response in reasons, or the failure's error code in errorCode.
 */
package li

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUBookingCancellationReasonMasterRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.bookingCancellationReason.MFUBookingCancellationReasonMasterResponse
import app.util2.PreferenceHelper

class CancelReasonViewModel: ViewModel(), TokenRefresher.ResponseListener {
    val reasons = MutableLiveData<MFUBookingCancellationReasonMasterResponse>()
    val errorCode = MutableLiveData<Int?>()

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val apiTask = TokenRefresher(this)

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // The code may be null. postValue hands it to observers on the main thread whichever
        // thread this runs on.
        this.errorCode.postValue(errorCode)
    }

    override fun onSuccess(data: Any?, requestCode: Int) {
        // The data is cast without checking requestCode, so any success is treated as the reasons
        // response.
        this.reasons.postValue(data as MFUBookingCancellationReasonMasterResponse)
    }

    fun fetchCancelReasons(activity: Activity) {
        // No input beyond the stored token is needed, and an empty string is used if no token is
        // saved.
        val requestModel = MFUBookingCancellationReasonMasterRequestBuilder()
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(activity, 239, requestModel, true)
    }
}
