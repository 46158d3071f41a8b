/*
 * Sends a delete-certificate request for the stored chassis number and passes its result to
 * observers through two LiveData fields. deleteDigitalCertificate builds the request from saved
 * preferences and hands it to a TokenRefresher that was created with this object as its listener.
 * The outcome comes back through onSuccess or onError.
 */
package app.certificate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDeleteDigitalCertificateRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.deleteDigitalCertificate.MFUDeleteDigitalCertificateResponse
import android.app.Activity

class DeleteCertificateViewModel : ViewModel(), TokenRefresher.ResponseListener {
    /**
     * Set only by onError, with the callback's error code; null is posted when the callback gives
     * none.
     */
    val deleteStatus = MutableLiveData<Int?>()
    val deleteResponse = MutableLiveData<MFUDeleteDigitalCertificateResponse>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val taskRunner: TokenRefresher = TokenRefresher(this)

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        deleteStatus.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        MessageHelper.showSuccess("AS_DeleteDigitalCertificate : $response")
        val deleteResponse = response as MFUDeleteDigitalCertificateResponse
        // postValue lets this callback run off the main thread, but observers see only the latest
        // value if several are posted before dispatch.
        this.deleteResponse.postValue(deleteResponse)
    }

    fun deleteDigitalCertificate(activity: Activity) {
        try {
            val chasisNo: String = preferenceHelper.getString("CN_CHASSIS_NUMBER", "")
            // If getString returns null, the !! throws and the catch below shows the message, so
            // no request is sent.
            val deleteRequest = MFUDeleteDigitalCertificateRequestBuilder(chasisNo).setAuthToken(
                preferenceHelper.getString(
                    "CN_AUTH_TOKEN", ""
                )!!
            ).build()

            // 274 identifies the delete digital certificate request
            taskRunner.sendAuthenticatedRequest(
                activity,
                274,
                deleteRequest,
                false
            )


        } catch (e: Exception) {
            MessageHelper.showInfo("***error***${e.message}")
        }

    }
}
