/*
 * Sends a delete-user request and exposes its outcome as LiveData. deleteUser builds the request,
 * attaches the stored auth token and passes it to a TokenRefresher that calls back onSuccess or
 * onError on this view model. Those callbacks post the result for observers of response() and
 * errorMessage().
 */
package userprofile

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteUserRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.deleteUser.MFUDeleteUserResponse
import app.util2.PreferenceHelper

class DeleteUserViewModel : ViewModel(),TokenRefresher.ResponseListener {
    private var response = MutableLiveData<MFUDeleteUserResponse>()
    private var errorMessage = MutableLiveData<String>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private var apiTask: TokenRefresher = TokenRefresher(this)

    fun response() = response

    fun errorMessage() = errorMessage

    override fun onError(s: String?, integer: Int?, i: Int) {
        // Only the message text is posted, and it may be null; both integer arguments are ignored.
        errorMessage.postValue(s)
    }


    override fun onSuccess(o: Any?, i: Int) {
        response.postValue(o as MFUDeleteUserResponse)
    }

    fun deleteUser(
        activity: Activity,
        userId: String,
        sessionId: String
    ) {
        val requestBuilder = MFUDeleteUserRequestBuilder(userId,sessionId)
        // When no token is stored under this key, the request carries an empty token.
        val authToken: String = preferenceHelper.getString("CN_AUTH_TOKEN", "")
        val request = requestBuilder.setAuthToken(authToken).build()
        apiTask.sendAuthenticatedRequest(activity, 226, request, true)
    }
}
