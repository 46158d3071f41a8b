/*
 * Fetches document information for a booking and mobile number through TokenRefresher and
 * publishes either the response or the failure's error code as LiveData. The ViewModel receives
 * the reply as its own ResponseListener. Callers observe documentInfoResult and documentInfoError
 * and then call fetchDocumentInfo.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDocumentInfoRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.documentInfo.MFUDocumentInfoResponse

class DocumentInfoViewModel : ViewModel(), TokenRefresher.ResponseListener {

    private val _documentInfoResult = MutableLiveData<MFUDocumentInfoResponse>()
    val documentInfoResult: MutableLiveData<MFUDocumentInfoResponse> get() = _documentInfoResult

    private val _documentInfoError = MutableLiveData<Int?>()
    val documentInfoError: MutableLiveData<Int?> get() = _documentInfoError

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val tokenRefresher = TokenRefresher(this)

    /**
     * requestCode is not checked, so every success delivered here must be an
     * MFUDocumentInfoResponse or the cast throws. postValue accepts background-thread callbacks,
     * and if several values are posted before the main thread runs, observers may see only the
     * last one.
     */
    override fun onSuccess(result: Any?, requestCode: Int) {
        _documentInfoResult.postValue(result as MFUDocumentInfoResponse)
    }

    override fun onError(message: String?, code: Int?, requestCode: Int) {
        // The message text is discarded, so observers get only the code, which may be null.
        _documentInfoError.postValue(code)
    }



    fun fetchDocumentInfo(activity: Activity, bookingId: String, mobileNumber: String, userId : String) {

        // The token is read from preferences on every call instead of being stored with the
        // ViewModel.
        val request = (MFUDocumentInfoRequestBuilder(
            bookingId,
            mobileNumber
        )
            .setUserId(userId)
            .setAuthToken(
                preferenceHelper.getString(
                    "CN_AUTH_TOKEN",
                    ""
                )
            )
            .build())

        tokenRefresher.sendAuthenticatedRequest(activity, 236, request, true)
    }
}
