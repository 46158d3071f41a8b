/*
 * Sends a booking-cancellation request through TokenRefresher and publishes the outcome as
 * LiveData. The parsed response goes to cancelResult, and a failure's error code goes to
 * errorCode.
 */
package li

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUCancelBookingRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.cancelBooking.MFUCancelBookingResponse
import app.util2.PreferenceHelper

class CancelBookingViewModel: ViewModel(), TokenRefresher.ResponseListener {
    val cancelResult = MutableLiveData<MFUCancelBookingResponse>()
    /**
     * May hold null when the failure carries no code.
     */
    val errorCode = MutableLiveData<Int?>()

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val apiTask = TokenRefresher(this)

    override fun onSuccess(data: Any?, requestCode: Int) {
        // requestCode is not checked, so whatever data arrives is cast to the cancel response.
        // postValue may be called from any thread and delivers the value to observers on the main
        // thread.
        cancelResult.postValue(data as MFUCancelBookingResponse)
    }

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        this.errorCode.postValue(errorCode)
    }

    fun cancelBooking(
        activity: Activity,
        cancelReason: String,
        parentGroup: String,
        location: String,
        sfId: String,
        orderId: String,
        cancelRemark: String) {

        val requestModel = MFUCancelBookingRequestBuilder(
            cancelReason, parentGroup,location,sfId,orderId,cancelRemark)
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(activity, 240, requestModel, true)
    }
}
