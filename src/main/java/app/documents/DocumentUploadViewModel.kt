/*
 * Uploads the front side of a document, plus the back side when one is given, through
 * TokenRefresher. It publishes the parsed response on success or the error message on failure.
 * Unlike the other document ViewModels here, errors come out as text instead of a numeric code,
 * and the preference helper is fetched on each call instead of being kept in a field.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDocumentUploadRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.documentUpload.MFUDocumentUploadResponse
import java.io.File

class DocumentUploadViewModel : ViewModel(), TokenRefresher.ResponseListener {

    private val _uploadResult = MutableLiveData<MFUDocumentUploadResponse>()
    val uploadResult: MutableLiveData<MFUDocumentUploadResponse> get() = _uploadResult

    private val _uploadError = MutableLiveData<String?>()
    val uploadError: MutableLiveData<String?> get() = _uploadError

    private val tokenRefresher = TokenRefresher(this)

    override fun onSuccess(result: Any?, requestCode: Int) {
        // requestCode is not checked, so every success delivered here must be an upload response
        // or the cast throws.
        _uploadResult.postValue(result as MFUDocumentUploadResponse)
    }

    override fun onError(message: String?, code: Int?, requestCode: Int) {
        // The message is posted as it is and may be null, while the code is dropped.
        _uploadError.postValue(message)
    }

    fun uploadDocument(
        activity: Activity,
        fileFrontSide: File,
        documentType: String,
        documentSubType: String,
        otfHdrSkc: String,
        fileBackSide: File?,
        mobileNumber: String,
        userId: String
    ) {

        // The back side is only attached when one was picked
        val request = (if (fileBackSide != null) {
            MFUDocumentUploadRequestBuilder(
                fileFrontSide,
                documentType,
                otfHdrSkc,
            )
                .setFileBackSide(fileBackSide)
                .setDocumentSubType(documentSubType)
        } else {
            // This builds a front-only upload. Both branches set the same subtype, and the mobile
            // number, user id and token below apply to whichever builder the if expression
            // returns.
            MFUDocumentUploadRequestBuilder(
                fileFrontSide,
                documentType,
                otfHdrSkc
            )
                .setDocumentSubType(documentSubType)
        })
            .setMobileNumber(mobileNumber)
            .setUserId(userId)
            .setAuthToken(MApplication.getPrefHelperInstance().getString("CN_AUTH_TOKEN", ""))
            .build()

        // Request code 241 goes to TokenRefresher but is never read back by the callbacks.
        tokenRefresher.sendAuthenticatedRequest(
            activity,
            241,
            request,
            true
        )
    }
}
