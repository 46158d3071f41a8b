/*
 * Requests the subtypes available for a document type and publishes either the response or the
 * error code as LiveData. Unlike the other document requests here, it sends no user id, only the
 * type and the auth token.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDocumentSubTypeRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.documnetSubType.MFUDocumentSubTypeResponse

class DocumentSubTypeViewModel : ViewModel(), TokenRefresher.ResponseListener {

    private val _subTypeResult = MutableLiveData<MFUDocumentSubTypeResponse>()
    val subTypeResult: MutableLiveData<MFUDocumentSubTypeResponse> get() = _subTypeResult

    private val _subTypeError = MutableLiveData<Int?>()
    val subTypeError: MutableLiveData<Int?> get() = _subTypeError

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val tokenRefresher = TokenRefresher(this)

    /**
     * The cast assumes every success delivered to this listener is a subtype response, since
     * requestCode is not read. postValue allows the callback to arrive off the main thread.
     */
    override fun onSuccess(result: Any?, requestCode: Int) {
        _subTypeResult.postValue(result as MFUDocumentSubTypeResponse)
    }

    override fun onError(message: String?, code: Int?, requestCode: Int) {
        // Observers get only the numeric code, which may be null, and the message is dropped.
        _subTypeError.postValue(code)
    }

    fun fetchDocumentSubTypes(activity: Activity, documentType: String) {

        val request = (MFUDocumentSubTypeRequestBuilder(
            documentType
        )
            .setAuthToken(
                preferenceHelper.getString(
                    "CN_AUTH_TOKEN",
                    ""
                )
            )
            .build())

        // Request code 237 is passed to TokenRefresher but never read back, because onSuccess and
        // onError both ignore it.
        tokenRefresher.sendAuthenticatedRequest(
            activity,
            237,
            request,
            true
        )
    }
}
