/*
 * Registers a user with the server from sign-up details and publishes the reply or status code as
 * LiveData. signUp assembles the request from its arguments alone, with no stored auth token. It
 * then sends the request through a TokenRefresher that reports back to onSuccess and onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUUserSignUpRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUUserSignUpRequest
import com.fenlanix.apisdk.response.mahindraforyou.userSignIn.MFUUserSignInSignUpResponse
import com.fenlanix.apisdk.utils.Enums

class SignUpViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val response = MutableLiveData<MFUUserSignInSignUpResponse?>()
    val errorCode = MutableLiveData<Int?>()
    private val apiTask = TokenRefresher(this)

    override fun onSuccess(result: Any?, responseCode: Int) {
        response.postValue(result as MFUUserSignInSignUpResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun signUp(
        activity: Activity,
        signUpType: Enums.SignUpType,
        mobileNumber: String,
        chassisNumber: String?,
        registrationNumber: String?,
        isNonMMVehicleFlag: Boolean,
        isRescuedVehicle: Boolean,
        fcmToken: String,
        accessToken: String
    ) {

        // isRescuedVehicle is passed before isNonMMVehicleFlag, the reverse of signUp's parameter
        // order, so swapping them here would mix up the two flags.
        val request: MFUUserSignUpRequest =
            MFUUserSignUpRequestBuilder(
                signUpType,
                mobileNumber,
                isRescuedVehicle,
                isNonMMVehicleFlag,
                accessToken
            )
                .setChassisNumber(chassisNumber ?: "")
                .setRegNo(registrationNumber ?: "")
                .setFcmToken(fcmToken)
                .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            253, // sign-up request id
            request,
            true
        )

    }
}
