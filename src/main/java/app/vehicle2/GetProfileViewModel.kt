/*
 * Fetches a user profile by mobile and chassis number and publishes the outcome as LiveData.
 * fetchProfile builds the request and hands it to a TokenRefresher built with this view model as
 * its listener, so the result comes back through onSuccess or onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.companion.screens.home.view.HomeActivity
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGetProfileRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.getProfile.MFUGetProfileResponse

class GetProfileViewModel : ViewModel(), TokenRefresher.ResponseListener {

    /**
     * Holds the error text, not a numeric status code.
     */
    val errorCode = MutableLiveData<String?>()
    val response = MutableLiveData<MFUGetProfileResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        // A null or differently typed result makes this cast throw instead of posting.
        response.postValue(result as MFUGetProfileResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(error)
    }

    fun fetchProfile(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String
    ) {

        // The dealer code comes from HomeActivity's shared field and the auth token from
        // preferences, and both are read at call time.
        val request =
            MFUGetProfileRequestBuilder(
                mobileNumber, true, chassisNumber,
                HomeActivity.dealerCode
            )
                .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            283, // get profile request id
            request,
            false
        )

    }
}
