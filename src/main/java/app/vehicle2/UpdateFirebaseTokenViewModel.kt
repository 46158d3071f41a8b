/*
 * Sends a new Firebase token for a user id and session id to the server. The request holds only
 * those three arguments, with no stored auth token. It goes through a TokenRefresher whose
 * callbacks post into this view model's LiveData.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUpdateFirebaseTokenRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUUpdateFirebaseTokenRequest
import com.fenlanix.apisdk.response.mahindraforyou.updateFirebaseToken.MFUUpdateFirebaseTokenResponse

class UpdateFirebaseTokenViewModel : ViewModel(), TokenRefresher.ResponseListener {

    /**
     * Both LiveData fields are private, so only code inside this class can read the outcome.
     */
    private val response = MutableLiveData<MFUUpdateFirebaseTokenResponse?>()
    private val errorCode = MutableLiveData<Int?>()
    private val apiTask = TokenRefresher(this)

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUUpdateFirebaseTokenResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        // Only the status code is posted; the error text is not kept.
        errorCode.postValue(statusCode)
    }

    fun updateFirebaseToken(
        activity: Activity,
        userId: String,
        sessionId: String,
        firebaseToken: String
    ) {

        val request: MFUUpdateFirebaseTokenRequest =
            MFUUpdateFirebaseTokenRequestBuilder(userId, sessionId, firebaseToken)
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            229, // update firebase token request id
            request,
            false
        )

    }

}
