/*
 * Fetches the list of surveys for a mobile and chassis number and exposes the outcome through
 * LiveData. The request carries the stored auth token and is sent through a TokenRefresher, which
 * calls onSuccess or onError on this view model.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUSurveyListRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.surveyList.MFUSurveyListResponse

class SurveyListViewModel : ViewModel(), TokenRefresher.ResponseListener {

    val errorCode = MutableLiveData<Int?>()
    val response = MutableLiveData<MFUSurveyListResponse?>()
    private val apiTask = TokenRefresher(this)
    private val prefHelper = MApplication.getPreferences()

    override fun onSuccess(result: Any?, responseCode: Int) {
        // A null or differently typed result makes this cast throw. Repeated posts made before the
        // main thread runs collapse to the last one.
        response.postValue(result as MFUSurveyListResponse)
    }

    override fun onError(error: String?, statusCode: Int?, responseCode: Int) {
        errorCode.postValue(statusCode)
    }

    fun fetchSurveyList(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String
    ) {

        val request = MFUSurveyListRequestBuilder(mobileNumber, chassisNumber)
            .setAuthToken(prefHelper.getString("CN_AUTH_TOKEN", ""))
            .build()

        apiTask.sendAuthenticatedRequest(
            activity,
            245, // survey list request id
            request,
            false
        )
    }
}
