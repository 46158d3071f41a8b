/*
 * Checks a chassis number or registration number against the backend and publishes the response or
 * error code as LiveData. verifyVinOrChassisNumber builds the request and sends it through a
 * TokenRefresher that calls onSuccess or onError on this view model.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.MFUVerifyVinOrChassisNumberAgainstDMSRequest
import com.fenlanix.apisdk.response.mahindraforyou.verifyVinOrChassis.MFUVerifyVinOrChassisNumberAgainstDMSResponse

class VerifyVinViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUVerifyVinOrChassisNumberAgainstDMSResponse>()

    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@VerifyVinViewModel)

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // The message is dropped; only the code, possibly null, is posted.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // Throws if the response is null or of another type; requestCode is ignored.
        responseLiveData.postValue(response as MFUVerifyVinOrChassisNumberAgainstDMSResponse)
    }

    val response: MutableLiveData<MFUVerifyVinOrChassisNumberAgainstDMSResponse>
        get(){
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get(){
            return errorLiveData
        }

    /**
     * Both values are nullable and default to empty. orEmpty turns an explicit null into an empty
     * string as well, so (activity, null, "AB12") sends chassis "" and regNo "AB12".
     */
    fun verifyVinOrChassisNumber(activity: Activity, chassisNumber: String?= "", regNo: String?= "") {
        val request:MFUVerifyVinOrChassisNumberAgainstDMSRequest = MFUVerifyVinOrChassisNumberAgainstDMSRequestBuilder()
            .setChassisNumber(chassisNumber.orEmpty())
            .setRegNo(regNo.orEmpty())
            .build()
        // No auth token from preferences is attached, and the final flag is always true.
        apiTask.sendAuthenticatedRequest(activity, 231, request, true)
    }

}
