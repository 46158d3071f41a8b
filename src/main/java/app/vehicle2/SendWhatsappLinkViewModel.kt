/*
 * Asks the backend to send a link to a mobile number for a given flow type, then publishes the
 * reply or error code as LiveData. sendWhatsappLink builds the request from the caller's arguments
 * and sends it through a TokenRefresher that reports back to onSuccess and onError.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSendWhatsappLinkRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.whatsppLink.MFUSendWhatsappLinkResponse
import com.fenlanix.apisdk.utils.Enums

class SendWhatsappLinkViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUSendWhatsappLinkResponse>()

    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@SendWhatsappLinkViewModel)

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // The message is dropped and only the code, possibly null, reaches observers.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or not an MFUSendWhatsappLinkResponse.
        responseLiveData.postValue(response as MFUSendWhatsappLinkResponse)
    }

    val response: MutableLiveData<MFUSendWhatsappLinkResponse>
        get() {
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get() {
            return errorLiveData
        }

    fun sendWhatsappLink(activity: Activity, mobileNumber: String, flowType: Enums.FlowType, firebaseToken : String) {
        // firebaseToken is supplied by the caller rather than read from preferences, and no auth
        // token is set on the request.
        val request = MFUSendWhatsappLinkRequestBuilder(mobileNumber,flowType,firebaseToken)
            .build()
        // onSuccess does not check the request code, so any success delivered to this listener is
        // cast to MFUSendWhatsappLinkResponse.
        apiTask.sendAuthenticatedRequest(activity, 243, request, true)
    }

}
