/*
 * Checks a mobile number against the backend and exposes three LiveData streams: the typed
 * response, the raw error code, and an ErrorObject that pairs the code with its message.
 * checkMobileNumber sends the request through a TokenRefresher built with this view model as
 * listener. The reply arrives in onSuccess or onError, which post into these fields from whatever
 * thread calls them.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.companion.screens.onboardingscreen.model.ErrorObject
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUMobileNumberCheckRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.mobileNumberCheck.MFUMobileNumberCheckResponse
import com.fenlanix.apisdk.utils.Enums

class MobileNumberCheckViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUMobileNumberCheckResponse>()

    private var errorCodeLiveData = MutableLiveData<Int?>()
    private var errorObjectLiveData = MutableLiveData<ErrorObject?>()
    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // The code is posted on every error, even when it is null. The ErrorObject below is posted
        // only when a message exists, so an observer of errorObject can miss an error or still
        // hold an older one.
        errorCodeLiveData.postValue(errorCode)
        if(message != null)
        errorObjectLiveData.postValue(ErrorObject(errorCode,message))
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or of another type. requestCode is ignored.
        responseLiveData.postValue(response as MFUMobileNumberCheckResponse)
    }

    private var apiTask: TokenRefresher = TokenRefresher(this@MobileNumberCheckViewModel)
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    val errorObject: MutableLiveData<ErrorObject?>
        get() {
            return errorObjectLiveData
        }
    val errorCode: MutableLiveData<Int?>
        get() {
            return errorCodeLiveData
        }
    val response: MutableLiveData<MFUMobileNumberCheckResponse>
        get() {
            return responseLiveData
        }

    fun checkMobileNumber(activity: Activity, mobileNumber: String, authType: Enums.Auth) {
        // The order status is always BOOKED and the auth type comes from the caller. The FCM token
        // is read from preferences and falls back to the empty default when none is stored.
        val request = MFUMobileNumberCheckRequestBuilder(mobileNumber)
            .setOrderStatus(Enums.OrderStatus.BOOKED)
            .setAuth(authType)
            .setFcmToken(preferenceHelper.getString("FCM_TOKEN", "")).build()
        apiTask.sendAuthenticatedRequest(activity, 251, request, true)
    }


}
