/*
 * Sends an address-proof upload request for a booking through TokenRefresher and publishes the
 * result as LiveData: the parsed response on success, or the numeric error code on failure. The
 * ViewModel is its own ResponseListener. Callers observe uploadResult and uploadError, then call
 * uploadAddressProof with a live Activity.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUDocumentAddressProofUploadRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.documentAddressProofUpload.MFUDocumentAddressProofUploadResponse

class DocumentAddressProofUploadViewModel : ViewModel(), TokenRefresher.ResponseListener {

    private val _uploadResult = MutableLiveData<MFUDocumentAddressProofUploadResponse>()
    val uploadResult: MutableLiveData<MFUDocumentAddressProofUploadResponse> get() = _uploadResult

    private val _uploadError = MutableLiveData<Int?>()
    val uploadError: MutableLiveData<Int?> get() = _uploadError

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val tokenRefresher = TokenRefresher(this)

    /**
     * requestCode is ignored and the result is cast directly, so any success that reaches this
     * listener must be this response type. postValue allows the callback to arrive on any thread,
     * and observers receive the value on the main thread.
     */
    override fun onSuccess(result: Any?, requestCode: Int) {
        _uploadResult.postValue(result as MFUDocumentAddressProofUploadResponse)
    }

    override fun onError(message: String?, code: Int?, requestCode: Int) {
        // Only the code is published and the message is dropped. A null code is posted as null.
        _uploadError.postValue(code)
    }



    fun uploadAddressProof(
        activity: Activity,
        bookingId: String,
        userId: String
    ) {

        // The document type and subtype are fixed literals. The auth token is read from
        // preferences on each call, so a token saved after this ViewModel was created is still
        // sent.
        val request = (MFUDocumentAddressProofUploadRequestBuilder(
            "address_proof",
            "same_as_aadhaar",
            bookingId
        )
            .setUserId(userId)
            .setAuthToken(
                preferenceHelper.getString(
                    "CN_AUTH_TOKEN",
                    ""
                )
            )
            .build())

        tokenRefresher.sendAuthenticatedRequest(activity, 238, request, true)
    }
}
