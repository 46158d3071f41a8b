/*
 * Signs a user in with a mobile number, access token and FCM token and exposes the server's reply
 * or status code as LiveData. The request is built without a stored auth token and is sent through
 * a TokenRefresher that calls back into this view model.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserSignInRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignInRequest
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse

class SignInViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val response = MutableLiveData<MFUUserSignInSignUpResponse?>()
    val errorCode = MutableLiveData<Int?>()
    private val apiTask = TokenRefresher(this)

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUUserSignInSignUpResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun signIn(
        activity: Activity,
        mobileNumber: String,
        fcmToken: String,
        accessToken: String
    ) {

        // The access token goes straight into the builder rather than being read from preferences;
        // the FCM token is set separately.
        val request: MFUUserSignInRequest =
            MFUUserSignInRequestBuilder(mobileNumber, accessToken)
                .setFcmToken(fcmToken)
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            252, // sign-in request id
            request,
            true
        )

    }
}
