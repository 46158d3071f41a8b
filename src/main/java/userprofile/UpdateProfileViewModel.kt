/*
 * Sends a profile-update request and exposes its outcome as LiveData. updateProfileDetails builds
 * the request from the given contact and vehicle details, attaches the stored auth token and
 * passes it to a TokenRefresher that calls back onSuccess or onError here. Those callbacks post
 * the parsed response or the error code.
 */
package userprofile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateUserProfileDetailsRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.updateProfileDetails.MFUUpdateUserProfileDetailsResponse
import com.fenlanix.apisdk.utils.Enums
import app.util2.PreferenceHelper

class UpdateProfileViewModel : ViewModel(),TokenRefresher.ResponseListener {
    val response = MutableLiveData<MFUUpdateUserProfileDetailsResponse>()
    val errorCode = MutableLiveData<Int>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private var apiTask: TokenRefresher = TokenRefresher(this)

    fun response() = response

    fun errorCode() = errorCode

    override fun onError(s: String?, integer: Int?, i: Int) {
        // Only the integer code is posted, and it may be null; the message text is dropped.
        errorCode.postValue(integer)

    }

    override fun onSuccess(o: Any?, i: Int) {
        response.postValue(o as MFUUpdateUserProfileDetailsResponse)

    }

    fun updateProfileDetails(
        activity: Activity,
        chassisNumber: String,
        email: String,

        mobileNumber: String,
        updateContact: Enums.UpdateContact,
        userId: String,
        dealerCode: String
    ) {
        val requestBuilder =
            MFUUpdateUserProfileDetailsRequestBuilder(email, chassisNumber, mobileNumber, updateContact, userId, dealerCode)
        val authToken: String = preferenceHelper.getString("CN_AUTH_TOKEN", "")

        val request = requestBuilder.setAuthToken(authToken).build()
        apiTask.sendAuthenticatedRequest(activity, 260, request, true)
    }
}
