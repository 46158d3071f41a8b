/*
 * logout sends the logout request through TokenRefresher with request code 228 and this view model
 * as its listener. The reply comes back in onSuccess or onError, which post it into the LiveData
 * that the screen reads through response() and errorCode().
 */
package logout

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserLogoutRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.logOut.MFUUserLogoutResponse
import app.util2.PreferenceHelper

class LogoutViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var response = MutableLiveData<MFUUserLogoutResponse>()
    private var errorCode = MutableLiveData<Int?>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private var apiTask: TokenRefresher = TokenRefresher(this)

    fun response() = response

    fun errorCode() = errorCode

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // postValue lets the listener call from any thread; if several values are posted before
        // the main thread runs, observers see only the latest.
        this.errorCode.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // A reply of any other type fails this cast.
        this.response.postValue(response as MFUUserLogoutResponse?)
    }

    /**
     * Ends the session on the server; the token is read before the preferences are cleared.
     */
    fun logout(activity: Activity, userId: String, sessionId: String) {
        val authToken: String = preferenceHelper.getString("CN_AUTH_TOKEN", "")
        val request = MFUUserLogoutRequestBuilder(userId, sessionId).setAuthToken(authToken).build()
        apiTask.sendAuthenticatedRequest(activity, 228, request, false)
    }
}
