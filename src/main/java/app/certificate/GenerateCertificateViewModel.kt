/*
 * Uploads the caller's certificate data with two graph files to generate a digital certificate,
 * then publishes the outcome through LiveData. generateDigitalCertificate adds the stored user id
 * and auth token and passes the built request to a TokenRefresher that reports back to this
 * object. onSuccess posts the typed response to generateResponse, while onError posts only the
 * error code to generateStatus, so observers must watch both fields.
 */
package app.certificate

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.MessageHelper
import app.util2.PreferenceHelper
import com.fenlanix.Live.MApplication
import com.fenlanix.Live.tasks.TokenRefresher
import com.fenlanix.apisdk.builder.mahindraforyou.MFUGenerateDigitalCertificateRequestBuilder
import com.fenlanix.apisdk.request.mahindraforyou.CreateDigitalCertificateRequestDto
import com.fenlanix.apisdk.response.mahindraforyou.generateDigitalCertificate.MFUGenerateDigitalCertificateResponse
import java.io.File

class GenerateCertificateViewModel : ViewModel(), TokenRefresher.ResponseListener {
    val generateResponse = MutableLiveData<MFUGenerateDigitalCertificateResponse>()
    /**
     * Set only when a request fails; a null error code is posted as null.
     */
    val generateStatus = MutableLiveData<Int?>()
    private val preferenceHelper: PreferenceHelper = MApplication.getPrefHelperInstance()
    private val taskRunner: TokenRefresher = TokenRefresher(this)


    override fun onError(message: String?, errorCode: Int?, requestCode: Int) {
        generateStatus.postValue(errorCode)
    }

    /**
     * requestCode is not checked; this class sends only one request, so the response is cast
     * straight to the generate type.
     */
    override fun onSuccess(response: Any?, requestCode: Int) {
        val _response = response as MFUGenerateDigitalCertificateResponse
        generateResponse.postValue(_response)
    }

    fun generateDigitalCertificate(
        activity: Activity,
        request: CreateDigitalCertificateRequestDto,
        mileAgeGraphPart: File,
        serviceExpensesGraphPart: File
    ) {
        try {
            // If either getString returns null, its !! throws and the catch shows the message, so
            // no request is sent.
            val generateRequest =
                MFUGenerateDigitalCertificateRequestBuilder(request, mileAgeGraphPart, serviceExpensesGraphPart).setUserId(
                        preferenceHelper.getString(
                            "CN_USER_ID",
                        "")!!
                    ).setAuthToken(
                        preferenceHelper.getString(
                            "CN_AUTH_TOKEN",
                            ""
                        )!!
                    ).build()

            // 273 identifies the generate digital certificate request
            taskRunner.sendAuthenticatedRequest(
                activity,
                273,
                generateRequest,
                true
            )

        } catch (e: Exception) {
            MessageHelper.showInfo("***error***${e.message}")
        }
    }
}
