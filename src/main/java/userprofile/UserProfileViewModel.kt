/*
 * Fetches a user profile and exposes the outcome as LiveData. fetchUserProfile builds the request,
 * attaches the stored auth token and passes it to a TokenRefresher, which calls back onSuccess or
 * onError. Those callbacks post the response or the integer error code.
 */
package userprofile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserProfileRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.userProfile.MFUUserProfileResponse
import app.util2.PreferenceHelper

class UserProfileViewModel : ViewModel(),TokenRefresher.ResponseListener {
    private var response = MutableLiveData<MFUUserProfileResponse>()
    private var errorCode = MutableLiveData<Int>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private var apiTask: TokenRefresher = TokenRefresher(this)

    fun response() = response

    fun errorCode() = errorCode

    override fun onError(s: String?, integer: Int?, i: Int) {
        errorCode.postValue(integer)

    }

    override fun onSuccess(o: Any?, i: Int) {
        // postValue may be called from any thread; if several values arrive before the main thread
        // runs, observers see only the last.
        response.postValue(o as MFUUserProfileResponse)

    }

    fun fetchUserProfile(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String,
        selectedVehicleId: String,
        userId: String
    ) {
        // The fourth builder argument is true only when chassisNumber is non-empty, so an empty
        // chassis number sends false.
        val requestBuilder = MFUUserProfileRequestBuilder(mobileNumber, chassisNumber, selectedVehicleId, chassisNumber.isNotEmpty()).setUserId(userId)
        val authToken: String = preferenceHelper.getString("CN_AUTH_TOKEN", "")
        val request = requestBuilder.setAuthToken(authToken).build()
        apiTask.sendAuthenticatedRequest(activity, 225, request, true)
    }
}
