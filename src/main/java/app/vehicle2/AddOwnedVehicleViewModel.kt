/*
 * Adds a vehicle to the user's account for a given mobile number and publishes the outcome as
 * LiveData. addOwnedVehicle builds the request and hands it to a TokenRefresher created with this
 * view model as its listener. The result then comes back through onSuccess or onError, which post
 * into responseLiveData or errorLiveData for observers to read.
 */
package app.vehicle2

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUAddOwnedVehicleRequestBuilder
import com.fenlanix.apisdk.response.mahindraforyou.addOwnedVehicle.MFUAddOwnedVehicleResponse

class AddOwnedVehicleViewModel : ViewModel(), TokenRefresher.ResponseListener {
    private var responseLiveData =
        MutableLiveData<MFUAddOwnedVehicleResponse>()

    private var errorLiveData = MutableLiveData<Int?>()
    private var apiTask: TokenRefresher = TokenRefresher(this@AddOwnedVehicleViewModel)

    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()

    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        // Only the error code is kept and the message is dropped. A null code is still posted, so
        // observers get an event for every error.
        errorLiveData.postValue(errorCode)
    }

    override fun onSuccess(response: Any?, requestCode: Int) {
        // A null response or one of another type makes this cast throw. requestCode is not
        // checked.
        responseLiveData.postValue(response as MFUAddOwnedVehicleResponse)
    }

    val response: MutableLiveData<MFUAddOwnedVehicleResponse>
        get() {
            return responseLiveData
        }
    val error: MutableLiveData<Int?>
        get()  {
            return errorLiveData
        }

    fun addOwnedVehicle(
        activity: Activity,
        mobileNumber: String,
        chassisNumber: String?,
        regNo: String?,
        dealerCode: String
    ) {
        // A null chassisNumber or regNo becomes an empty string, so (null, "AB12") sends "" and
        // "AB12". The same stored token, or the empty default, fills both auth fields.
        val request = MFUAddOwnedVehicleRequestBuilder(
            chassisNumber.orEmpty(),
            regNo.orEmpty(),
            mobileNumber,
            dealerCode
        )
            .setAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .setVerifyAuthToken(preferenceHelper.getString("CN_AUTH_TOKEN", ""))
            .build()
        // The final flag passed to the request is false here. Most sibling calls pass true or let
        // the caller choose.
        apiTask.sendAuthenticatedRequest(activity, 228, request, false)
    }


}
