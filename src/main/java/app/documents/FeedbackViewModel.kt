/*
 * Builds a feedback request from a user id, a numeric code, a reference string and a comment, then
 * sends it through TokenRefresher. The ViewModel listens to its own TokenRefresher and routes the
 * reply into feedbackResult, or the error code into feedbackError. Because LiveData keeps its
 * latest value, an observer attached after submitFeedback still receives the last posted outcome.
 */
package app.documents

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUFeedbackRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.feedback.MFUFeedbackResponse

/**
 * Submits feedback and exposes the response and the error code as LiveData.
 */
class FeedbackViewModel : ViewModel(), TokenRefresher.ResponseListener {

    private val _feedbackResult = MutableLiveData<MFUFeedbackResponse>()
    val feedbackResult: MutableLiveData<MFUFeedbackResponse> get() = _feedbackResult

    private val _feedbackError = MutableLiveData<Int?>()
    val feedbackError: MutableLiveData<Int?> get() = _feedbackError

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val tokenRefresher: TokenRefresher = TokenRefresher(this)

    override fun onSuccess(result: Any?, requestCode: Int) {
        // requestCode is ignored, so the cast assumes every success here is a feedback response.
        // postValue lets the callback run off the main thread.
        _feedbackResult.postValue(result as MFUFeedbackResponse)
    }

    override fun onError(message: String?, code: Int?, requestCode: Int) {
        // Only the code reaches observers, and it may be null.
        _feedbackError.postValue(code)
    }



    fun submitFeedback(activity: Activity,
                       userId : String,
                       skCodeNumber : Int,
                       otfHdrSkc : String,
                       comment : String
    ) {

        // skCodeNumber is widened to the Double the builder takes, so 42 becomes 42.0. The token
        // is read from preferences at submit time.
        val request = (MFUFeedbackRequestBuilder(
            skCodeNumber.toDouble(),
            otfHdrSkc,
            comment
        )
            .setUserId(userId)
            .setAuthToken(
                preferenceHelper.getString(
                    "CN_AUTH_TOKEN",
                    ""
                )
            )
            .build())

        // Unlike the document requests, this call passes false as the last argument to
        // sendAuthenticatedRequest.
        tokenRefresher.sendAuthenticatedRequest(activity, 230, request, false)
    }
}
